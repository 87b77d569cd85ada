/*
 * Retrofit endpoints of a room's members on the director server (the base URL registered under
 * the key "anyi"): a member's details by TRTC user id, and removing a member from the room (the
 * body names the member's account and whether the removal is for good). Every call carries the
 * caller's token in the X-CSRF-Token header.
 */
package com.ds.trtc.api;

import com.ds.http.RxHttpUtils;
import com.ds.http.manage.RxUrlManager;
import com.ds.trtc.model.RoomUserInfoBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TrtcApi {

    @GET("public/rooms/{roomId}/users/{userId}")
    Observable<RoomUserInfoBean> getRoomUserInfo(@Header("X-CSRF-Token") String token, @Path("roomId") String roomId, @Path("userId") String userId);

    @POST("public/rooms/{roomId}/users/{userId}/remove")
    Observable<String> removeRoomUser(@Header("X-CSRF-Token") String token, @Path("roomId") String roomId, @Path("userId") String userId, @Body RequestBody body);

    static TrtcApi getInstance() {
        return RxHttpUtils.createApi("anyi", RxUrlManager.getInstance().getUrlByKey("anyi"), TrtcApi.class);
    }
}
