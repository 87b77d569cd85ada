/*
 * The settings of one screen recording or push: video size, bitrate (kbit/s), frame rate,
 * orientation, audio, dynamic bitrate, countdown, screen (true) or camera (false) as the push
 * source, the RTMP address and the resolution bar's position. Passed between activities as a
 * Serializable extra; toString gives the JSON that HandFile.getJavaBeanByString reads back.
 */
package com.norrenia.screenrecording.model;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class VideoParameterConfigBean implements Serializable {

    private int videoWidth;
    private int videoHeight;
    /**
     * In kilobits per second. ScreenRecorderManagerUtil multiplies it by 1024 before passing it to
     * the sender and the recorder, so 800 becomes 819200.
     */
    private int videoBitrate;
    /**
     * Frames per second, passed unchanged to both the RTMP sender and the screen recorder.
     */
    private int videoFramerate;
    private boolean landscape;
    /**
     * The only field with a non-false default, so audio is on unless turned off.
     * ScreenRecorderManagerUtil maps it to the shared audio filter's volume scale, 1 for true and
     * 0 for false, so false still captures the microphone but silences it.
     */
    private boolean needAudio = true;
    private boolean dynamicBitrate;
    private boolean needCountDown;
    private boolean pushRecord;
    /**
     * ScreenRecorderManagerUtil shows a message and does not start when this is null or empty.
     */
    private String rtmpUrl;
    private int fblProgress;

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public int getVideoBitrate() {
        return videoBitrate;
    }

    public void setVideoBitrate(int videoBitrate) {
        this.videoBitrate = videoBitrate;
    }

    public int getVideoFramerate() {
        return videoFramerate;
    }

    public void setVideoFramerate(int videoFramerate) {
        this.videoFramerate = videoFramerate;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public boolean isNeedAudio() {
        return needAudio;
    }

    public void setNeedAudio(boolean needAudio) {
        this.needAudio = needAudio;
    }

    public boolean isDynamicBitrate() {
        return dynamicBitrate;
    }

    public void setDynamicBitrate(boolean dynamicBitrate) {
        this.dynamicBitrate = dynamicBitrate;
    }

    public boolean isNeedCountDown() {
        return needCountDown;
    }

    public void setNeedCountDown(boolean needCountDown) {
        this.needCountDown = needCountDown;
    }

    public boolean isPushRecord() {
        return pushRecord;
    }

    public void setPushRecord(boolean pushRecord) {
        this.pushRecord = pushRecord;
    }

    public String getRtmpUrl() {
        return rtmpUrl;
    }

    public void setRtmpUrl(String rtmpUrl) {
        this.rtmpUrl = rtmpUrl;
    }

    public int getFblProgress() {
        return fblProgress;
    }

    public void setFblProgress(int fblProgress) {
        this.fblProgress = fblProgress;
    }

    @Override
    public String toString() {
        // fastjson serializes through the getters and is-methods, so every field above appears in
        // the JSON. A null rtmpUrl is left out under fastjson's default settings.
        return JSON.toJSONString(this);
    }
}
