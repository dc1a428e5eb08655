/*
 * Holds one chapter of the locally stored question bank: its chapter_id, title and question_num.
 * Each field has a plain getter and setter with no logic, and the class is Serializable so it can
 * be put into an Intent or a Bundle.
 */
package com.teldarix.fctravel.moudle.examcard.model;

import java.io.Serializable;

/**
 * A chapter of the local bank with its question count.
 */
public class ChapterPracticeBean implements Serializable {
    private int chapter_id;
    private String title;
    private int question_num;

    public int getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getQuestion_num() {
        return question_num;
    }

    public void setQuestion_num(int question_num) {
        this.question_num = question_num;
    }

}
