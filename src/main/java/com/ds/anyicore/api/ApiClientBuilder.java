/*
 * Builds the OkHttpClient used by Api with two application interceptors, which run in the order
 * they are added. The first puts the current member's token on each request in an X-CSRF-Token
 * header. The second checks each response and, when its status equals ApiResponseCode.fail, parses
 * the body as an ApiError and throws it inside an ApiException, so subscribers can tell server
 * errors from other failures.
 */
package com.ds.anyicore.api;

import com.ds.anyicore.model.Member;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ApiClientBuilder {
    public static OkHttpClient build() {
        return new OkHttpClient.Builder()
                .addInterceptor(new ApiHeaderInterceptor())
                .addInterceptor(new ApiResponseInterceptor())
                .build();
    }

    public static class ApiHeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            // With no member or no token the request goes out unchanged; header() replaces any
            // existing value of that name rather than adding a second one.
            Member member = Member.getCurrent();
            if (member != null && member.getToken() != null) {
                Request request = chain.request()
                        .newBuilder()
                        .header("X-CSRF-Token", member.getToken())
                        .build();
                return chain.proceed(request);
            } else {
                Request request = chain.request();
                return chain.proceed(request);
            }
        }
    }

    public static class ApiResponseInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException, ApiException {

            Request request = chain.request();
            Response response = chain.proceed(request);
            // Compares against the mutable static ApiResponseCode.fail, 500 by default.
            // body().string() consumes the body, so it is read only on the failing path.
            if (response != null && response.code() == ApiResponseCode.fail) {
                String responseJson = response.body().string();
                Gson gson = new GsonBuilder().create();
                ApiError apiError = gson.fromJson(responseJson, ApiError.class);
                throw new ApiException(apiError);
            } else {
                return response;
            }
        }
    }
}
