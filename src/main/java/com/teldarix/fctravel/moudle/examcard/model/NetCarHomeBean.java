/*
 * Wraps the list of subjects shown on the exam card home, one tab per subject. The outer bean only
 * exposes the list. Each Subject is read-only except its two score fields, whose setters let a
 * score be replaced in place without reloading the list.
 */
package com.teldarix.fctravel.moudle.examcard.model;

import java.io.Serializable;
import java.util.List;

/**
 * research/index: the subjects of the exam card home, one tab each.
 */
public class NetCarHomeBean implements Serializable {
    private List<Subject> list;

    public List<Subject> getList() {
        return list;
    }

    /**
     * 科目: one bank (tk_id) of a region, with its bank file, version and the user's scores.
     */
    public static class Subject implements Serializable {
        private String id;
        private String region_id;
        private String region_name;
        private String short_name;
        private String file_url;
        private String version;
        /**
         * The question count and both scores are strings as received. Any numeric use needs
         * parsing first, and that parsing must handle an empty or missing value.
         */
        private String question_num;
        private String score;
        private String mock_test_score;

        public String getId() {
            return id;
        }

        public String getRegion_id() {
            return region_id;
        }

        public String getRegion_name() {
            return region_name;
        }

        public String getShort_name() {
            return short_name;
        }

        public String getFile_url() {
            return file_url;
        }

        public String getVersion() {
            return version;
        }

        public String getQuestion_num() {
            return question_num;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getMock_test_score() {
            return mock_test_score;
        }

        public void setMock_test_score(String mock_test_score) {
            this.mock_test_score = mock_test_score;
        }

    }

}
