/*
 * Forwards the WebView's fullscreen custom-view show and hide events to an IVideo handler, and
 * does nothing when no handler was supplied.
 */
package com.ds.core.base.web;

import android.view.View;
import android.webkit.WebChromeClient;

public class DefaultChromeClient extends WebChromeClient {
    /**
     * May be null; each override checks it before forwarding.
     */
    IVideo video;
    public DefaultChromeClient(IVideo mIVideo) {
        super();
        video = mIVideo;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if(video!=null){
            video.onShowCustomView(view,callback);
        }
    }

    @Override
    public void onHideCustomView() {
        if(video!=null){
            video.onHideCustomView();
        }
    }
}
