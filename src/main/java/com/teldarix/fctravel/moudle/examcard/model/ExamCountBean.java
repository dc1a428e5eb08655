/*
 * Plain data holder for one handed-in mock paper from the record list: its id, title and score,
 * with use_time and create_time kept as strings exactly as received. The getters and setters do no
 * conversion.
 */
package com.teldarix.fctravel.moudle.examcard.model;

import java.io.Serializable;

/**
 * netcar-exam/record: one handed-in mock paper.
 */
public class ExamCountBean implements Serializable {
    private int id;
    private String title;
    /**
     * A whole-number score; no range is checked here.
     */
    private int score;
    private String use_time;
    private String create_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getUse_time() {
        return use_time;
    }

    public void setUse_time(String use_time) {
        this.use_time = use_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

}
