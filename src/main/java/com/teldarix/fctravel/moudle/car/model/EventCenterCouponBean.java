/*
 * Holds one coupon entry of an event center. It combines the coupon's rules (activity,
 * distribution, discount, receive limits and a begin and end time) with the car it applies to (id,
 * name, price and image) and a url. Almost every field is a String and is returned exactly as
 * stored, so nothing is parsed or checked here. There are two exceptions: the discount amount
 * getter builds display text instead of returning the stored value, and is_receive is the only int
 * field.
 */
package com.teldarix.fctravel.moudle.car.model;

public class EventCenterCouponBean {

    /**
     * Numbers and times are kept as text and never converted here, so a caller that compares or
     * adds them must parse them itself.
     */
    private String id;
    private String activity_id;
    private String distribute_content;
    private String distribute_modus;
    private String discount_type;
    private String is_support;
    private String group;
    private String car_id;
    private String discount_amount;
    private String limit_receive_num;
    private String distribute_num;
    private String begin_time;
    private String end_time;
    private String instruction;
    private String activity_template_id;
    private String create_time;
    private String upate_time;
    private String car_avantar;
    private String car_name;
    private String car_price;
    private String price;
    /**
     * Unlike the other fields this is an int, so an unset value reads as 0 instead of null.
     */
    private int is_receive;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getDistribute_content() {
        return distribute_content;
    }

    public void setDistribute_content(String distribute_content) {
        this.distribute_content = distribute_content;
    }

    public String getDistribute_modus() {
        return distribute_modus;
    }

    public void setDistribute_modus(String distribute_modus) {
        this.distribute_modus = distribute_modus;
    }

    public String getDiscount_type() {
        return discount_type;
    }

    public void setDiscount_type(String discount_type) {
        this.discount_type = discount_type;
    }

    public String getIs_support() {
        return is_support;
    }

    public void setIs_support(String is_support) {
        this.is_support = is_support;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    /**
     * Returns display text rather than the stored amount, by wrapping the value between a fixed
     * prefix and suffix. With discount_amount "20" the result is the prefix, then "20", then the
     * suffix. If nothing was set, Java string concatenation puts the four characters "null" in the
     * middle. Because the getter decorates the value, passing its result back into
     * setDiscount_amount would wrap the amount twice, and no accessor returns the raw value.
     */
    public String getDiscount_amount() {
        return "优惠券可领"+discount_amount+"元";
    }

    /**
     * Stores the raw amount; the formatting is applied only on read.
     */
    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public String getLimit_receive_num() {
        return limit_receive_num;
    }

    public void setLimit_receive_num(String limit_receive_num) {
        this.limit_receive_num = limit_receive_num;
    }

    public String getDistribute_num() {
        return distribute_num;
    }

    public void setDistribute_num(String distribute_num) {
        this.distribute_num = distribute_num;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getActivity_template_id() {
        return activity_template_id;
    }

    public void setActivity_template_id(String activity_template_id) {
        this.activity_template_id = activity_template_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpate_time() {
        return upate_time;
    }

    public void setUpate_time(String upate_time) {
        this.upate_time = upate_time;
    }

    public String getCar_avantar() {
        return car_avantar;
    }

    public void setCar_avantar(String car_avantar) {
        this.car_avantar = car_avantar;
    }

    public String getCar_name() {
        return car_name;
    }

    public void setCar_name(String car_name) {
        this.car_name = car_name;
    }

    public String getCar_price() {
        return car_price;
    }

    public void setCar_price(String car_price) {
        this.car_price = car_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getIs_receive() {
        return is_receive;
    }

    public void setIs_receive(int is_receive) {
        this.is_receive = is_receive;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
