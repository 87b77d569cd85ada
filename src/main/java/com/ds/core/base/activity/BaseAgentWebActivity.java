/*
 * Base for screens showing a web page through AgentWeb. Subclasses call setContentView with a
 * layout holding the web container; the page is then built in getAgentWebParent and loaded from
 * getUrl. When getUrl is still empty at that point, nothing is loaded until the subclass calls
 * buildAgentWeb again. BASE_URL is the mobile web base address of the home module, and
 * getWebUrlParams adds the login token. Page events reach subclasses through OnWebFinished and
 * mShouldOverrideUrlLoading; page script reaches the app through JavaScriptInterface, and
 * fullscreen video goes through FullVideoImpl. Back first leaves fullscreen video, then goes back
 * in the web history, then closes the screen.
 */
package com.ds.core.base.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

import com.ds.core.base.web.DefaultChromeClient;
import com.ds.core.base.web.FullVideoImpl;
import com.ds.core.base.web.IVideo;
import com.ds.core.base.web.JavaScriptInterface;
import com.ds.core.service.home.HomeService;
import com.ds.core.user.UserControl;
import com.just.agentweb.AgentWeb;
import com.norrenia.modulehub.ModuleContext;

public abstract class BaseAgentWebActivity extends AppCompatActivity {
    /**
     * Name under which JavaScriptInterface is visible to page script.
     */
    public static final String JS_INTERFACE_NAME = "android";

    protected AgentWeb mAgentWeb;
    protected String BASE_URL = "";
    private IVideo mIVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BASE_URL = getBaseWebUrl();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        buildAgentWeb();
    }

    /**
     * The first call creates the web view inside getAgentWebParent; later calls load the current
     * getUrl into it.
     */
    protected void buildAgentWeb() {
        String url = getUrl();
        if (mAgentWeb != null) {
            if (!TextUtils.isEmpty(url)) {
                mAgentWeb.getUrlLoader().loadUrl(url);
            }
            return;
        }
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(getAgentWebParent(), new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready()
                .go(url);
        WebView webView = mAgentWeb.getWebCreator().getWebView();
        mIVideo = new FullVideoImpl(this, webView);
        webView.setWebChromeClient(new DefaultChromeClient(mIVideo));
        mAgentWeb.getJsInterfaceHolder().addJavaObject(JS_INTERFACE_NAME, new JavaScriptInterface(this, mAgentWeb));
    }

    private final WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            mShouldOverrideUrlLoading(view, url);
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (mIVideo != null) {
                mIVideo.onPageStart();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            OnWebFinished(view, url);
        }
    };

    /**
     * Called for each navigation inside the page; the web view loads it afterwards.
     */
    public void mShouldOverrideUrlLoading(WebView view, String url) {
    }

    /**
     * Called when a page has finished loading.
     */
    protected void OnWebFinished(WebView view, String url) {
    }

    /**
     * Called after a postil (comment) was added to the shown content: the page is loaded again so
     * it lists the new postil.
     */
    protected void refreshPostils() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebCreator().getWebView().reload();
        }
    }

    /**
     * Query string for the mobile web pages: the login token and the client kind.
     */
    protected String getWebUrlParams() {
        return "?token=" + UserControl.getInstance().getToken() + "&client=android";
    }

    /**
     * The home module's mobile web base address, or "" when it cannot be had.
     */
    protected static String getBaseWebUrl() {
        try {
            String url = ModuleContext.getInstance().getServiceInstance(HomeService.class).getBaseMobileWebUrl();
            return url == null ? "" : url;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onBackPressed() {
        if (mIVideo != null && mIVideo.event()) {
            return;
        }
        if (mAgentWeb != null && mAgentWeb.back()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    protected abstract String getUrl();

    protected abstract ViewGroup getAgentWebParent();
}
