/*
 * The error the server answers with: a non-2xx HTTP status and a JSON body
 * {"error": <code>, "message": "<text>"}. Callers also build one by hand to fail a chain with
 * their own code and text.
 */
package com.ds.http.exception;

import com.google.gson.annotations.SerializedName;

public class ApiError {
    @SerializedName("error")
    private int code;
    @SerializedName("message")
    private String message;

    public ApiError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
