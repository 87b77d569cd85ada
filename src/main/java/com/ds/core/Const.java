/*
 * Shared constants: string keys and integer status or type codes referenced elsewhere in the app.
 * The class holds no state and no methods, so each value matters only as the literal that other
 * code compares against or stores under.
 */
package com.ds.core;

public class Const {

    /**
     * 用户账号名
     */
    public static final String USER_NAME = "USER_NAME";
    /**
     * 用户账号 ID
     */
    public static final String USER_ID = "USER_ID";
    /**
     * 用户账号密码
     */
    public static final String USER_PSD = "USER_PSD";
    /**
     * 用户账号 token
     */
    public static final String USER_TOKEN = "USER_TOKEN";
    /**
     * 用于网络服务2
     */
    public static final String USER_GATEWAY = "USER_GATEWAY";

    /**
     * 用于网络服务2
     */
    public static final String USER_PORT = "USER_PORT";

    /**
     * 设备ID
     */
    public static final String DEVICE_ID = "DEVICE_ID";

    /**
     * 监听wifi变化
     */
    public static final String WIFI_SWITCH = "WIFI_SWITCH";

    /**
     * 允许3/4g切换
     */
    public static final String ALLOW_34G_SWITCH = "ALLOW_34G_SWITCH";

    /**
     * 更新经度纬度
     *
     */
    public static final String UP_LOCATION = "UP_LOCATION";

    /**
     * 用户头像URL
     */
    public static final String AVATAR_URL = "avatar_url";

    /**
     * The SJ_STATE codes do not run in sequence: -1 means all, 0 is draft, and nothing is defined
     * between 0 and 9 before the review and assign codes 9 to 11.
     */
    public static final int SJ_STATE_ALL = -1;
    public static final int SJ_STATE_DRAFT = 0;
    public static final int SJ_STATE_ALL_REVIEW = 9;  //全部审核
    public static final int SJ_STATE_PASS_REVIEW = 10;
    public static final int SJ_STATE_ASSIGN = 11;


    /**
     * Here "all" is 0, not -1 as in SJ_STATE_ALL, so the two code sets cannot share one "all"
     * check. Codes 1 to 5 follow a task from unclaimed through to expired, as the inline comments
     * show.
     */
    public static final int TASK_STATUS_ALL = 0;
    public static final int TASK_STATUS_NOGET = 1; //待领取
    public static final int TASK_STATUS_GET = 2; //待执行
    public static final int TASK_STATUS_DOING= 3; //执行中
    public static final int TASK_STATUS_FINISH = 4; //已完结
    public static final int TASK_STATUS_END = 5; //已过期


    /**
     * The column and folder keys come in numbered sets (plain, 2, 3). Only the plain and third
     * column sets have a privace key.
     */
    public static final String SHAKE = "SHAKE";
    public static final String COLUMN_NAME = "column_name";
    public static final String COLUMN_ID = "column_id";
    public static final String COLUMN_PRIVACE = "column_privace";
    public static final String COLUMN_NAME2 = "column_name2";
    public static final String COLUMN_ID2 = "column_id2";
    public static final String COLUMN_NAME3 = "column_name3";
    public static final String COLUMN_ID3 = "column_id3";

    public static final String COLUMN_PRIVACE3 = "column_privace3";

    public static final String FOLDER_ID = "folderID";
    public static final String FOLDER_NAME = "folderName";

    public static final String FOLDER_ID2 = "folderID2";
    public static final String FOLDER_NAME2 = "folderName2";
    public static final String FOLDER_ID3 = "folderID3";
    public static final String FOLDER_NAME3 = "folderName3";

    public static final String ENTER_USER_ID = "enterUserId";

    public static final String APPNAME = "appName";

    public static final String ENTER_ROOM_BEAN = "enterRoomBean";


    public static final String APPUSER = "appUser";

    public static final String LASTAPPNAME = "lastAppName";

    /**
     * These four key strings keep an "m" prefix and mixed case, so the stored key is for example
     * "mQualityFlag", not the constant's name.
     */
    public static final String QUALITYFLAG = "mQualityFlag";

    public static final String BITRATEFLAG = "mBitRateFlag";

    public static final String FPSFLAG = "mFPSFlag";
    public static final String QUALITYINPUTTYPE = "mQualityInputType";
    public static final String CODE = "code";
    public static final String MSG_NOTICE = "MSG_NOTICE";
    public static final String DES = "des";


    /**
     * Two codes that tell local file content apart from an annex.
     */
    public static final int SJ_LOCAL_FILE_CONTENT = 0;
    public static final int SJ_LOCAL_FILE_ANNEX = 1;
}
