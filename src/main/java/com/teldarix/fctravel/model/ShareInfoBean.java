/*
 * Serializable holder for four String share fields: title, profile text, icon and url. All four
 * start null and are only changed through their setters.
 */
package com.teldarix.fctravel.model;

import java.io.Serializable;

public class ShareInfoBean implements Serializable {

    /**
     * Field names are snake_case. Default Java serialization matches fields by name, so renaming
     * one breaks reading of data serialized before the rename.
     */
    private String share_title;
    private String share_profile;
    private String share_icon;
    private String url;

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_profile() {
        return share_profile;
    }

    public void setShare_profile(String share_profile) {
        this.share_profile = share_profile;
    }

    public String getShare_icon() {
        return share_icon;
    }

    public void setShare_icon(String share_icon) {
        this.share_icon = share_icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
