package com.teldarix.fctravel.moudle.carstore.model;

import java.util.List;

/**
 * The city picker's data: provinces (left list), each with its cities (right list), and the
 * region id of the user's current city.
 */
public class SelectCityBean {

    private String region_id;
    private List<InfoBean> info;

    public String getRegion_id() {
        return region_id;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String name;
        private List<SecondInfoBean> second_info;

        public String getName() {
            return name;
        }

        public List<SecondInfoBean> getSecond_info() {
            return second_info;
        }

        public static class SecondInfoBean {
            private String region_id;
            private String name;
            private String distance;

            public String getRegion_id() {
                return region_id;
            }

            public String getName() {
                return name;
            }

            public String getDistance() {
                return distance;
            }
        }
    }
}
