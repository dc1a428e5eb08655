/*
 * Represents a news item that implements MultiItemEntity, so a multi-type adapter picks its row
 * layout from getItemType, which returns the same type value as getType.
 */
package com.teldarix.fctravel.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 资讯（type 0 右图，1 下图）。
 */
public class InformationBean implements MultiItemEntity {
    private int id;
    private int type;
    private String title;
    private String thumbnail;
    private String label;
    private String create_time;
    private int click_rate;
    private int default_click_rate;
    private String url;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getLabel() {
        return label;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getClick_rate() {
        return click_rate;
    }

    /**
     * The only setter here, so click_rate can change in place while default_click_rate keeps its
     * received value.
     */
    public void setClick_rate(int click_rate) {
        this.click_rate = click_rate;
    }

    public int getDefault_click_rate() {
        return default_click_rate;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
