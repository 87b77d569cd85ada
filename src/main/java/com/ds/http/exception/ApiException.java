/*
 * The one error type observers receive. handleException turns whatever a request chain failed
 * with into it: a server error answer (HTTP status + ApiError body) keeps the server's code and
 * message, HTTP 401 becomes ERROR.tokenExpired and HTTP 426 ERROR.versionMismatch, and local
 * failures (parse, network, timeout, SSL) get the codes in ERROR. It is unchecked: callers of
 * synchronous calls catch it beside IOException (yyxr.livekit HttpUpload), and an OkHttp interceptor
 * (ApiResponseInterceptor) throws it all the same.
 */
package com.ds.http.exception;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

public class ApiException extends RuntimeException {

    private final int code;
    private String message;

    public ApiException(ApiError error) {
        super(error.getMessage());
        this.code = error.getCode();
        this.message = error.getMessage();
    }

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        this.message = throwable.getMessage();
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Builds the exception for a server error answer: the body's code and message when it has
     * them, else the HTTP status and a generic text.
     */
    public static ApiException fromResponse(int status, String body) {
        ApiError parsed = null;
        try {
            parsed = new Gson().fromJson(body, ApiError.class);
        } catch (Exception ignored) {
        }
        int code = parsed != null && parsed.getCode() != 0 ? parsed.getCode() : status;
        String message = parsed != null && !TextUtils.isEmpty(parsed.getMessage()) ? parsed.getMessage() : "网络错误(" + status + ")";
        if (status == 401) {
            code = ERROR.tokenExpired;
        } else if (status == 426) {
            code = ERROR.versionMismatch;
        }
        return new ApiException(new ApiError(code, message));
    }

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            String body = null;
            try {
                if (httpException.response() != null && httpException.response().errorBody() != null) {
                    body = httpException.response().errorBody().string();
                }
            } catch (IOException ignored) {
            }
            return fromResponse(httpException.code(), body);
        }
        ApiException ex;
        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            ex = new ApiException(e, ERROR.PARSE_ERROR);
            ex.message = "解析错误";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ApiException(e, ERROR.NETWORK_ERROR);
            ex.message = "网络连接失败，请检查网络";
        } else if (e instanceof SocketTimeoutException) {
            ex = new ApiException(e, ERROR.TIMEOUT_ERROR);
            ex.message = "网络连接超时";
        } else if (e instanceof SSLException) {
            ex = new ApiException(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
        } else {
            ex = new ApiException(e, ERROR.UNKNOWN);
            if (TextUtils.isEmpty(ex.message)) {
                ex.message = "未知错误";
            }
        }
        return ex;
    }

    public static class ERROR {
        public static final int UNKNOWN = 1000;
        public static final int NETWORK_ERROR = 1002;
        public static final int SSL_ERROR = 1004;
        public static final int PARSE_ERROR = 1005;
        public static final int TIMEOUT_ERROR = 1006;
        /** HTTP 401: the session token is missing, invalid or expired; callers send the user to login. */
        public static final int tokenExpired = 401;
        /** HTTP 426: the server no longer accepts this app version; callers open ApiVersionErrorActivity. */
        public static final int versionMismatch = 426;
    }
}
