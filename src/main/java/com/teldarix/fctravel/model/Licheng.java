/*
 * Serializable holder pairing a licheng value kept as a String with a list of LichengRecord
 * entries; the setter stores the list reference without copying it.
 */
package com.teldarix.fctravel.model;

import java.io.Serializable;
import java.util.List;

/**
 * 里程和明细
 */

public class Licheng implements Serializable {
    private String licheng;
    private List<LichengRecord> list;

    public String getLicheng() {
        return licheng;
    }

    public void setLicheng(String licheng) {
        this.licheng = licheng;
    }

    public List<LichengRecord> getList() {
        return list;
    }

    public void setList(List<LichengRecord> list) {
        this.list = list;
    }
}
