/*
 * Carries six integer status values for a driver as a plain mutable holder: one overall status
 * plus separate ones for the id card, license, vehicle, driver certificate and mancar photo. It
 * has no logic beyond paired getters and setters, so callers decide what each number means.
 */
package com.teldarix.fctravel.moudle.car.model;

public class DriverInfoBean {

    /**
     * Every field is a primitive int, so a value that was never set reads as 0 rather than null.
     */
    private int status;
    private int id_card_status;
    private int license_status;
    private int vehicle_status;
    private int driver_certificate_status;
    private int mancar_photo_status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getId_card_status() {
        return id_card_status;
    }

    public void setId_card_status(int id_card_status) {
        this.id_card_status = id_card_status;
    }

    public int getLicense_status() {
        return license_status;
    }

    public void setLicense_status(int license_status) {
        this.license_status = license_status;
    }

    public int getVehicle_status() {
        return vehicle_status;
    }

    public void setVehicle_status(int vehicle_status) {
        this.vehicle_status = vehicle_status;
    }

    public int getDriver_certificate_status() {
        return driver_certificate_status;
    }

    public void setDriver_certificate_status(int driver_certificate_status) {
        this.driver_certificate_status = driver_certificate_status;
    }

    public int getMancar_photo_status() {
        return mancar_photo_status;
    }

    public void setMancar_photo_status(int mancar_photo_status) {
        this.mancar_photo_status = mancar_photo_status;
    }
}
