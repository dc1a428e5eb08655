/*
 * Serves two response shapes with one class, so the meaning of id depends on where the object came
 * from. star is a float, so ratings can be fractional, while duration and score are whole numbers.
 */
package com.teldarix.fctravel.model;

import java.io.Serializable;

/**
 * 每日练习：一关（列表里 id 是关卡的 plan id），或一次闯关/认证考试的成绩（id 是这次成绩的记录）。
 */
public class Prectice implements Serializable {
    private int id;
    private String title;
    private int duration;
    private float star;
    private int status; //1=已完成
    private int score;

    public int getId() {
        return id;
    }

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

    public int getScore() {
        return score;
    }
}
