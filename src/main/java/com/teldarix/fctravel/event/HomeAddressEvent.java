/*
 * Event carrying a city name, set once in the constructor; there is no setter.
 */
package com.teldarix.fctravel.event;

/**
 * 用户换了城市，首页、车商城、个人中心重新取数据。
 */
public class HomeAddressEvent {
    private String cityName;

    public String getCityName() {
        return cityName;
    }

    public HomeAddressEvent(String cityName) {
        this.cityName = cityName;
    }
}
