/*
 * Response of the image upload, holding the URL of the stored picture. It is Serializable, so it
 * can travel in an Intent extra.
 */
package com.teldarix.fctravel.utils;

import java.io.Serializable;

/**
 * 接口 v1_5/image-upload/upload 的返回：上传后图片的地址。
 */
public class FcFileResult implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
