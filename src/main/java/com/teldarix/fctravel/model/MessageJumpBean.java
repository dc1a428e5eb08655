/*
 * Wraps a single PushBean in the field data, which stays null until setData is called.
 */
package com.teldarix.fctravel.model;

import com.teldarix.fctravel.push.PushBean;

public class MessageJumpBean {
    private PushBean data;

    public PushBean getData() {
        return data;
    }

    public void setData(PushBean data) {
        this.data = data;
    }
}
