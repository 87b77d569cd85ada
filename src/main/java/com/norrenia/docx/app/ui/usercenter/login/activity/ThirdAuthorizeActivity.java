/*
 * Shows a third-party authorization page in a web view and reports the outcome on RxBus as a
 * ThirdAuthorizeEvent. The page URL arrives as an intent extra set by start. A navigation to any
 * URL containing platform_token counts as success: it posts true and closes the screen. Leaving
 * any other way, by the back button or by the system, posts false from onDestroy, so each screen
 * posts exactly one result.
 */
package com.norrenia.docx.app.ui.usercenter.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrenia.docx.app.R;
import com.norrenia.docx.app.event.ThirdAuthorizeEvent;
import com.ds.core.base.activity.BaseAgentWebActivity;
import com.ds.core.utils.RxBus;

public class ThirdAuthorizeActivity extends BaseAgentWebActivity {


    @BindView(R.id.home_iv_authorize_image_back)
    ImageView homeIvAuthorizeImageBack;
    private String mUrl = "";
    /**
     * Set before finish on success so onDestroy does not also post a failure.
     */
    private boolean authorizeIsSuccess = false;

    public static void start(Context context, String mUrl) {
        Intent intent = new Intent(context, ThirdAuthorizeActivity.class);
        intent.putExtra("URL", mUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (getIntent() != null) {
            mUrl = intent.getStringExtra("URL");
            Log.e("mUrl", mUrl);
        }
        // Binding must follow setContentView, since the back button only exists once the layout is
        // inflated.
        setContentView(R.layout.activity_ba_view_authorize);
        ButterKnife.bind(this);
    }

    @Override
    protected String getUrl() {
        return mUrl;
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        return findViewById(R.id.fl_third_authorize_web);
    }

    @Override
    public void mShouldOverrideUrlLoading(WebView view, String url) {
        super.mShouldOverrideUrlLoading(view, url);
        // Only the substring is matched; the token value itself is not read here.
        if (url.contains("platform_token")) {
            authorizeIsSuccess = true;
            sendAuthorizeEvent(true);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (!authorizeIsSuccess) {
            sendAuthorizeEvent(false);
        }
        super.onDestroy();
    }

    private void sendAuthorizeEvent(boolean isSuccess) {

        RxBus.getInstance().post(new ThirdAuthorizeEvent(isSuccess));
    }

    @OnClick(R.id.home_iv_authorize_image_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_iv_authorize_image_back:
                finish();
                break;
            default:
                break;
        }
    }
}
