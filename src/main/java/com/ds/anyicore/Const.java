/*
 * Holds string key constants, each value prefixed with "ANYI_", for user credentials, gateway and
 * port, meeting entry, location reporting and video quality settings. The class has no logic or
 * state beyond these fixed values.
 */
package com.ds.anyicore;

/**
 * The key values mix upper case with camelCase suffixes (for example "ANYI_mBitRateFlag"), so
 * anything matched against them must keep the exact case.
 */
public class Const {
    /**
     * 用户名称
     */
    public static final String USER_NAME ="ANYI_USER_NAME";
    /**
     * 用户密码
     */
    public static final String USER_PSD = "ANYI_USER_PSD";
    /**
     * 用户传递的id
     */
    public static final String USER_ID = "ANYI_USER_ID";
    /**
     * 头像地址
     */
    public static final String AVATAR_URL = "ANYI_avatar_url";
    /**
     * token
     */
    public static final String USER_TOKEN = "ANYI_USER_TOKEN";
    /**
     * 用户网关
     */
    public static final String USER_GATEWAY = "ANYI_USER_GATEWAY";
    /**
     * 用户网关端口
     */
    public static final String USER_PORT = "ANYI_USER_PORT";
    /**
     * 进入会议的userId
     */
    public static final String ENTER_USER_ID = "ANYI_enterUserId";
    /**
     * 全局变量EnterRoomBean
     */
    public static final String ENTER_ROOM_BEAN = "ANYI_enterRoomBean";
    /**
     * 是否上报地理坐标
     */
    public static final String UP_LOCATION ="ANYI_UP_LOCATION";
    /**
     * 默认清晰度
     */
    public static final String BITRATEFLAG = "ANYI_mBitRateFlag";
    /**
     * 默认帧率
     */
    public static final String FPSFLAG = "ANYI_mFPSFlag";
    /**
     * 默认分辨率
     */
    public static final String QUALITYFLAG = "ANYI_mQualityFlag";
    /**
     * 分辨率输入类型
     */
    public static final String QUALITYINPUTTYPE = "ANYI_mQualityInputType";


    /**
     * Device and user keys without doc comments; their values follow the same "ANYI_" prefix
     * pattern as the keys above.
     */
    public static final String DEVICE_ID = "ANYI_DEVICE_ID";

    /**
     * These three keys share their names with the appUser, appName and lastAppName fields that
     * ThirdLoginUtils copies into StaffBean.
     */
    public static final String APPUSER = "ANYI_appUser";

    public static final String APPNAME = "ANYI_appName";

    public static final String LASTAPPNAME = "ANYI_lastAppName";

    public static final String CODE = "ANYI_code";

    public static final String DES = "ANYI_des";
}
