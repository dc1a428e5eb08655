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

    public void setList(List<Subject> list) {
        this.list = list;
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
        private String question_num;
        private String score;
        private String mock_test_score;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRegion_id() {
            return region_id;
        }

        public void setRegion_id(String region_id) {
            this.region_id = region_id;
        }

        public String getRegion_name() {
            return region_name;
        }

        public void setRegion_name(String region_name) {
            this.region_name = region_name;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getQuestion_num() {
            return question_num;
        }

        public void setQuestion_num(String question_num) {
            this.question_num = question_num;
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
