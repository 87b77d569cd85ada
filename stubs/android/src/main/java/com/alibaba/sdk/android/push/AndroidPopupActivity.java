/*
 * Stand-in for the Aliyun mobile push SDK (a cloud service that is not rebuilt here): the activity
 * a notification from a phone vendor's channel opens. onCreate reads the intent's plain extras
 * (MessageReceiver.EXTRA_TITLE, EXTRA_SUMMARY, EXTRA_EXTRA_MAP as a JSON object of strings) and
 * passes them to onSysNoticeOpened.
 */
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        onSysNoticeOpened(intent.getStringExtra(MessageReceiver.EXTRA_TITLE),
                intent.getStringExtra(MessageReceiver.EXTRA_SUMMARY),
                MessageReceiver.toMap(intent.getStringExtra(MessageReceiver.EXTRA_EXTRA_MAP)));
    }

    public abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extra);
}
