/*
 * Models the signed-in user as one flat object covering profile, identity documents, role flags,
 * sign-in state, counters, shop and region details, and a saved location. Profile fields, status,
 * carbon_score, messageStatus, is_broker and the province, city and area names have setters, so
 * the cached user can be patched after an action; every other field changes only when the whole
 * object is replaced. license, vehicle and sign_reward are raw Maps, so their keys and value types
 * are not checked by the compiler.
 */
package com.teldarix.fctravel.model;

import java.io.Serializable;
import java.util.Map;

/**
 * 当前登录用户，接口 v1_5/user/user-info 的返回，FcUserManager 以 JSON 存在 key_user 下。city/lat/lng 是 MapService 存的定位，FcUserManager.getAddress 读回同一个类。
 */
public class User implements Serializable {
    private int id;
    private String teldarix_no; //邀请码
    private String mobile;
    private String nick_name;
    private String head_img;
    private int gender; //1=男 2=女
    private String id_num; //空=未实名
    /**
     * Nothing here initialises idcard, so it is null unless filled; check it before reading its
     * status or reason.
     */
    private Driveridcard idcard; //身份证审核信息
    /**
     * Raw Map with no type parameters, as are vehicle and sign_reward: values read from it must be
     * cast, and a wrong cast fails only at run time.
     */
    private Map license; //驾驶证
    private Map vehicle; //行驶证
    private int is_driver;
    private int is_broker;
    private int is_buy_car;
    private int is_exam;
    private int is_notice;
    /**
     * Whole days as an int; 0 is also the default, so an unset value and zero days left look the
     * same.
     */
    private int remain_time; //经纪人权限剩余天数
    private int sign_up_status; //0=未报名
    private int status; //今日签到 1=已签
    private Map sign_reward; //today, tomorrow
    private String carbon_score;
    private int messageStatus; //1=有未读消息
    private String mycar;
    private int car_order_num;
    private int reservation_num;
    private String shop_name;
    private String shop_mobile;
    private String province_name;
    private String city_name;
    private String area_name;
    private String region_name;
    private String agent_region_id;
    /**
     * city, lat and lng are strings and null when no location was saved; lat and lng must be
     * parsed before use as coordinates.
     */
    private String city;
    private String lat;
    private String lng;

    public int getId() {
        return id;
    }

    public String getTeldarix_no() {
        return teldarix_no;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getId_num() {
        return id_num;
    }

    public Driveridcard getIdcard() {
        return idcard;
    }

    public Map getLicense() {
        return license;
    }

    public Map getVehicle() {
        return vehicle;
    }

    public int getIs_driver() {
        return is_driver;
    }

    public int getIs_broker() {
        return is_broker;
    }

    /**
     * Lets the broker flag be changed on the cached user without replacing the whole object.
     */
    public void setIs_broker(int is_broker) {
        this.is_broker = is_broker;
    }

    public int getIs_buy_car() {
        return is_buy_car;
    }

    public int getIs_exam() {
        return is_exam;
    }

    public int getIs_notice() {
        return is_notice;
    }

    public int getRemain_time() {
        return remain_time;
    }

    public int getSign_up_status() {
        return sign_up_status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Map getSign_reward() {
        return sign_reward;
    }

    public String getCarbon_score() {
        return carbon_score;
    }

    public void setCarbon_score(String carbon_score) {
        this.carbon_score = carbon_score;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public String getMycar() {
        return mycar;
    }

    public int getCar_order_num() {
        return car_order_num;
    }

    public int getReservation_num() {
        return reservation_num;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_mobile() {
        return shop_mobile;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getRegion_name() {
        return region_name;
    }

    public String getAgent_region_id() {
        return agent_region_id;
    }

    public String getCity() {
        return city;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
