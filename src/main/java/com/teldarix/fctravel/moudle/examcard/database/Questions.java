package com.teldarix.fctravel.moudle.examcard.database;

import java.io.Serializable;
import java.util.List;

/**
 * 试题(服务端格式): the question as the server, the bank file and the mock paper send it. checkKey and
 * isHaveDone carry the user's answer of a mock paper back to the server.
 */
public class Questions implements Serializable {
    private int id;
    private String stem;
    private String right_key;
    private String solution;
    private String create_time;
    private String update_time;
    private int deleted;
    private int type;
    private int chapter_id;
    private int enabled;
    private String region_id;
    private String region_name;
    private String chapter_title;
    private String pic_url;
    private List<Selections> selections;
    private String checkKey;
    private int isHaveDone;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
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

    public List<Selections> getSelections() {
        return selections;
    }

    public void setSelections(List<Selections> selections) {
        this.selections = selections;
    }

    public String getCheckKey() {
        return checkKey;
    }

    public void setCheckKey(String checkKey) {
        this.checkKey = checkKey;
    }

    public int getIsHaveDone() {
        return isHaveDone;
    }

    public void setIsHaveDone(int isHaveDone) {
        this.isHaveDone = isHaveDone;
    }

}
