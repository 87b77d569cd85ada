/*
 * The error body (code, message) of a failed call of the legacy Api client, parsed by
 * ApiClientBuilder.ApiResponseInterceptor (core's ApiError).
 */
package com.ds.anyicore.api;

public class ApiError extends com.ds.core.api.ApiError {
}
