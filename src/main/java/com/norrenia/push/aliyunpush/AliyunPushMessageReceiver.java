/*
 * The push SDK's message receiver (declared in the manifest). Every callback is handed to the
 * listener set on AliyunPushManager; without a listener it is dropped.
 */
package com.norrenia.push.aliyunpush;

import android.content.Context;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public class AliyunPushMessageReceiver extends MessageReceiver {

    /**
     * The listener is read from the manager on every callback rather than cached here. A listener
     * set or replaced after this receiver was created is therefore still reached.
     */
    private OnAliyunPushReceiveListener listener() {
        return AliyunPushManager.getInstance().getListener();
    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        // Pass-through messages arrive here. With no listener set, the callback returns without
        // doing anything.
        if (listener() != null) listener().onMessage(context, cPushMessage);
    }

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        if (listener() != null) listener().onNotification(context, title, summary, extraMap);
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        // Here the extras arrive as a string. This matches the string form BasePopupPushActivity
        // builds for the same listener method.
        if (listener() != null) listener().onNotificationOpened(context, title, summary, extraMap);
    }

    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        if (listener() != null) listener().onNotificationRemoved(context, messageId);
    }

    @Override
    public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        // A click on a notification with no action is forwarded separately from an opened
        // notification, with the extras again as a string.
        if (listener() != null) listener().onNotificationClickedWithNoAction(context, title, summary, extraMap);
    }

    @Override
    public void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                            int openType, String openActivity, String openUrl) {
        // Every argument is forwarded as received, including the open type, open activity and open
        // URL.
        if (listener() != null)
            listener().onNotificationReceivedInApp(context, title, summary, extraMap, openType, openActivity, openUrl);
    }
}
