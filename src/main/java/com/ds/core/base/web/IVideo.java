/*
 * Contract for a fullscreen video handler: show and hide the custom view, report state, prepare
 * each page and consume back presses.
 */
package com.ds.core.base.web;

import android.view.View;
import android.webkit.WebChromeClient;

public interface IVideo {
    void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

    void onHideCustomView();

    boolean isVideoState();

    /**
     * 页面开始时
     */
    void onPageStart();

    /**
     * 回退事件
     *
     * @return true 页面回退 false 页面不回退
     */
    boolean event();
}
