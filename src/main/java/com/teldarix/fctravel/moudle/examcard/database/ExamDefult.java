/*
 * Holds one ObjectBox row of answer counts, with a getter and setter for each column and no logic
 * of its own.
 */
package com.teldarix.fctravel.moudle.examcard.database;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;

/**
 * 一个用户在一个题库地区的做题统计（对、错、已做题数）。字段名与 ExamDefult_ 的属性名一致，
 * 原生库按名读写字段。
 */
@Entity
public class ExamDefult {

    /**
     * ObjectBox treats 0 as a new object and assigns the next id on put, so a fresh instance is
     * inserted rather than updating an existing row.
     */
    @Id
    private long id;

    /**
     * user_id and region_id are indexed so rows can be looked up by user and region without
     * scanning every row.
     */
    @Index
    private String user_id;

    @Index
    private String region_id;

    /**
     * The three counts start at 0 on a new object, and nothing in this class keeps them consistent
     * with each other.
     */
    private int wrongSize;

    private int rightSize;

    private int isDoneNum;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public int getWrongSize() {
        return wrongSize;
    }

    public void setWrongSize(int wrongSize) {
        this.wrongSize = wrongSize;
    }

    public int getRightSize() {
        return rightSize;
    }

    public void setRightSize(int rightSize) {
        this.rightSize = rightSize;
    }

    public int getIsDoneNum() {
        return isDoneNum;
    }

    public void setIsDoneNum(int isDoneNum) {
        this.isDoneNum = isDoneNum;
    }
}
