/*
 * Unchecked exception that carries the ApiError parsed from a failed server response.
 */
package com.ds.core.api;

/**
 * 服务器端定义的接口异常
 */
public class ApiException  extends RuntimeException {
    private ApiError error;

    public ApiException(ApiError error) {
        this.error = error;
    }

    public ApiError getError() {
        return error;
    }
}
