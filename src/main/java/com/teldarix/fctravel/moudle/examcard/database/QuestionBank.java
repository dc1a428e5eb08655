/*
 * Stores one question of the local bank as an ObjectBox entity. It holds both the server's copy of
 * the question and the user's progress on it, the progress kept as int flags. Options are not
 * columns of this row: each QuestionOptions points at its QuestionBank, and options reads those
 * links back. The class is plain data with getters and setters.
 */
package com.teldarix.fctravel.moudle.examcard.database;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Backlink;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;
import io.objectbox.relation.ToMany;

import java.io.Serializable;

/**
 * 本地题库的一道题，连同用户的作答状态；按 user_id 和 region_id 区分。字段名与 QuestionBank_ 的属性名一致，
 * 原生库按名读写字段；options 是 QuestionOptions.questionBank 的反向关系。
 */
@Entity
public class QuestionBank implements Serializable {

    /**
     * ObjectBox attaches its store here when the object is read from or put into a box, and the
     * options relation needs that store to load its targets. transient keeps the store out of Java
     * serialization.
     */
    transient BoxStore __boxStore;

    /**
     * Local key of this row, separate from subject_id. 0 means the row is not stored yet, and put
     * then assigns a new id.
     */
    @Id
    private long id;

    /**
     * Indexed, like region_id, because questions are selected per user and region.
     */
    @Index
    private String user_id;

    @Index
    private String region_id;

    private int subject_id; //题目在服务器上的 id
    private String stem; //题干
    private String right_key; //正确答案，如 AC
    private String solution; //解析
    private String create_time;
    private String update_time;
    private String checkKey; //用户选的答案
    private int deleted;
    private int type; //1 单选 2 多选 3 判断
    private int chapter_id;
    private int enabled;
    private String region_name;
    private String chapter_title;
    private String pic_url;
    private int isDoneRight; //0 未做 1 对 2 错
    private int isAtWrong; //1 在错题本
    private int isReflash;
    private int isHaveDone; //1 已做

    /**
     * Created with this object as its owner so the relation knows which row it belongs to. The
     * targets are found through each QuestionOptions' questionBank link and loaded on first
     * access.
     */
    @Backlink(to = "questionBank")
    private ToMany<QuestionOptions> options = new ToMany<>(this, QuestionBank_.options);

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public int getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(int subject_id) {
        this.subject_id = subject_id;
    }

    public String getStem() {
        return stem;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public String getRight_key() {
        return right_key;
    }

    public void setRight_key(String right_key) {
        this.right_key = right_key;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getCheckKey() {
        return checkKey;
    }

    public void setCheckKey(String checkKey) {
        this.checkKey = checkKey;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public String getChapter_title() {
        return chapter_title;
    }

    public void setChapter_title(String chapter_title) {
        this.chapter_title = chapter_title;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public int getIsDoneRight() {
        return isDoneRight;
    }

    public void setIsDoneRight(int isDoneRight) {
        this.isDoneRight = isDoneRight;
    }

    public int getIsAtWrong() {
        return isAtWrong;
    }

    public void setIsAtWrong(int isAtWrong) {
        this.isAtWrong = isAtWrong;
    }

    public int getIsReflash() {
        return isReflash;
    }

    public void setIsReflash(int isReflash) {
        this.isReflash = isReflash;
    }

    public int getIsHaveDone() {
        return isHaveDone;
    }

    public void setIsHaveDone(int isHaveDone) {
        this.isHaveDone = isHaveDone;
    }

    /**
     * Returns the live relation, not a copy. Loading it needs an object that was read from or put
     * into a box, so that __boxStore is set.
     */
    public ToMany<QuestionOptions> getOptions() {
        return options;
    }
}
