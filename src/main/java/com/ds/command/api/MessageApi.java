/*
 * Retrofit endpoint that POSTs a read marker for one message id and returns the raw response body.
 */
package com.ds.command.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MessageApi {

    /**
     * 标记某消息为已读
     */
    @POST("internal/members/current/messages/{message-ids}/read")
    Observable<ResponseBody> markRead(@Path("message-ids") long messageId);

}
