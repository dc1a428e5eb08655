/*
 * Location event holding a city name plus latitude and longitude as doubles, all set once in the
 * constructor and only read afterwards.
 */
package com.teldarix.fctravel.event;

import java.util.Map;

/**
 * 定位结果。
 */
public class MapEvent {
    private String city;
    private double lat;
    private double lng;

    public String getCity() {
        return city;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public MapEvent(String city, double lat, double lng) {
        this.city = city;
        this.lat = lat;
        this.lng = lng;
    }
}
