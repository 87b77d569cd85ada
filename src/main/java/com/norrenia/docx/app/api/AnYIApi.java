/*
 * Retrofit endpoint that POSTs a third-platform login and emits the returned token.
 */
package com.norrenia.docx.app.api;

import com.ds.anyi.entity.AnYiThirdLoginToken;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface AnYIApi {
    @POST("internal/members/current/oauth/director/platforms/login")
    Observable<AnYiThirdLoginToken> thirdLogin();
}
