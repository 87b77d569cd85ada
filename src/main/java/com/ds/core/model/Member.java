/*
 * Gson-mapped user record holding an auth token, its expires_in value and a nested Staff profile,
 * with a static slot for the current member exposed by getCurrent(). Staff is a read-only profile
 * whose fields Gson fills from snake_case keys. login and queryStaffInfo each build a Gson that
 * routes Timestamp fields through TimestampAdapter and create the private MemberService Retrofit
 * interface from it. login gets its Retrofit from Api.shared(), while queryStaffInfo first
 * requires a token and then assembles Retrofit itself.
 */
package com.ds.core.model;

import com.ds.core.api.Api;
import com.ds.core.api.ApiClientBuilder;
import com.ds.core.api.ApiSubscriber;
import com.ds.core.typeadapter.TimestampAdapter;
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

/**
 * 用户实体 包含token
 */
public class Member {
    /**
     * Single process-wide Member slot; getCurrent() returns null until something assigns it.
     */
    private static Member current;

    @SerializedName("staff")
    private Staff staff;
    @SerializedName("token")
    private String token;
    @SerializedName("expires_in")
    private int expiresIn;

    public static Member getCurrent() {
        return current;
    }

    public Staff getStaff() {
        return staff;
    }

    public String getToken() {
        return token;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    /**
     * 登录
     *
     * @param username
     * @param password
     * @param apiSubscriber
     */
    public static void login(String username, String password, boolean rememberMe, ApiSubscriber<Member> apiSubscriber) {
        // TimestampAdapter handles every java.sql.Timestamp field, which covers Staff's
        // creationTime and lastLoginTime when a Member with nested staff is parsed.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Timestamp.class, new TimestampAdapter())
                .create();
        // Retrofit comes from the shared Api object configured with this Gson, unlike
        // queryStaffInfo, which builds its own Retrofit instance.
        MemberService memberService = Api.shared().createRetrofit(gson).create(MemberService.class);
    }

    /**
     * 获得员工信息
     */
    public void queryStaffInfo(ApiSubscriber<Staff> apiSubscriber) {
        // Only a null token is rejected: the subscriber gets onOtherError and the method returns
        // before building anything, while an empty string still passes.
        if (this.token == null) {
            apiSubscriber.onOtherError(new Throwable("token为空，请先登录!"));
            return;
        }
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Timestamp.class, new TimestampAdapter())
                .create();
        // Assembled by hand from Api's base URL and ApiClientBuilder's client; the RxJava2 call
        // adapter lets MemberService methods return Observable, and the Gson converter applies the
        // Timestamp adapter above.
        MemberService memberService = new Retrofit.Builder()
                .baseUrl(Api.shared().getBaseUrl())
                .client(ApiClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MemberService.class);
    }

    /**
     * Inner, non-static class, so any instance belongs to an enclosing Member; its fields are
     * private with getters only, so the values come from Gson deserialization.
     */
    public final class Staff {
        /**
         * ID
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
         * 手机号
         */
        @SerializedName("phone")
        private String phoneNumber;
        /**
         * 邮箱
         */
        @SerializedName("email")
        private String email;
        /**
         * 头像ID
         */
        @SerializedName("avatar_id")
        private long avatarId;
        /**
         * 头像地址
         */
        @SerializedName("avatar_url")
        private String avatarUrl;
        /**
         * 创建时间
         */
        @SerializedName("creation_time")
        private Timestamp creationTime;
        /**
         * 最后登录时间
         */
        @SerializedName("last_login_time")
        private Timestamp lastLoginTime;
        /**
         * 使用背景
         */
        @SerializedName("show_background")
        private boolean showBackground;
        /**
         * 部门ID
         */
        @SerializedName("department_id")
        private long departmentId;
        /**
         * 部门名称
         */
        @SerializedName("department_name")
        private String departmentName;
        /**
         * 是否可用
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

        /**
         * Reads the is_enable JSON key.
         */
        public boolean isEnabled() {
            return isEnabled;
        }
    }

    /**
     * Both paths begin with '/', so Retrofit resolves them from the root of the base URL's host
     * and ignores any path segment in the base URL. login posts its JSON body and maps the reply
     * to a full Member, while queryStaffInfo maps its reply straight to Staff.
     */
    private interface MemberService {
        /**
         * 登录
         * @param parameters
         * @return
         */
        @Headers("Content-type: application/json")
        @POST("/api/internal/members/login")
        public Observable<Member> login(@Body HashMap<String, Object> parameters);

        /**
         * 获得员工信息
         *
         * @return
         */
        @Headers("Content-type: application/json")
        @GET("/api/internal/members/current")
        public Observable<Staff> queryStaffInfo();
    }
}
