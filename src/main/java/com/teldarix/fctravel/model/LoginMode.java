/*
 * Wraps a login response: a token string, the logged-in User, and html_url, a string-to-string map
 * whose keys are not fixed in this class.
 */
package com.teldarix.fctravel.model;

import java.io.Serializable;
import java.util.Map;

/**
 * 接口 v1_5/login/login 的返回：token、登录用户与 h5 地址表。
 */
public class LoginMode implements Serializable {
    private String token;
    private User user;
    private Map<String, String> html_url;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }

    public Map<String, String> getHtml_url() {
        return html_url;
    }
}
