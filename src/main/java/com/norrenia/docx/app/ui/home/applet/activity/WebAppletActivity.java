/*
 * Shows a web page inside a container provided by the base web activity, with the address passed
 * in the "url" intent extra.
 */
package com.norrenia.docx.app.ui.home.applet.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.norrenia.docx.app.R;
import com.ds.core.base.activity.BaseAgentWebActivity;

public class WebAppletActivity extends BaseAgentWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_applet);
    }

    /**
     * 跳转活动
     *
     * @param context
     * @param url
     */
    public static void startAct(Context context, String url) {
        // The extra key must match the one getUrl reads.
        Intent intent = new Intent(context, WebAppletActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected String getUrl() {
        String url = "";
        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
        }
        // A missing intent, a missing extra or an empty string all fall back to a fixed default
        // page.
        return TextUtils.isEmpty(url) ? "http://www.baidu.com/" : url;
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        // The container lives in the layout set in onCreate, so it can only be found after
        // setContentView.
        return findViewById(R.id.web_app_frame_web);
    }
}
