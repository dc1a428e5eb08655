/*
 * Read-only system message with title, content, creation time, link url and ext_params. Nothing
 * here parses ext_params; it stays a plain string until a caller decodes it, and may be null.
 */
package com.teldarix.fctravel.model;

/**
 * 系统消息；ext_params 是 PushBean 的 JSON。
 */
public class MessageBean {
    private String title;
    private String content;
    private String create_time;
    private String url;
    private String ext_params;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUrl() {
        return url;
    }

    public String getExt_params() {
        return ext_params;
    }
}
