package com.teldarix.fctravel.moudle.car.model;

/**
 * One of my share posts: the activity it belongs to (title, period), when it was posted, its text
 * and picture. status: 0 under review; 1 and 2 are the two reviewed states the list marks with a
 * badge (ic_bill_yjl, ic_bill_yhcg).
 */
public class MyBillRecordBean {

    private String id;
    private String title;
    private String begin_time;
    private String end_time;
    private String create_time;
    private String words;
    private String pic_url;
    private int status;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getWords() {
        return words;
    }

    public String getPic_url() {
        return pic_url;
    }

    public int getStatus() {
        return status;
    }
}
