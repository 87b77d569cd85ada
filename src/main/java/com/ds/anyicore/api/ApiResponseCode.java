/*
 * HTTP status that ApiResponseInterceptor treats as a server error; it is not final, so it can be
 * reassigned at runtime.
 */
package com.ds.anyicore.api;

public class ApiResponseCode {
    public static int fail = 500;
}
