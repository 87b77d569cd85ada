/*
 * Pretty-prints JSON text for the HTTP log; text that is not JSON comes back unchanged.
 */
package com.ds.http.utils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

public class JsonUtil {

    public static String formatJson(String json) {
        try {
            return new GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(json));
        } catch (Exception e) {
            return json;
        }
    }
}
