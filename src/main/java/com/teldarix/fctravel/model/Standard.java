/*
 * Serializable holder for a standard course's settings. Most values, including the counts, are
 * kept as Strings. warning_period is kept as an untyped Object.
 */
package com.teldarix.fctravel.model;

import java.io.Serializable;

/**
 * 标准课程的Bean
 */

public class Standard implements Serializable{

    private String title;
    private String standard_score;
    private String validity_period;
    /**
     * Typed as Object, so callers must check the runtime type before using it; the getter performs
     * no conversion.
     */
    private Object warning_period;
    /**
     * times and exam_num are Strings, so parse them before doing arithmetic. Integer.parseInt
     * throws NumberFormatException on an empty or non-numeric value.
     */
    private String times;
    private String exam_num;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStandard_score() {
        return standard_score;
    }

    public void setStandard_score(String standard_score) {
        this.standard_score = standard_score;
    }

    public String getValidity_period() {
        return validity_period;
    }

    public void setValidity_period(String validity_period) {
        this.validity_period = validity_period;
    }

    public Object getWarning_period() {
        return warning_period;
    }

    public void setWarning_period(Object warning_period) {
        this.warning_period = warning_period;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getExam_num() {
        return exam_num;
    }

    public void setExam_num(String exam_num) {
        this.exam_num = exam_num;
    }
}
