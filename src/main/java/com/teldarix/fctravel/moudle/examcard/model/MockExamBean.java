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
    private int duration;
    private String standard;
    private String rule;
    private List<Questions> list;

    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public List<Questions> getList() {
        return list;
    }

    public void setList(List<Questions> list) {
        this.list = list;
    }

}
