/*
 * Read-only dividend record with title, amount and creation time, all kept as strings, so any
 * arithmetic on amount needs parsing first.
 */
package com.teldarix.fctravel.model;

import java.io.Serializable;

/**
 * 分红记录。
 */
public class FenhongRecord implements Serializable {
    private String title;
    private String amount;
    private String create_time;

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreate_time() {
        return create_time;
    }
}
