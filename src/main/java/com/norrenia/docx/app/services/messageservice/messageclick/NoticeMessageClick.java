/*
 * Opens a notice screen inside DefaultFragmentActivity, choosing the fragment by message type and
 * passing the extension's id in a Bundle.
 */
package com.norrenia.docx.app.services.messageservice.messageclick;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.norrenia.docx.app.ui.home.homepage.fragment.notice.NoticeCommitDetailsFragment;
import com.norrenia.docx.app.ui.home.homepage.fragment.notice.NoticeDetailsFragment;
import com.ds.core.base.activity.DefaultFragmentActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeMessageClick implements AbsOnMessageClick {
    @Override
    public void onMessageClick(Context context, String type, String extension, String client_id) {
        try {
            JSONObject jsonObject = null;

            jsonObject = new JSONObject(extension);
            long itemId = jsonObject.optLong("id");
            // TextUtils.equals tolerates a null type, which simply takes the else branch.
            // notice_commit opens NoticeCommitDetailsFragment, and every other type opens
            // NoticeDetailsFragment.
            if (TextUtils.equals("notice_commit", type)) {//进入提醒等交详情页
                Bundle bundle = new Bundle();
                // Both branches use the same bundle key and differ only in the fragment class; a
                // missing id arrives as 0.
                bundle.putLong("NoticeDetailsFragment_notice_id", itemId);
                DefaultFragmentActivity.start(context, NoticeCommitDetailsFragment.class.getName(),bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putLong("NoticeDetailsFragment_notice_id", itemId);
                DefaultFragmentActivity.start(context, NoticeDetailsFragment.class.getName(),bundle);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("onMessageClick: ", "系统消息类型错误");
        }

    }


}
