/*
 * Holds one answer option in the server's layout, its id and its text, as an element of the
 * selections list in Questions.
 */
package com.teldarix.fctravel.moudle.examcard.database;

import java.io.Serializable;

/**
 * 试题选项(服务端格式)
 */
public class Selections implements Serializable {
    private long id;
    private String option;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

}
