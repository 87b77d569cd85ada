/*
 * Small key/value settings in one SharedPreferences file of the Application given to RxHttpUtils.
 * get returns the stored value of the default's type, or the default.
 */
package com.ds.http.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ds.http.RxHttpUtils;

public class SPUtils {

    private static final String FILE_NAME = "rxhttp_sp";

    /**
     * A new lookup is done on each call, so RxHttpUtils must already hold its Application before
     * any method here runs.
     */
    public static SharedPreferences obtainPref() {
        return RxHttpUtils.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = obtainPref().edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Types other than the five above are stored as their toString text, so a Double put
            // here can be read back only with a String default.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        SharedPreferences sp = obtainPref();
        if (defaultValue instanceof String) {
            return (T) sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return (T) Boolean.valueOf(sp.getBoolean(key, (Boolean) defaultValue));
        } else if (defaultValue instanceof Integer) {
            return (T) Integer.valueOf(sp.getInt(key, (Integer) defaultValue));
        } else if (defaultValue instanceof Long) {
            return (T) Long.valueOf(sp.getLong(key, (Long) defaultValue));
        } else if (defaultValue instanceof Float) {
            return (T) Float.valueOf(sp.getFloat(key, (Float) defaultValue));
        }
        return defaultValue;
    }

    public static void remove(String key) {
        obtainPref().edit().remove(key).apply();
    }
}
