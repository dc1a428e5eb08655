/*
 * Stores and reads single values in one private preferences file, fc_travel_data. Writes choose
 * the typed putter from the value's runtime class: null removes the key, and any other
 * unrecognised type is saved through toString. put and putForCommit differ only in apply versus
 * commit. Reads choose the getter from the class of the default, so a caller must pass a default
 * of the same type the value was saved with.
 */
package com.teldarix.fctravel.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取。get 的默认值决定读出的类型（String、Integer、Boolean、Float、Long）。
 */
public class SPUtils {
    public static final String FILE_NAME = "fc_travel_data";

    /**
     * 保存（异步写盘）
     */
    public static void put(Context context, String key, Object object) {
        edit(context, key, object).apply();
    }

    /**
     * 保存（同步写盘）
     */
    public static void putForCommit(Context context, String key, Object object) {
        // commit blocks until the write finishes and its boolean result is dropped; use it when
        // the value must be on disk before the next step.
        edit(context, key, object).commit();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Integer) {
            // If the key holds a value of another type, the typed getter throws
            // ClassCastException, e.g. reading a saved String with default 0.
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // Any other default, including a String or null, reads as a String; a non-String default
        // is passed as its toString form.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    private static SharedPreferences.Editor edit(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object == null) {
            // Removing the key means a later get returns the caller's default.
            editor.remove(key);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Double and other types end up here and come back only as a String, e.g. 1.5d reads
            // back as "1.5".
            editor.putString(key, object.toString());
        }
        return editor;
    }
}
