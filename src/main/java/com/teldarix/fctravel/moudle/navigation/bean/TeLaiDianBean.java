/*
 * Carries a station search result: a chargingOrder string and a list of stations. Each
 * StationListBean describes one station for the list adapters and the map pop-up.
 * LowestPriceAdapter and RangeNearestAdapter bind one StationListBean per row. WindowAdapter
 * rebuilds one from a marker snippet through GsonUtils.fromJson, so field names and types must
 * stay in step with that JSON.
 */
package com.teldarix.fctravel.moudle.navigation.bean;

import java.io.Serializable;
import java.util.List;

public class TeLaiDianBean implements Serializable{

    private String chargingOrder;
    private List<StationListBean> stationList;

    public String getChargingOrder() {
        return chargingOrder;
    }

    public void setChargingOrder(String chargingOrder) {
        this.chargingOrder = chargingOrder;
    }

    public List<StationListBean> getStationList() {
        return stationList;
    }

    public void setStationList(List<StationListBean> stationList) {
        this.stationList = stationList;
    }

    /**
     * Charger counts and distance are Strings joined straight into labels, while totalFee and the
     * coordinates are doubles. A null count shows as the text "null" because of string
     * concatenation.
     */
    public static class StationListBean {

        /**
         * Pictures is a comma-separated list of image paths, and the list adapters load only its
         * first entry.
         */
        private String Pictures;
        private String StationID;
        private String StationName;
        private String ServiceFee;
        private String ElectricityFee;
        /**
         * dis is shown after "|" with "km" in list rows and as "距离…公里" in the map pop-up, so it
         * should carry no unit of its own.
         */
        private String dis;
        /**
         * totalFee becomes text through String.valueOf, so 1 shows as "1.0" and 1.5 as "1.5".
         */
        private double totalFee;
        private String ParkFee;
        /**
         * dc counts appear under "快" and ac counts under "慢", each as free over total; dc_free_num
         * "2" with dc_num "6" gives "快2/6".
         */
        private String dc_num;
        private String dc_free_num;
        private String ac_num;
        private String ac_free_num;
        private double StationLat;
        private double StationLng;
        private int status;
        /**
         * region_name appears before the "|" in list rows, as in "North|1.2km".
         */
        private String region_name;

        public String getRegion_name() {
            return region_name;
        }

        public void setRegion_name(String region_name) {
            this.region_name = region_name;
        }

        public void setElectricityFee(String electricityFee) {
            ElectricityFee = electricityFee;
        }

        public String getElectricityFee() {

            return ElectricityFee;
        }

        public double getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(double totalFee) {
            this.totalFee = totalFee;
        }

        public String getStationName() {
            return StationName;
        }

        public void setStationName(String stationName) {
            StationName = stationName;
        }

        public String getPictures() {
            return Pictures;
        }

        public void setPictures(String pictures) {
            Pictures = pictures;
        }

        public String getServiceFee() {
            return ServiceFee;
        }

        public void setServiceFee(String serviceFee) {
            ServiceFee = serviceFee;
        }

        public String getStationID() {
            return StationID;
        }

        public void setStationID(String stationID) {
            StationID = stationID;
        }

        public String getDis() {
            return dis;
        }

        public void setDis(String dis) {
            this.dis = dis;
        }

        public String getParkFee() {
            return ParkFee;
        }

        public void setParkFee(String parkFee) {
            ParkFee = parkFee;
        }

        public String getDc_num() {
            return dc_num;
        }

        public void setDc_num(String dc_num) {
            this.dc_num = dc_num;
        }

        public String getDc_free_num() {
            return dc_free_num;
        }

        public void setDc_free_num(String dc_free_num) {
            this.dc_free_num = dc_free_num;
        }

        public String getAc_num() {
            return ac_num;
        }

        public void setAc_num(String ac_num) {
            this.ac_num = ac_num;
        }

        public String getAc_free_num() {
            return ac_free_num;
        }

        public void setAc_free_num(String ac_free_num) {
            this.ac_free_num = ac_free_num;
        }

        public double getStationLat() {
            return StationLat;
        }

        public void setStationLat(double StationLat) {
            // The parameter has the same name as the field, so "this." is what makes the
            // assignment reach the field, here and in setStationLng. Without it the parameter
            // would be assigned to itself.
            this.StationLat = StationLat;
        }

        public double getStationLng() {
            return StationLng;
        }

        public void setStationLng(double StationLng) {
            this.StationLng = StationLng;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
