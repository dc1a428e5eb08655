/*
 * Read-only holder for one share-for-reward activity. It has no setters or constructor, so its
 * fields get values only by reflective filling such as JSON parsing.
 */
package com.teldarix.fctravel.moudle.car.model;

/**
 * A share-for-reward activity (activity/index type 2). status: 0 not started, 1 running, 2 ended.
 */
public class BillBean {

    private String activity_id;
    private String title;
    /**
     * The amount is kept as text, so any arithmetic on it needs parsing first.
     */
    private String reward_amount;
    private String begin_time;
    private String end_time;
    private int status;
    /**
     * Being an int, this is 0 when the field is absent from the data.
     */
    private int person_num;

    public String getActivity_id() {
        return activity_id;
    }

    public String getTitle() {
        return title;
    }

    public String getReward_amount() {
        return reward_amount;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getStatus() {
        return status;
    }

    public int getPerson_num() {
        return person_num;
    }
}
