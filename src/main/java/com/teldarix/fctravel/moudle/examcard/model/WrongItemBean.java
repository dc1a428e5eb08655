/*
 * Holds the user's wrong-question groups as a list of WrongItem rows; the outer bean is only a
 * container. Each row has the same shape whether it is a chapter or a mock paper, so the caller
 * must know which kind it asked for to read id as a chapter_id or a netcar_exam_id.
 */
package com.teldarix.fctravel.moudle.examcard.model;

import java.io.Serializable;
import java.util.List;

/**
 * error-question/index: the groups of the user's wrong questions.
 */
public class WrongItemBean implements Serializable {
    private List<WrongItem> list;

    public List<WrongItem> getList() {
        return list;
    }

    public void setList(List<WrongItem> list) {
        this.list = list;
    }

    /**
     * A chapter (type 1) or a mock paper (type 2) with its wrong-question count; id is the chapter_id
     * or netcar_exam_id.
     */
    public static class WrongItem implements Serializable {
        /**
         * An int, unlike the string ids used elsewhere; WrongMockFragment passes it straight to
         * PracticeActivity.
         */
        private int id;
        private String title;
        private String score;
        private String create_time;
        /**
         * The wrong-question count as a string, for example "5"; it is not parsed here.
         */
        private String num;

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

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

    }

}
