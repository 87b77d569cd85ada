/*
 * Shows a fixed legal-text screen. It reads a title from the launching intent, shows it, and picks
 * one of two string resources for the body by comparing that title with a literal. A WebView from
 * the layout gets a client that logs every URL, turns on JavaScript and single-column layout when
 * a page starts, and cancels loads that hit SSL errors. The close button simply finishes the
 * activity.
 */
package com.ds.anyi.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.android.screenrecorder.R;
import com.norrenia.screenrecording.util.ScreenUtils;

public class NoticeDetailAcitvity extends Activity {

    private WebView webDetail;
    private TextView title,detail_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status bar is applied before setContentView, so the layout is inflated
        // under it.
        ScreenUtils.applyKitKatTranslucency(this,getResources().getColor(R.color.transparent), true);
        setContentView(com.ds.anyi.R.layout.fragment_notice_detail);
        initView();
    }

    public void initView() {
        webDetail = (WebView) findViewById(com.ds.anyi.R.id.webview_notice_detail);
        title = (TextView) findViewById(com.ds.anyi.R.id.webview_notice_title);
        detail_tv = (TextView) findViewById(com.ds.anyi.R.id.detail_tv);
        findViewById(com.ds.anyi.R.id.webview_notice_close).setOnClickListener(view -> finish());
        webDetail.setWebViewClient(webViewClient);
        // setData runs last because it writes into the title and body views found above.
        setData();
    }
    private String titleText = "";

    /**
     * Expects a "titleText" extra. Only the exact title "用户协议" selects the yhxy_text body; every
     * other title falls through to yszc_text.
     */
    private void setData() {
        getIntent().getStringExtra("url");
        titleText = getIntent().getStringExtra("titleText");
        title.setText(titleText);

        if (titleText.equals("用户协议")) {
            detail_tv.setText(getResources().getString(com.ds.anyi.R.string.yhxy_text));
        } else {
            detail_tv.setText(getResources().getString(com.ds.anyi.R.string.yszc_text));
        }
    }



    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling aborts the load rather than continuing past the certificate problem.
            handler.cancel();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // These settings are reapplied on each page start, so every page loaded through this
            // client gets them.
            view.getSettings().setJavaScriptEnabled(true);
            view.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            view.getSettings().setLoadWithOverviewMode(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Third-party cookie acceptance is only available from API 21, hence the version
                // guard.
                CookieManager.getInstance().setAcceptThirdPartyCookies(view, true);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Forwards the request-based callback to the String overload, so both paths log the
            // URL the same way.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            Log.e("TAG", "web load url == " + url);
            super.onLoadResource(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("TAG", "web request url == " + url);
            // The default returns false, which lets the WebView load the URL itself.
            return super.shouldOverrideUrlLoading(view, url);
        }
    };
}
