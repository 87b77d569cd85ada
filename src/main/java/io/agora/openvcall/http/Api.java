/*
 * Retrofit endpoint of the call screens: the profile of a staff member by user id.
 */
package io.agora.openvcall.http;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface Api {

    @GET("internal/dashboard/staffs/{id}")
    Observable<UserBaseInfo> getUserBaseIngo(@Path("id") String uid);
}
