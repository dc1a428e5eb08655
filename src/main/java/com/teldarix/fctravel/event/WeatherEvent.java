/*
 * Wraps one live weather result so it can be posted as an event; the same reference is stored and
 * returned.
 */
package com.teldarix.fctravel.event;

import com.amap.api.services.weather.LocalWeatherLive;

/**
 * 实时天气。
 */
public class WeatherEvent {
    private LocalWeatherLive weatherLive;

    public WeatherEvent(LocalWeatherLive weatherLive) {
        this.weatherLive = weatherLive;
    }

    public LocalWeatherLive getWeatherLive() {
        return weatherLive;
    }
}
