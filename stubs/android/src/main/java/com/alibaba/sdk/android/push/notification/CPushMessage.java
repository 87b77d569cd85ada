/*
 * Stand-in for the Aliyun mobile push SDK (a cloud service that is not rebuilt here): a pushed
 * message (not a notification). The stand-in's channel receives none by itself; MessageReceiver
 * builds one from an intent's extras.
 */
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
    private String messageId;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
