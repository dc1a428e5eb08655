/*
 * Pairs a numeric result code with its message in two public, mutable fields.
 */
package com.teldarix.fctravel.net;

/**
 * 功能：解析json
 */
public class ResultStatus{
    public int code;
    public String msg;

    public ResultStatus(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
