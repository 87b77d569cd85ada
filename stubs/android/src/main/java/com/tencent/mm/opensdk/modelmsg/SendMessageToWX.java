/*
 * Stand-in for the WeChat open SDK (WeChat is a service and an app that are not present here): the
 * request that shares a message to a chat (WXSceneSession) or to the moments (WXSceneTimeline).
 */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class SendMessageToWX {

    private SendMessageToWX() {
    }

    public static class Req extends BaseReq {
        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;

        public WXMediaMessage message;
        public int scene;
    }
}
