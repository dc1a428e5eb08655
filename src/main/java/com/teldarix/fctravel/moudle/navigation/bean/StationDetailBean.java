/*
 * Holds the detail of one charging station as getter and setter fields, with two nested lists: its
 * charging points (EquipBean) and its fee entries (FeeBean). PowerStationNumAdapter reads one
 * EquipBean per row and turns its Status into a label and colours. The outer class and both nested
 * classes implement Serializable. Java serialization needs this for the list entries as well as
 * the outer object when a whole detail is written out.
 */
package com.teldarix.fctravel.moudle.navigation.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Coordinates, fees and distance are Strings here, unlike the doubles in
 * TeLaiDianBean.StationListBean, so any numeric use needs parsing first.
 */
public class StationDetailBean implements Serializable {

    /**
     * equip_num is a count kept apart from the equip list, and nothing here keeps the two equal.
     */
    private int equip_num;
    private String Address;
    private String BusineHours;
    private String ParkFee;
    private String dis;
    private String ElectricityFee;
    private String ServiceFee;
    private String ServiceTel;
    private String StationLat;
    private String StationLng;
    private String StationID;
    private String StationName;
    private String Remark;
    private String Pictures;
    private String totalFee;
    /**
     * StationStatus is a station-level code, separate from each EquipBean's Status.
     */
    private int StationStatus;
    /**
     * equip and fee stay null until set, so readers must handle a missing list as well as an empty
     * one.
     */
    private List<EquipBean> equip;
    private List<FeeBean> fee;

    public String getStationLng() {
        return StationLng;
    }

    public void setStationLng(String stationLng) {
        StationLng = stationLng;
    }

    public String getStationLat() {
        return StationLat;
    }

    public void setStationLat(String stationLat) {
        StationLat = stationLat;
    }

    public String getDis() {
        return dis;
    }

    public void setDis(String dis) {
        this.dis = dis;
    }

    public String getStationName() {
        return StationName;
    }

    public void setStationName(String stationName) {
        StationName = stationName;
    }

    public String getStationID() {
        return StationID;
    }

    public void setStationID(String stationID) {
        StationID = stationID;
    }

    public String getServiceTel() {
        return ServiceTel;
    }

    public void setServiceTel(String serviceTel) {
        ServiceTel = serviceTel;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getBusineHours() {
        return BusineHours;
    }

    public void setBusineHours(String busineHours) {
        BusineHours = busineHours;
    }

    public String getParkFee() {
        return ParkFee;
    }

    public void setParkFee(String parkFee) {
        ParkFee = parkFee;
    }

    public String getPictures() {
        return Pictures;
    }

    public void setPictures(String pictures) {
        Pictures = pictures;
    }

    public String getElectricityFee() {
        return ElectricityFee;
    }

    public void setElectricityFee(String electricityFee) {
        ElectricityFee = electricityFee;
    }

    public String getServiceFee() {
        return ServiceFee;
    }

    public void setServiceFee(String serviceFee) {
        ServiceFee = serviceFee;
    }

    public int getStationStatus() {
        return StationStatus;
    }

    public void setStationStatus(int stationStatus) {
        StationStatus = stationStatus;
    }

    public int getEquip_num() {
        return equip_num;
    }

    public void setEquip_num(int equip_num) {
        this.equip_num = equip_num;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public List<EquipBean> getEquip() {
        return equip;
    }

    public void setEquip(List<EquipBean> equip) {
        this.equip = equip;
    }

    public List<FeeBean> getFee() {
        return fee;
    }

    public void setFee(List<FeeBean> fee) {
        this.fee = fee;
    }

    /**
     * One charging point, whose getters feed PowerStationNumAdapter. ID, NationalStandard, Power,
     * Voltage and type are shown as text. EquipmentName passes through RegexUtils.matchNum, and
     * Status selects the look.
     */
    public static class EquipBean implements Serializable {

        private String EquipmentID;
        private String EquipmentName;
        private String EquipmentType;
        /**
         * The adapter reads these Status codes: 0x00 offline, 0x01 idle, 0x02 to 0x04 in use, and
         * 0xFF fault.
         */
        private int Status;
        private String Power;
        private String Voltage;

        public String getEquipmentID() {
            return EquipmentID;
        }

        public void setEquipmentID(String equipmentID) {
            EquipmentID = equipmentID;
        }

        public String getPower() {
            return Power;
        }

        public void setPower(String power) {
            Power = power;
        }

        public String getEquipmentName() {
            return EquipmentName;
        }

        public void setEquipmentName(String equipmentName) {
            EquipmentName = equipmentName;
        }

        /**
         * EquipmentType is not the value the adapter shows as the charging way; getType is.
         */
        public String getEquipmentType() {
            return EquipmentType;
        }

        public void setEquipmentType(String equipmentType) {
            EquipmentType = equipmentType;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public String getNationalStandard() {
            return NationalStandard;
        }

        public void setNationalStandard(String nationalStandard) {
            NationalStandard = nationalStandard;
        }

        public String getVoltage() {
            return Voltage;
        }

        public void setVoltage(String voltage) {
            Voltage = voltage;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * These are declared after the accessors that use them. Field order does not matter in
         * Java, so they behave like the fields above.
         */
        private String NationalStandard;
        private String type;
    }

    /**
     * One fee entry: a time string with its electricity, service and total fee, all kept as
     * Strings.
     */
    public static class FeeBean implements Serializable{

        private String time;
        /**
         * Capitalisation differs between these fields (ElectricityFee, serviceFee) and from the
         * outer class (ServiceFee). Renaming any of them changes the names seen by a name-based
         * mapper and by the serialized form.
         */
        private String ElectricityFee;
        private String serviceFee;
        private String totalFee;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getElectricityFee() {
            return ElectricityFee;
        }

        public void setElectricityFee(String electricityFee) {
            ElectricityFee = electricityFee;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }
    }
}
