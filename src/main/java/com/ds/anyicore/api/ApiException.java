/*
 * Unchecked exception carrying the ApiError parsed from a failed response.
 */
package com.ds.anyicore.api;

public class ApiException extends RuntimeException {

    private ApiError error;

    public ApiException(ApiError e) {
        error = e;
    }

    public ApiError getError() {
        return error;
    }
}
