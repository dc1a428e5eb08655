package com.teldarix.fctravel.model;

import java.io.Serializable;

/**
 * 接口 v1_5/login/login 的返回：token 与登录用户。
 */
public class LoginMode implements Serializable {
    private String token;
    private User user;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }
}
