/*
 * Carries one question in the server's layout, with its options as a list of Selections. Only
 * checkKey and isHaveDone have setters. Every other field gets its value only when an instance is
 * built from received data. Being Serializable lets an instance travel inside an Intent or Bundle.
 */
package com.teldarix.fctravel.moudle.examcard.database;

import java.io.Serializable;
import java.util.List;

/**
 * 试题(服务端格式): the question as the server, the bank file and the mock paper send it. checkKey and
 * isHaveDone carry the user's answer of a mock paper back to the server.
 */
public class Questions implements Serializable {
    /**
     * An int server id, the kind of value QuestionBank keeps in subject_id, not the long local key
     * of a bank row.
     */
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
    /**
     * Nothing here creates this list, so it stays null when the received data has no selections.
     */
    private List<Selections> selections;
    private String checkKey;
    private int isHaveDone;

    public int getId() {
        return id;
    }

    public String getStem() {
        return stem;
    }

    public String getRight_key() {
        return right_key;
    }

    public String getSolution() {
        return solution;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public int getDeleted() {
        return deleted;
    }

    public int getType() {
        return type;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public int getEnabled() {
        return enabled;
    }

    public String getRegion_id() {
        return region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public String getChapter_title() {
        return chapter_title;
    }

    public String getPic_url() {
        return pic_url;
    }

    public List<Selections> getSelections() {
        return selections;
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
