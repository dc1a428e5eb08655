package com.teldarix.fctravel.model;

/**
 * 每日练习。
 */
public class Prectice {
    private String title;
    private int duration;
    private float star;
    private int status; //1=已完成

    public String getTitle() {
        return title;
    }

    public int getDuration() {
        return duration;
    }

    public float getStar() {
        return star;
    }

    public int getStatus() {
        return status;
    }
}
