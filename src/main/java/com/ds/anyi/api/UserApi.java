/*
 * Declares the Retrofit endpoints for accounts, phone codes and rooms on the service registered
 * under the key "anyi". Every call carries the caller's token in the X-CSRF-Token header. Request
 * bodies arrive as prebuilt RequestBody objects, so the caller chooses their content and media
 * type. Each method returns an RxJava Observable; with Retrofit's RxJava adapter, the request is
 * sent on subscription rather than when the method is called. Only phoneValidate also fixes a JSON
 * Content-Type header, and it expects a boolean reply.
 */
package com.ds.anyi.api;

import com.ds.anyi.entity.UserLoginResultBean;
import com.ds.anyicore.user.StaffBean;
import com.ds.http.RxHttpUtils;
import com.ds.http.manage.RxUrlManager;
import com.ds.trtc.model.CreatRoomBean;
import com.ds.trtc.model.EnterRoomBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UserApi {

    /**
     * Sends only the token header, with no body, and yields the raw reply as a String.
     */
    @GET("public/health")
    Observable<String> health(@Header("X-CSRF-Token") String token);

    /**
     * register, findPassword and both login calls share one reply type, UserLoginResultBean, and
     * differ only in their path and the body the caller builds.
     */
    @POST("public/users/register")
    Observable<UserLoginResultBean> register(@Header("X-CSRF-Token") String token,@Body RequestBody registerToken);

    @POST("public/users/find-password")
    Observable<UserLoginResultBean> findPassword(@Header("X-CSRF-Token") String token,@Body RequestBody registerToken);

    @POST("public/users/code-login")
    Observable<UserLoginResultBean> usersCodeLogin(@Header("X-CSRF-Token") String token, @Body RequestBody registerToken);

    @POST("public/users/login")
    Observable<UserLoginResultBean> usersLogin(@Header("X-CSRF-Token") String token, @Body RequestBody registerToken);

    //修改密码
    @POST("public/users/current/change-password")
    Observable<String> changePassword(@Header("X-CSRF-Token") String token, @Body RequestBody registerToken);

    //重置密码
    @POST("public/users/current/reset-password")
    Observable<String> resetPassword(@Header("X-CSRF-Token") String token, @Body RequestBody registerToken);

    //当前用户信息
    @GET("public/users/current")
    Observable<StaffBean> getUsersCurrent(@Header("X-CSRF-Token") String token);

    //当前用户信息更改
    @PUT("public/users/current")
    Observable<String> changeUsersCurrent(@Header("X-CSRF-Token") String token, @Body RequestBody registerToken);

    //退出
    @POST("public/users/current/logout")
    Observable<String> logout(@Header("X-CSRF-Token") String token);


    /**
     * sendCode and codeValidate both take the phone data in the body and yield the raw reply as a
     * String.
     */
    @POST("public/phone/send-code")
    Observable<String> sendCode(@Header("X-CSRF-Token") String token, @Body RequestBody registerToken);

    //手机号绝验证
    @POST("public/phone/code/validate")
    Observable<String> codeValidate(@Header("X-CSRF-Token") String token, @Body RequestBody registerToken);

    /**
     * Like the other current-user paths, this one sits under public/users/current and takes its
     * input only from the body.
     */
    @POST("public/users/current/check")
    Observable<String> currentCheck(@Header("X-CSRF-Token") String token, @Body RequestBody registerToken);


    //创建房间
    @POST("public/rooms")
    Observable<CreatRoomBean> creatRoom(@Header("X-CSRF-Token") String token, @Body RequestBody registerToken);


    //房间解散
    @POST("public/rooms/{id}/quit")
    Observable<String> quit(@Header("X-CSRF-Token") String token, @Path("id") String id );


    /**
     * Retrofit substitutes the id argument into {id} in the path and URL-encodes it. Neither quit
     * nor roomCheck sends a body.
     */
    @POST("public/rooms/{id}/check")
    Observable<String> roomCheck(@Header("X-CSRF-Token") String token, @Path("id") String id);

    //房间加入回话
    @POST("public/rooms/{roomId}/join")
    Observable<String> joinRoom(@Header("X-CSRF-Token") String token,@Path("roomId") String id,@Body RequestBody registerToken);


    /**
     * Unlike joinRoom, this call identifies the room only through the body, and its reply is
     * parsed into an EnterRoomBean.
     */
    @POST("public/rooms/pre-join")
    Observable<EnterRoomBean> preJoinRoom(@Header("X-CSRF-Token") String token,@Body RequestBody registerToken);


    //手机号绝验证
    @Headers({"Content-Type: application/json"})
    @POST("public/users/exist")
    Observable<Boolean> phoneValidate(@Header("X-CSRF-Token") String token, @Body RequestBody registerToken);

    /**
     * Builds the service through RxHttpUtils using the base URL that RxUrlManager holds for
     * "anyi", so that value decides where every relative path above resolves.
     */
    static UserApi getInstance() {
        return RxHttpUtils.createApi("anyi", RxUrlManager.getInstance().getUrlByKey("anyi"), UserApi.class);
    }
}
