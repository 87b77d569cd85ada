/*
 * Gson helpers. Some settings travel as a JSON string holding JSON text (e.g. "\"[{...}]\""):
 * json2String wraps JSON text that way for sending, string2Json unwraps it (or parses plain JSON)
 * into the element it holds.
 */
package com.ds.http.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class GsonUtils {

    private static final Gson gson = new Gson();

    /** JSON text as a JSON string value. */
    public static String json2String(String json) {
        return gson.toJson(json);
    }

    /** The JSON element the text holds; a JSON string value holding JSON text is parsed again. */
    @SuppressWarnings("unchecked")
    public static <T extends JsonElement> T string2Json(String json) {
        JsonElement element = JsonParser.parseString(json);
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            element = JsonParser.parseString(element.getAsString());
        }
        return (T) element;
    }

    public static <T> T getObject(JsonElement json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static <T> T getObject(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static <T> List<T> getArray(JsonElement json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (json != null && json.isJsonArray()) {
            for (JsonElement element : json.getAsJsonArray()) {
                list.add(gson.fromJson(element, cls));
            }
        }
        return list;
    }
}
