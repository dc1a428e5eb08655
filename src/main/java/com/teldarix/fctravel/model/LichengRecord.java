/*
 * Read-only mileage record with title, the licheng value and creation time, all strings, so
 * numeric use needs parsing.
 */
package com.teldarix.fctravel.model;

import java.io.Serializable;

/**
 * 里程记录。
 */
public class LichengRecord implements Serializable {
    private String title;
    private String licheng;
    private String create_time;

    public String getTitle() {
        return title;
    }

    public String getLicheng() {
        return licheng;
    }

    public String getCreate_time() {
        return create_time;
    }
}
