/*
 * Shared state of the room screens, one process-wide instance: the room being entered (as the
 * pre-join answered it) and who entered it with which invite code and remark, kept in
 * SharedPreferences so that HomeActivity can offer to rejoin after the app was killed in a room;
 * the video settings chosen in the parameter popup (frame rate, quality); the room created from
 * this device; and the callback the room screens report to.
 *
 * A quality of 360/540/720/1080 is kept as the TRTC resolution (108/110/112/114), the bitrate
 * in kbps (900/1300/1800/2500) and the input type reported when joining (1/2/3/4). A value of 0
 * means "not chosen": the room screens keep their own defaults.
 */
package com.ds.trtc;

import com.ds.anyicore.Const;
import com.ds.http.utils.SPUtils;
import com.ds.trtc.model.CreatRoomBean;
import com.ds.trtc.model.EnterRoomBean;
import com.google.gson.Gson;

public class TrtcInitHelper {

    private static TrtcInitHelper instance;

    private EnterRoomBean enterRoomBean;
    private CreatRoomBean creatRoomBean;
    private TrtcEnterRoomCallBack roomCallBack;

    public static synchronized TrtcInitHelper getInstance() {
        if (instance == null) {
            instance = new TrtcInitHelper();
        }
        return instance;
    }

    public EnterRoomBean getEnterRoomBean() {
        if (enterRoomBean == null) {
            String json = SPUtils.get(Const.ENTER_ROOM_BEAN, "");
            if (!json.isEmpty()) {
                enterRoomBean = new Gson().fromJson(json, EnterRoomBean.class);
            }
        }
        return enterRoomBean;
    }

    public void setEnterRoomBean(EnterRoomBean enterRoomBean) {
        this.enterRoomBean = enterRoomBean;
        SPUtils.put(Const.ENTER_ROOM_BEAN, enterRoomBean == null ? "" : new Gson().toJson(enterRoomBean));
    }

    public void setCreatRoomBean(CreatRoomBean creatRoomBean) {
        this.creatRoomBean = creatRoomBean;
    }

    public TrtcEnterRoomCallBack getRoomCallBack() {
        return roomCallBack;
    }

    public void setRoomCallBack(TrtcEnterRoomCallBack roomCallBack) {
        this.roomCallBack = roomCallBack;
    }

    /** The id of the user who entered the stored room; 0 after a regular exit. */
    public long getEnterUserId() {
        return SPUtils.get(Const.ENTER_USER_ID, 0L);
    }

    public void setEnterUserId(long enterUserId) {
        SPUtils.put(Const.ENTER_USER_ID, enterUserId);
    }

    /** The invite code of the stored room; empty after a regular exit. */
    public String getCode() {
        return SPUtils.get(Const.CODE, "");
    }

    public void setCode(String code) {
        SPUtils.put(Const.CODE, code);
    }

    /** The remark given when entering the stored room. */
    public String getDes() {
        return SPUtils.get(Const.DES, "");
    }

    public void setDes(String des) {
        SPUtils.put(Const.DES, des);
    }

    public int getmFPSFlag() {
        return SPUtils.get(Const.FPSFLAG, 0);
    }

    public void setmFPSFlag(int fps) {
        SPUtils.put(Const.FPSFLAG, fps);
    }

    /** The TRTC resolution of the chosen quality. */
    public int getmQualityFlag() {
        return SPUtils.get(Const.QUALITYFLAG, 0);
    }

    /** Takes the quality (360, 540, 720 or 1080) and stores its resolution, bitrate and input type. */
    public void setmQualityFlag(int quality) {
        int resolution;
        int bitrate;
        int inputType;
        if (quality >= 1080) {
            resolution = 114;
            bitrate = 2500;
            inputType = 4;
        } else if (quality >= 720) {
            resolution = 112;
            bitrate = 1800;
            inputType = 3;
        } else if (quality >= 540) {
            resolution = 110;
            bitrate = 1300;
            inputType = 2;
        } else {
            resolution = 108;
            bitrate = 900;
            inputType = 1;
        }
        SPUtils.put(Const.QUALITYFLAG, resolution);
        SPUtils.put(Const.BITRATEFLAG, bitrate);
        SPUtils.put(Const.QUALITYINPUTTYPE, inputType);
    }

    public int getmBitRateFlag() {
        return SPUtils.get(Const.BITRATEFLAG, 0);
    }

    /** The input type of the chosen quality; 1 (360) when none was chosen, the room default. */
    public int getmQualityInputType() {
        return SPUtils.get(Const.QUALITYINPUTTYPE, 1);
    }
}
