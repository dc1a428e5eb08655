package com.teldarix.fcnetwork.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;

import okio.Okio;

/**
 * JSON to and from objects, and the text of an asset file.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    /**
     * An empty or null string gives null.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GSON.fromJson(json, classOfT);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * The text of assets/fileName, or "" when it cannot be read.
     */
    public String getJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return Okio.buffer(Okio.source(in)).readUtf8();
        } catch (IOException e) {
            HttpLog.e("asset " + fileName + ": " + e);
            return "";
        }
    }
}
