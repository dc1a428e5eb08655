/*
 * Builds an encrypted request body: the object goes to JSON through GsonUtils, AESUtil encrypts
 * it, and any failure surfaces as an unchecked IllegalStateException.
 */
package com.teldarix.fcnetwork.utils;

import com.google.gson.JsonObject;

/**
 * The request body: {"data":"&lt;AES of the object's JSON&gt;"}.
 */
public class DataUtil {
    public static String getDataJson(Object object) {
        JsonObject body = new JsonObject();
        try {
            body.addProperty("data", AESUtil.getInstance().encrypt(GsonUtils.toJson(object)));
        } catch (Exception e) {
            throw new IllegalStateException("cannot encrypt the request", e);
        }
        return body.toString();
    }
}
