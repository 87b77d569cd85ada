/*
 * Declares the home-module services other code relies on: the base mobile web address, a token,
 * and attachment and login navigation. App configuration and a CMS-entry check are both delivered
 * as RxJava Observables. It also opens the agreement and privacy screens with an optional decline
 * button, requests authorization and answers through a listener, and clears cached configuration.
 */
package com.ds.core.service.home;

import android.content.Context;

import com.ds.core.base.view.OnBaViewAuthorizeSuccess;
import com.ds.core.model.AppInfoBean;

import io.reactivex.Observable;

/**
 * The web address and token come back as plain strings, while configuration, the CMS check and
 * authorization come back through Observables or a listener.
 */
public interface HomeService {

    /**
     * 返回基本web地址
     *
     * @return
     */
    String getBaseMobileWebUrl();

    /**
     * 返回巴士Token
     */
    String getBaviewToken();

    /**
     * 附件跳转类
     *
     * @param context
     * @param attachment
     */
    void navigationAttachmentDetails(Context context, String attachment);

    /**
     * 获取App基本配置
     *
     * @return
     */
    Observable<AppInfoBean> getAppInfo(boolean showLoading);

    /**
     * 路转登陆界面
     *
     * @param context
     */
    void routeLoginAct(Context context);

    /**
     * 验证是否在cms权限
     *
     * @return
     */
    Observable<Boolean> checkCMSEntry();

    /**
     * 路由到用户协议内容
     *
     * @param context
     * @param showDeclineBtn 是否显示拒绝按钮
     */
    void routeUserAgreement(Context context, Boolean showDeclineBtn);

    /**
     * 路由到隐私政策内容
     *
     * @param context
     * @param showDeclineBtn 是否显示拒绝按钮
     */
    void routePrivateAgreement(Context context, Boolean showDeclineBtn);

    /**
     * 获取巴士客户端授权信息
     *
     * @param context
     */
    void gotBaViewAuthorize(Context context, final OnBaViewAuthorizeSuccess successListener);

    /**
     * 清除缓存信息
     */
    void clearAppConfig();
}
