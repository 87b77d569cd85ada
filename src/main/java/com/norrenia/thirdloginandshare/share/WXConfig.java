package com.norrenia.thirdloginandshare.share;

/**
 * WeChat open platform settings shared by WXShare and ShareUtil.
 */
class WXConfig {
    static final String APP_ID = "YOUR_WECHAT_APP_ID";
}
