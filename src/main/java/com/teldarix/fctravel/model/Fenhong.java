/*
 * Serializable holder pairing a fenhong value kept as a String with a list of FenhongRecord
 * entries; the setter stores the list reference without copying it.
 */
package com.teldarix.fctravel.model;

import java.io.Serializable;
import java.util.List;

/**
 * 分红数据和明细
 */

public class Fenhong implements Serializable {
    private String fenhong;
    private List<FenhongRecord> list;

    public String getFenhong() {
        return fenhong;
    }

    public void setFenhong(String fenhong) {
        this.fenhong = fenhong;
    }

    public List<FenhongRecord> getList() {
        return list;
    }

    public void setList(List<FenhongRecord> list) {
        this.list = list;
    }
}
