/*
 * Holds one appointment record as plain mutable state: ids, assembly and exam places and times,
 * contact phone numbers, a remark, document image URLs with a status int for each document group,
 * a submit place and a duration. Each getter and setter reads or writes its field directly, with
 * no checks, conversion or defaults, so null and any int pass through unchanged. Accessor names
 * copy the underscored field names, so renaming a field also renames the accessors that callers
 * use.
 */
package com.teldarix.fctravel.moudle.examcard.model;

/**
 * No constructor is declared, so only the implicit no-argument one exists. A fresh instance has
 * every String and Object field null and every int field 0 until its setter runs.
 */
public class AppointmentBean {

    private String id;
    private String region_id;
    private String user_id;
    /**
     * An int field that was never set reads as 0, so a 0 here cannot be told apart from an unset
     * status; the same holds for every int field below.
     */
    private int status;
    /**
     * Times are kept as raw strings. Nothing in this class parses or checks their format, so any
     * comparison or ordering needs parsing by the caller first.
     */
    private String assembly_time;
    private String assembly_address;
    private String exam_address;
    private String contact_mobile;
    private String contacts;
    private String mobile;
    private String mark;
    private String appoint_time;
    private String create_time;
    private String update_time;
    /**
     * Kept as an int rather than a boolean, so any value set is returned as is, with 0 by default.
     */
    private int is_native;
    private String license_face_url;
    private String license_back_url;
    private String id_card_face_url;
    private String id_card_back_url;
    /**
     * Unlike the other image URL fields, these two are typed Object. A reader gets an Object back
     * and has to check its type or call toString before using it as text.
     */
    private Object residence_face_url;
    private Object residence_back_url;
    private String face_photo_url;
    /**
     * These four status ints are stored apart from the image URL fields. Setting a URL leaves its
     * status untouched, so the caller has to update both.
     */
    private int license_status;
    private int id_card_status;
    private int residence_status;
    private int face_photo_status;
    private String submit_place;
    /**
     * Kept as a string, so no unit or numeric range is enforced here.
     */
    private String duration;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLicense_status() {
        return license_status;
    }

    public void setLicense_status(int license_status) {
        this.license_status = license_status;
    }

    public int getResidence_status() {
        return residence_status;
    }

    public void setResidence_status(int residence_status) {
        this.residence_status = residence_status;
    }

    public int getId_card_status() {
        return id_card_status;
    }

    public void setId_card_status(int id_card_status) {
        this.id_card_status = id_card_status;
    }

    public int getFace_photo_status() {
        return face_photo_status;
    }

    public void setFace_photo_status(int face_photo_status) {
        this.face_photo_status = face_photo_status;
    }

    public String getId_card_face_url() {
        return id_card_face_url;
    }

    public void setId_card_face_url(String id_card_face_url) {
        this.id_card_face_url = id_card_face_url;
    }

    public String getId_card_back_url() {
        return id_card_back_url;
    }

    public void setId_card_back_url(String id_card_back_url) {
        this.id_card_back_url = id_card_back_url;
    }

    public String getAppoint_time() {
        return appoint_time;
    }

    public void setAppoint_time(String appoint_time) {
        this.appoint_time = appoint_time;
    }

    public String getExam_address() {
        return exam_address;
    }

    public void setExam_address(String exam_address) {
        this.exam_address = exam_address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getIs_native() {
        return is_native;
    }

    public void setIs_native(int is_native) {
        this.is_native = is_native;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAssembly_time() {
        return assembly_time;
    }

    public void setAssembly_time(String assembly_time) {
        this.assembly_time = assembly_time;
    }

    public String getAssembly_address() {
        return assembly_address;
    }

    public void setAssembly_address(String assembly_address) {
        this.assembly_address = assembly_address;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getLicense_face_url() {
        return license_face_url;
    }

    public void setLicense_face_url(String license_face_url) {
        this.license_face_url = license_face_url;
    }

    public String getLicense_back_url() {
        return license_back_url;
    }

    public void setLicense_back_url(String license_back_url) {
        this.license_back_url = license_back_url;
    }

    /**
     * Returns the stored Object as is; no cast to String happens here, even though the matching
     * licence and ID card getters return String.
     */
    public Object getResidence_face_url() {
        return residence_face_url;
    }

    public void setResidence_face_url(Object residence_face_url) {
        this.residence_face_url = residence_face_url;
    }

    public Object getResidence_back_url() {
        return residence_back_url;
    }

    public void setResidence_back_url(Object residence_back_url) {
        this.residence_back_url = residence_back_url;
    }

    public String getFace_photo_url() {
        return face_photo_url;
    }

    public void setFace_photo_url(String face_photo_url) {
        this.face_photo_url = face_photo_url;
    }

    public String getSubmit_place() {
        return submit_place;
    }

    public void setSubmit_place(String submit_place) {
        this.submit_place = submit_place;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
