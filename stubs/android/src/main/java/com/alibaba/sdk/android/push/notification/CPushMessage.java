/*
 * Stand-in for the Aliyun mobile push SDK (a cloud service that is not rebuilt here): a pushed
 * message. The stand-in receives no messages, so none is ever delivered.
 */
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
    private String messageId;

    public String getMessageId() {
        return messageId;
    }
}
