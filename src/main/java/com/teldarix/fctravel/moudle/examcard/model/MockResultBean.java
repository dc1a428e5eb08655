/*
 * Result of handing in a mock paper: the new exam id, bank, region, title, score and times, plus a
 * message string. Only region_id can be changed after construction; every other field is read-only
 * and takes its value when the object is built from the response.
 */
package com.teldarix.fctravel.moudle.examcard.model;

import java.io.Serializable;

/**
 * netcar-exam/exam-input: the result of a handed-in mock paper; also posted on EventBus so the home
 * page shows the new score.
 */
public class MockResultBean implements Serializable {
    /**
     * Identifier of the stored exam record, as distinct from bank_id, which identifies the paper's
     * bank.
     */
    private int netcar_exam_id;
    private String bank_id;
    private String region_id;
    private String title;
    private int score;
    private String use_time;
    private String create_time;
    private String message;

    public int getNetcar_exam_id() {
        return netcar_exam_id;
    }

    public String getBank_id() {
        return bank_id;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getTitle() {
        return title;
    }

    public int getScore() {
        return score;
    }

    public String getUse_time() {
        return use_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getMessage() {
        return message;
    }

}
