/*
 * Read-only holder of a mock paper: the bank it belongs to, its title, duration, the standard and
 * rule strings, and its questions as Questions entities. There are no setters or constructor, so
 * the fields only get values when the object is built reflectively.
 */
package com.teldarix.fctravel.moudle.examcard.model;

import com.teldarix.fctravel.moudle.examcard.database.Questions;

import java.io.Serializable;
import java.util.List;

/**
 * netcar-exam/paper: a mock paper of a bank with its rules (duration in minutes).
 */
public class MockExamBean implements Serializable {
    private String bank_id;
    private String title;
    /**
     * In minutes, so a value of 60 means a one-hour paper.
     */
    private int duration;
    private String standard;
    private String rule;
    private List<Questions> list;

    public String getBank_id() {
        return bank_id;
    }

    public String getTitle() {
        return title;
    }

    public int getDuration() {
        return duration;
    }

    public String getStandard() {
        return standard;
    }

    public String getRule() {
        return rule;
    }

    public List<Questions> getList() {
        return list;
    }

}
