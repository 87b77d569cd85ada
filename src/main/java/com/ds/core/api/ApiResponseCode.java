/*
 * HTTP status that the response interceptor treats as an API error.
 */
package com.ds.core.api;

public class ApiResponseCode {
    /**
     * 接口返回的错误
     */
    public static int fail = 500;
}
