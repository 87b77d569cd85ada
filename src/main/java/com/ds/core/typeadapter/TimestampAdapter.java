/*
 * Gson adapter that reads a JSON number as epoch milliseconds and wraps it in a
 * java.sql.Timestamp. (Same as com.ds.anyicore.typeadapter.TimestampAdapter, for core's callers.)
 */
package com.ds.core.typeadapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.sql.Timestamp;

public class TimestampAdapter extends TypeAdapter<Timestamp> {


    @Override
    public void write(JsonWriter out, Timestamp value) {

    }

    @Override
    public Timestamp read(JsonReader in) {
        // Reads the token as a long; a token that cannot be read that way makes fromJson throw.
        Long time = new Gson().fromJson(in, Long.class);
        if (time == null) {
            return null;
        }
        return new Timestamp(time);
    }
}
