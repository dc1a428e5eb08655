/*
 * Event object carrying the region_id of a picked city; the id is set at construction and can be
 * replaced later.
 */
package com.teldarix.fctravel.moudle.examcard.model;


/**
 * EventBus: the city picked in MoreCityActivity.
 */
public class SelectCity {
    private String region_id;

    public SelectCity(String region_id) {
        this.region_id = region_id;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

}
