/*
 * Holds one parsed server envelope: BaseBodyRequest.parse builds it, and execute uses its code to
 * choose between onSuccess with data and onError with msg.
 */
package com.teldarix.fcnetwork.model;

/**
 * The server's envelope {"code":int,"msg":String,"data":...}; code 0 is success.
 */
public class ApiResult<T> {
    private int code;
    private String msg;
    private T data;

    public ApiResult(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
