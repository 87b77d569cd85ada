/*
 * Declares the command-communication module's entry points. They start and stop location
 * reporting, open the command screen, place and end voice and video calls, and report whether a
 * call is in progress.
 */
package com.ds.core.service.command;

import android.content.Context;

/**
 * The voice and video calls each take an account, a phone number and a user id. isOnCall returns a
 * boxed Boolean, so a caller that unboxes it depends on it never being null.
 */
public interface CommandService {

    /**
     * 启动定位服务
     *
     * @param context 上下文对象
     */
    void startUpLocation(Context context);

    /**
     * 停止定位服务
     */
    void stopUpLocation();

    /**
     * 启动指挥通讯
     *
     * @param context 上下文对象
     */
    void startCommandActivity(Context context);

    /**
     * 关闭视频通话
     */
    void closeVideoCall();

    /**
     * 关闭语音通话
     */
    void closeVoiceCall();

    /**
     * 是否正在通话。视频或者语音通话
     *
     * @return 返回ture为正在通话
     */
    Boolean isOnCall();

    /**
     * 打开语音通话
     *
     * @param context 上下文对象
     * @param account 通话帐号
     * @param tel     通话电话
     * @param userId  用户ID
     */
    void openVoiceCall(Context context, String account, String tel, long userId);

    /**
     * 打开视频通话
     *
     * @param context 上下文对象
     * @param account 通话帐号
     * @param tel     通话电话
     * @param userId  用户ID
     */
    void openVideoCall(Context context, String account, String tel, long userId);
}
