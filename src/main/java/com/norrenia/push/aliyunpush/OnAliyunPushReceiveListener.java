/*
 * Receives what the Aliyun push channel delivers: pass-through messages, notifications shown,
 * opened, removed or received while the app is in front. Set on AliyunPushManager; the
 * AliyunPushMessageReceiver and BasePopupPushActivity forward to it.
 */
package com.norrenia.push.aliyunpush;

import android.content.Context;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public interface OnAliyunPushReceiveListener {

    void onMessage(Context context, CPushMessage cPushMessage);

    void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    /**
     * extraMap is the notification's extra parameters as a JSON object string.
     */
    void onNotificationOpened(Context context, String title, String summary, String extraMap);

    void onNotificationRemoved(Context context, String messageId);

    void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                     int openType, String openActivity, String openUrl);
}
