/*
 * Base for fragments showing a web page through AgentWeb. The layout has a top container handed
 * to addTopView, a status bar spacer (viewStatus, as tall as the status bar) and the web container
 * the page is built in, loaded from getUrl. BASE_URL is the mobile web base address of the home
 * module, and getWebUrlParams adds the login token. Page script reaches the app through
 * JavaScriptInterface; fullscreen video goes through FullVideoImpl. Links to files that
 * CommonMimeType names open outside, in an app that can show them. Back first leaves fullscreen
 * video, then goes back in the web history.
 */
package com.ds.core.base.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.ds.core.R;
import com.ds.core.R2;
import com.ds.core.base.activity.BaseActivity;
import com.ds.core.base.web.DefaultChromeClient;
import com.ds.core.base.web.FullVideoImpl;
import com.ds.core.base.web.IVideo;
import com.ds.core.base.web.JavaScriptInterface;
import com.ds.core.service.home.HomeService;
import com.ds.core.user.UserControl;
import com.just.agentweb.AgentWeb;
import com.norrenia.modulehub.ModuleContext;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public abstract class BaseAgentWebFragment extends BaseFragment {
    /**
     * Name under which JavaScriptInterface is visible to page script.
     */
    public static final String JS_INTERFACE_NAME = "android";

    @BindView(R2.id.frame_web_top_container)
    FrameLayout frameWebTopContainer;
    @BindView(R2.id.view_status)
    View viewStatus;
    @BindView(R2.id.frame_web_container)
    FrameLayout frameWebContainer;

    protected AgentWeb mAgentWeb;
    protected String BASE_URL = "";
    private IVideo mIVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_agent_web;
    }

    @Override
    protected void initView() {
        BASE_URL = getBaseWebUrl();
        ViewGroup.LayoutParams params = viewStatus.getLayoutParams();
        params.height = BaseActivity.getStatusBarHeight(getContext());
        viewStatus.setLayoutParams(params);
        addTopView(frameWebTopContainer);

        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(frameWebContainer, new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready()
                .go(getUrl());
        WebView webView = mAgentWeb.getWebCreator().getWebView();
        mIVideo = new FullVideoImpl(getActivity(), webView);
        webView.setWebChromeClient(new DefaultChromeClient(mIVideo));
        // A fragment that loads its page later (PreviewWebFragment.setUrl) starts with no address.
        if (TextUtils.isEmpty(getUrl()) || isBaseOrigin(getUrl())) {
            mAgentWeb.getJsInterfaceHolder().addJavaObject(JS_INTERFACE_NAME, new JavaScriptInterface(getActivity(), mAgentWeb));
        }
    }

    private boolean isBaseOrigin(String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(BASE_URL)) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(BASE_URL);
        return page.getHost() != null && page.getHost().equalsIgnoreCase(base.getHost())
                && page.getScheme() != null && page.getScheme().equalsIgnoreCase(base.getScheme())
                && page.getPort() == base.getPort();
    }

    @Override
    protected void loadData() {
    }

    /**
     * Hook for a bar above the page; the container is empty by default.
     */
    protected void addTopView(FrameLayout topLayout) {
    }

    private final WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (CommonMimeType.canDownload(url)) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (mIVideo != null) {
                mIVideo.onPageStart();
            }
        }
    };

    /**
     * Query string for the mobile web pages: the login token and the client kind.
     */
    protected String getWebUrlParams() {
        return "?token=" + UserControl.getInstance().getToken() + "&client=android";
    }

    private static String getBaseWebUrl() {
        try {
            String url = ModuleContext.getInstance().getServiceInstance(HomeService.class).getBaseMobileWebUrl();
            return url == null ? "" : url;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public boolean onBackPressed() {
        if (mIVideo != null && mIVideo.event()) {
            return true;
        }
        return mAgentWeb != null && mAgentWeb.back();
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroyView();
    }

    protected abstract String getUrl();

    /**
     * File kinds, by extension, that a web view does not show itself and that are handed to
     * another app instead.
     */
    public static class CommonMimeType {
        private static final Set<String> EXTENSIONS = new HashSet<>(Arrays.asList(
                "doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt", "wps",
                "zip", "rar", "7z", "apk",
                "mp3", "wav", "m4a", "aac", "flac", "amr",
                "mp4", "3gp", "avi", "mov", "mkv", "flv", "wmv", "rmvb"));

        /**
         * e.g. "http://host/a/report.PDF?x=1" gives true, "http://host/page#/x" false.
         */
        public static boolean canDownload(String url) {
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            String path = Uri.parse(url).getPath();
            if (path == null) {
                return false;
            }
            int dot = path.lastIndexOf('.');
            if (dot < 0 || dot < path.lastIndexOf('/')) {
                return false;
            }
            return EXTENSIONS.contains(path.substring(dot + 1).toLowerCase(Locale.ROOT));
        }
    }
}
