/*
 * Holds a navigation destination with a place name, latitude and longitude as doubles, and two
 * string options, offSet and style. Every field has a setter, and the class is Serializable, so it
 * can be put in an Intent extra.
 */
package com.teldarix.fctravel.model;

import java.io.Serializable;

/**
 * 外部地图导航的目的地（高德 navi 参数 poiname/lat/lon/dev/style）。
 */
public class MapNavigationBean implements Serializable {
    private String poiname;
    /**
     * lat and lon default to 0.0 when never set, which is itself a valid coordinate, so an unset
     * value cannot be told apart from a real one.
     */
    private double lat;
    private double lon;
    private String offSet;
    private String style;

    public String getPoiname() {
        return poiname;
    }

    public void setPoiname(String poiname) {
        this.poiname = poiname;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getOffSet() {
        return offSet;
    }

    public void setOffSet(String offSet) {
        this.offSet = offSet;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
