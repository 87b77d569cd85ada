/*
 * The error body of a failed call of the legacy Api client (HTTP 500), parsed by
 * ApiClientBuilder.ApiResponseInterceptor.
 */
package com.ds.core.api;

public class ApiError {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
