package com.teldarix.fctravel.moudle.examcard.model;

import java.io.Serializable;
import java.util.List;

/**
 * research/city: the cities that have a bank, sorted, with their index letters.
 */
public class IndexCityBean implements Serializable {
    private List<CityListBean> list;

    public List<CityListBean> getList() {
        return list;
    }

    public void setList(List<CityListBean> list) {
        this.list = list;
    }

    /**
     * A city, or an index letter when short_name is one letter.
     */
    public static class CityListBean implements Serializable {
        private String region_id;
        private String short_name;

        public String getRegion_id() {
            return region_id;
        }

        public void setRegion_id(String region_id) {
            this.region_id = region_id;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

    }

}
