package com.ds.core.utils;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    /**
     * One shared Gson with default settings (Gson is thread-safe).
     */
    public static Gson getGson() {
        return GSON;
    }
}
