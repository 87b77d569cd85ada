/*
 * Gives a WebView fullscreen video playback by placing the page's custom view in a black overlay
 * on the activity's decor view, and restores the window when playback leaves fullscreen.
 * onShowCustomView and onHideCustomView share the current view, its callback and a set of window
 * flags that were turned on only for playback, so hiding undoes exactly what showing added.
 * onPageStart injects a script that reports fullscreen changes back through the videoChange
 * bridge, which then picks portrait or landscape orientation. event lets the host's back handling
 * close fullscreen first.
 */
package com.ds.core.base.web;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.core.util.Pair;

import java.util.HashSet;
import java.util.Set;

public class FullVideoImpl implements IVideo {
    private Activity mActivity;
    private WebView mWebView;
    /**
     * Each pair holds a window flag turned on for playback and the value 0 it is reset to; a set
     * keeps repeated shows from recording the same flag twice.
     */
    private Set<Pair<Integer, Integer>> mFlags = null;
    /**
     * Non-null exactly while a custom view is shown; isVideoState and the guards in show and hide
     * rely on this.
     */
    private View mMoiveView = null;
    /**
     * Created once on first show and then reused across plays, only hidden between them.
     */
    private ViewGroup mMoiveParentView = null;
    private WebChromeClient.CustomViewCallback mCallback;
    /**
     * Registers a webkitfullscreenchange listener that measures the fullscreen element and calls
     * window.videoChange.videoRatio; that name must match the one given to addJavascriptInterface
     * in the constructor.
     */
    private String js = "javascript:" +
            "window.addEventListener('webkitfullscreenchange', function (event) {" +
            "var video = document.fullscreenElement ||" +
            "    document.webkitIsFullScreen ||" +
            "    event.target ||" +
            "    event.srcElement ||" +
            "    {};" +
            "  var height = video.videoHeight || video.clientHeight || 0;" +
            "  var width = video.videoWidth || video.clientWidth || 0;" +
            "  console.log(video, { height, width });" +
            "  window.videoChange.videoRatio((height > width) + '');" +
            "});";

    public FullVideoImpl(Activity activity, WebView webView) {
        this.mActivity = activity;
        this.mWebView = webView;
        mFlags = new HashSet<>();
        // Exposes VideoChange to page JavaScript under the name the injected script calls.
        mWebView.addJavascriptInterface(new VideoChange(), "videoChange");
    }

    /**
     * Set by show and cleared by hide; videoRatio ignores reports while it is false, so
     * orientation only follows the video during playback.
     */
    private boolean isFullScreen;

    /**
     * Runs when the page enters fullscreen: turns on keep-screen-on and hardware acceleration if
     * missing, then shows the view in the overlay.
     */
    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        Activity activity = mActivity;
        // A finishing activity can no longer host the overlay, so the request is dropped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        isFullScreen = true;
        Window window = activity.getWindow();
        // Only flags that were off are recorded, so hide never clears a flag the window already
        // had before playback.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) == 0) {
            Pair<Integer, Integer> pair = new Pair<>(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 0);
            window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            mFlags.add(pair);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) == 0) {
                Pair<Integer, Integer> pair = new Pair<>(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, 0);
                window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                mFlags.add(pair);
            }
        }
        // A second show while one view is already up is refused by telling WebView the new view is
        // hidden at once.
        if (mMoiveView != null) {
            callback.onCustomViewHidden();
            return;
        }
        if (mMoiveParentView == null) {
            // The decor view is cast to FrameLayout and the overlay is stacked on top of the
            // activity content.
            FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
            mMoiveParentView = new FrameLayout(activity);
            mMoiveParentView.setBackgroundColor(Color.BLACK);
            decor.addView(mMoiveParentView);
        }
        // Kept so hide can tell WebView when the view leaves the screen.
        this.mCallback = callback;
        mMoiveParentView.addView(mMoiveView = view);
        mMoiveParentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideCustomView() {
        // Cleared first so late videoRatio reports are ignored even when nothing is shown.
        isFullScreen = false;
        if (mMoiveView == null)// 不是全屏播放状态
            return;
        // Leaving fullscreen always returns the activity to portrait, undoing any landscape chosen
        // by videoRatio.
        if ((mActivity != null) && (mActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (!mFlags.isEmpty()) {
            for (Pair<Integer, Integer> pair : mFlags) {
                // setFlags(0, flag) clears just that bit; for example the pair
                // (FLAG_KEEP_SCREEN_ON, 0) turns keep-screen-on back off.
                mActivity.getWindow().setFlags(pair.second, pair.first);
            }
            mFlags.clear();
        }
        mMoiveView.setVisibility(View.GONE);
        if (mMoiveParentView != null)
            if (mMoiveView != null) {
                mMoiveParentView.removeView(mMoiveView);
            }
        if (mMoiveParentView != null) {
            mMoiveParentView.setVisibility(View.GONE);
        }
        // Notifying WebView lets the page leave its own fullscreen state.
        if (mCallback != null)
            mCallback.onCustomViewHidden();
        // Reset last, so isVideoState turns false only after teardown is complete.
        mMoiveView = null;
    }

    @Override
    public boolean isVideoState() {
        return mMoiveView != null;
    }

    @Override
    public void onPageStart() {
        // A javascript: URL runs the listener script in the current page; it is injected again on
        // each page start because listeners do not survive navigation.
        mWebView.loadUrl(js);
    }

    @Override
    public boolean event() {
        // Example: back pressed during fullscreen closes the video and returns true so the host
        // does not also navigate back; otherwise false.
        if (isVideoState()) {
            onHideCustomView();
            return true;
        }
        return false;
    }

    /**
     * 监听视频大小改变事件
     */
    class VideoChange {
        /**
         * Called by page script on a bridge thread rather than the UI thread, so the orientation
         * change is posted to the WebView's UI thread.
         */
        @JavascriptInterface
        public void videoRatio(final String isPortrait) {
            if (!isFullScreen) {
                return;
            }
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    // Only the exact string "true" means portrait; any other value, including
                    // null, picks landscape.
                    if ("true".equals(isPortrait)) {
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    } else {
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                }
            });
        }
    }
}
