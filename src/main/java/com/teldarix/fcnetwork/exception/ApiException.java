package com.teldarix.fcnetwork.exception;

import java.io.IOException;

/**
 * A failed request. Its message is what the user is shown: the server's msg, or the message of
 * the wrapped Throwable.
 */
public class ApiException extends Exception {
    private final int code;

    public ApiException(Throwable throwable, int code) {
        super(throwable.getMessage(), throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Turns a failure of the call itself into an ApiException with a readable message.
     */
    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof IOException) {
            return new ApiException(new Throwable("网络连接失败，请检查网络", e), 1002);
        }
        return new ApiException(new Throwable("数据解析错误", e), 1001);
    }
}
