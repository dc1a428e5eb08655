package com.teldarix.fctravel.moudle.personal.model;

import java.io.Serializable;

/**
 * One member of the connections list (team/team, team/recommend). is_driver is the string "1" for
 * a driver; num is how many people this member recommended.
 */
public class MyConnectBean implements Serializable {
    private String id;
    private String name;
    private String mobile;
    private String label;
    private String is_driver;
    private String num;
    private String pass_time;
    private String head_img;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLabel() {
        return label;
    }

    public String getIs_driver() {
        return is_driver;
    }

    public String getNum() {
        return num;
    }

    public String getPass_time() {
        return pass_time;
    }

    public String getHead_img() {
        return head_img;
    }
}
