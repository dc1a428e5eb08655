/*
 * Holds one study material page of a region: its id, title and the url to open. All three are
 * strings with plain getters and setters and no checks, so an unset url stays null.
 */
package com.teldarix.fctravel.moudle.examcard.model;

import java.io.Serializable;

/**
 * research/material: a study material page of a region.
 */
public class StudyMaterialBean implements Serializable {
    private String id;
    private String title;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
