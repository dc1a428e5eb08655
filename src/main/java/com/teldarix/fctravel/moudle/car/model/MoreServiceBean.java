package com.teldarix.fctravel.moudle.car.model;

/**
 * One tile of the more-services grids. A tap jumps like an ad: type is the jump type of
 * JumpCenter, url its page.
 */
public class MoreServiceBean {

    private String name;
    private String logo;
    private int type;
    private String url;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
