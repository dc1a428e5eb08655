package com.teldarix.fctravel.moudle.car.model;

/**
 * One row of the activity list: theme, period, whether it has expired (1) and its page.
 */
public class ActivityBean {

    private String id;
    private String title;
    private String begin_time;
    private String end_time;
    private int is_expires;
    private String url;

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

    public int getIs_expires() {
        return is_expires;
    }

    public String getUrl() {
        return url;
    }
}
