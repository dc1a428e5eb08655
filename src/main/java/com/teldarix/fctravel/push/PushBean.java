/*
 * Holds one push message: an integer type that selects where to go and a free-form params map from
 * the JSON payload. It is Serializable, but it can only be serialized when the map and all its
 * values are too.
 */
package com.teldarix.fctravel.push;

import java.io.Serializable;
import java.util.Map;

/**
 * 推送内容 {"type":n,"params":{...}}，由 JumpCenter 按 type 跳转。
 */
public class PushBean implements Serializable {
    private int type;
    private Map<String,Object> params;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Map<String,Object> getParams() {
        return params;
    }

    public void setParams(Map<String,Object> params) {
        this.params = params;
    }
}
