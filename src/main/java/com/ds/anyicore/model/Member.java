/*
 * Models a logged-in member: a staff record, an API token and its lifetime, all mapped from JSON
 * by Gson. A static field holds the current member for getCurrent. login and queryStaffInfo each
 * build a Gson that reads Timestamp fields through TimestampAdapter and obtain a Retrofit
 * MemberService, which declares the login POST and the current-staff GET. Staff holds the profile
 * fields with getters only.
 */
package com.ds.anyicore.model;

import com.ds.anyicore.api.Api;
import com.ds.anyicore.api.ApiClientBuilder;
import com.ds.anyicore.api.ApiSubscriber;
import com.ds.anyicore.typeadapter.TimestampAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Observable;

import java.sql.Timestamp;
import java.util.HashMap;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class Member {
    /**
     * Static, so one value is shared by the whole process; null until assigned.
     */
    private static Member current;

    /**
     * 当前登录成员对象
     */
    public static Member getCurrent() {
        return current;
    }

    @SerializedName("staff")
    private Staff staff;

    @SerializedName("token")
    private String token;

    /**
     * A primitive int, so a missing expires_in reads as 0; the unit is not stated here.
     */
    @SerializedName("expires_in")
    private int expiresIn;

    /**
     * 当前成员的员工信息
     */
    public Staff getStaff() {
        return staff;
    }

    /**
     * 当前登录成员的令牌，用于 API 请求时校验当前成员身份
     */
    public String getToken() {
        return token;
    }

    /**
     * 令牌有效期
     */
    public int getExpiresIn() {
        return expiresIn;
    }

    public static void login(String account,
                             String password,
                             boolean isRemember,
                             ApiSubscriber<Member> subscriber) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Timestamp.class, new TimestampAdapter())
                .create();
        // Retrofit comes from Api.shared().createRetrofit with this Gson, so Timestamp fields in
        // responses go through TimestampAdapter.
        MemberService service = Api.shared()
                .createRetrofit(gson)
                .create(MemberService.class);
    }

    public void queryStaffInfo(ApiSubscriber<Staff> subscriber) {
        if (token == null) {
            // A missing token is reported to the subscriber through onOtherError.
            subscriber.onOtherError(new Throwable("token为空，请先登录!"));
            return;
        }

        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Timestamp.class, new TimestampAdapter())
                .create();
        // Builds Retrofit directly: base URL from Api.shared(), HTTP client from ApiClientBuilder,
        // Gson converter for bodies, and the RxJava2 adapter that lets MemberService return
        // Observable.
        MemberService service = new Retrofit.Builder()
                .baseUrl(Api.shared().getBaseUrl())
                .client(ApiClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MemberService.class);
    }

    /**
     * Paths start with a slash, so Retrofit resolves them from the host root of the base URL and
     * drops any path the base URL carries.
     */
    private interface MemberService {
        /**
         * login posts its HashMap as a JSON body and expects a Member back, token included.
         */
        @Headers("Content-type: application/json")
        @POST("/api/internal/members/login")
        Observable<Member> login(@Body HashMap<String, Object> params);

        /**
         * Answers with a Staff record for the current member.
         */
        @GET("/api/internal/members/current")
        @Headers("Content-type: application/json")
        Observable<Staff> queryStaffInfo();
    }

    /**
     * Profile fields are read-only through getters; Gson fills them by reflection.
     */
    public final class Staff {
        /**
         * 用户Id
         */
        @SerializedName("id")
        private long id;

        /**
         * 用户名
         */
        @SerializedName("username")
        private String username;

        /**
         * 昵称
         */
        @SerializedName("nickname")
        private String nickname;

        /**
         * 工号
         */
        @SerializedName("staff_number")
        private String staffNumber;

        /**
         * 手机号码
         */
        @SerializedName("phone")
        private String phoneNumber;

        /**
         * 电子邮箱
         */
        @SerializedName("email")
        private String email;

        /**
         * 头像 Id
         */
        @SerializedName("avatar_id")
        private long avatarId;

        /**
         * 头像路径
         */
        @SerializedName("avatar_url")
        private String avatarUrl;

        /**
         * 创建时间
         */
        @SerializedName("creation_time")
        private Timestamp creationTime;

        /**
         * 上次登录时间
         */
        @SerializedName("last_login_time")
        private Timestamp lastLoginTime;

        /**
         * 单位名称
         */
        @SerializedName("department_name")
        private String departmentName;

        /**
         * 单位 Id
         */
        @SerializedName("department_id")
        private long departmentId;

        /**
         * 是否显示背景
         */
        @SerializedName("show_background")
        private boolean showBackground;

        /**
         * Maps is_enable; false when absent since it is a primitive.
         */
        @SerializedName("is_enable")
        private boolean isEnabled;

        public long getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getNickname() {
            return nickname;
        }

        public String getStaffNumber() {
            return staffNumber;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getEmail() {
            return email;
        }

        /**
         * Primitive longs such as id, avatarId and departmentId read as 0 when absent; Timestamps
         * read as null.
         */
        public long getAvatarId() {
            return avatarId;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public Timestamp getCreationTime() {
            return creationTime;
        }

        public Timestamp getLastLoginTime() {
            return lastLoginTime;
        }

        public long getDepartmentId() {
            return departmentId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public boolean isShowBackground() {
            return showBackground;
        }

        public boolean isEnabled() {
            return isEnabled;
        }
    }
}
