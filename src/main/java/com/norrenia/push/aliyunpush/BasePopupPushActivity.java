/*
 * Landing activity of a notification delivered through a phone vendor's channel. The opened
 * notification is handed to the push listener as an opened notification (its extras as a JSON
 * string); when the app is not alive it is started from its launcher first. The subclass tells
 * whether the app is alive.
 */
package com.norrenia.push.aliyunpush;

import android.content.Intent;

import com.alibaba.sdk.android.push.AndroidPopupActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class BasePopupPushActivity extends AndroidPopupActivity {

    @Override
    public void onSysNoticeOpened(String title, String summary, Map<String, String> extMap) {
        OnAliyunPushReceiveListener listener = AliyunPushManager.getInstance().getListener();
        if (listener != null) {
            String extraMap = new JSONObject(extMap == null ? new HashMap<String, String>() : extMap).toString();
            listener.onNotificationOpened(this, title, summary, extraMap);
        }
        if (!isAppAlive()) {
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
        finish();
    }

    /**
     * 应用是否已打开
     */
    public abstract boolean isAppAlive();
}
