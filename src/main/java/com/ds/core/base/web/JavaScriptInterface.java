/*
 * Exposes native actions to page JavaScript in an AgentWeb-hosted WebView: sharing to WeChat,
 * opening login, going back or closing, opening detail screens through module services and reading
 * the base URL. The activity is held weakly so the bridge does not keep it alive after it closes.
 * loginApp and back post their work to the main-thread handler, since bridge calls arrive on a
 * background thread.
 */
package com.ds.core.base.web;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.norrenia.modulehub.ModuleContext;
import com.norrenia.thirdloginandshare.share.ShareContent;
import com.norrenia.thirdloginandshare.share.WXShare;
import com.ds.core.CoreApp;
import com.ds.core.service.clue.ClueService;
import com.ds.core.service.doc.DocService;
import com.ds.core.service.home.HomeService;
import com.ds.core.service.jointtask.JointTaskService;
import com.ds.core.service.subject.SubjectService;
import com.ds.core.utils.CommonUtils;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;

import java.lang.ref.WeakReference;

public class JavaScriptInterface {
    /**
     * Bound to the main looper so posted work runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private WeakReference<Activity> activity;
    private AgentWeb agentWeb;

    public JavaScriptInterface(Activity context, AgentWeb agentWebX) {
        activity = new WeakReference<>(context);
        agentWeb=agentWebX;
    }
    //分享到微信
    @JavascriptInterface
    public void thirdShareApp(String value) {
        // Gson maps the JSON object's url, title, content and thumb keys onto ShareInfo by field
        // name; null or empty input gives null, and the share is then skipped.
        ShareInfo shareInfo=new Gson().fromJson(value,ShareInfo.class);
        if(shareInfo!=null){
            ShareContent shareContent = new ShareContent();
            shareContent.setTitle(shareInfo.title);
            shareContent.disc=(shareInfo.content);
            shareContent.setUrl(shareInfo.url);
            shareContent.setThumb(shareInfo.thumb);
            // Skipped if the activity has already been collected.
            if (activity.get() != null) {
                WXShare wxShare = new WXShare(activity.get(), false);
                wxShare.share(shareContent);
            }
        }

        Log.e("TAG", "JavascriptInterface thirdShareApp------------\r\n" + value);
    }



    /**
     * 跳转登录
     */
    @JavascriptInterface
    public void loginApp() {
        Log.e("TAG", "JavascriptInterface loginApp------------");
        // Posted so the login screen is started from the UI thread.
        handler.post(() -> {
            if (activity.get() != null) {
                CommonUtils.goLogin(activity.get());
            }
        });

    }

    /**
     * 页面关闭
     */
    @JavascriptInterface
    public void back() {
        handler.post(() -> {
                    Log.e("TAG", "JavascriptInterface back------------");
                    // Goes back in WebView history when possible, otherwise finishes the activity;
                    // for example, on the first page of the history the screen closes. WebView
                    // calls must run on the UI thread, hence the post.
                    if (agentWeb.getWebCreator().getWebView().canGoBack() && activity.get() != null){
                        agentWeb.getWebCreator().getWebView().goBack();
                    }else if (activity.get() != null) {
                        activity.get().finish();
                    }
                }
        );
    }

    @JavascriptInterface
    public void toMedia(String fileId) {
        try {
            // Any failure while finding HomeService or opening the attachment is printed and
            // swallowed, so page script receives no error.
            ModuleContext.getInstance().getServiceInstance(HomeService.class).navigationAttachmentDetails(activity.get(),fileId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取域名
     */
    @JavascriptInterface
    public String getUrl() {
        // Trims one trailing slash so page script can append paths starting with a slash: "a/b/"
        // becomes "a/b", while "a//" only becomes "a/".
        String url = CoreApp.getInstance().getBaseUrl();
        if(url.endsWith("/")){
            url=url.substring(0,url.length()-1);
        }
        return url;
    }

    @JavascriptInterface
    public void toPage(String type, long itemId) {
        try {
            // A null type throws inside the switch and is caught below; unknown types do nothing.
            switch (type) {
                case "doc":
                    ModuleContext.getInstance().getServiceInstance(DocService.class).navigationDocDetails(activity.get(), itemId);
                    break;
                case "clue":
                    ModuleContext.getInstance().getServiceInstance(ClueService.class).navigationClueDetails(activity.get(), itemId, 1);
                    break;
                case "subject":
                    ModuleContext.getInstance().getServiceInstance(SubjectService.class).startSubjectDetailsActivity(activity.get(), itemId);
                    break;
                case "task":
                    ModuleContext.getInstance().getServiceInstance(JointTaskService.class).startJointTastWebDetailActivity(activity.get(),itemId);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Gson target for thirdShareApp, filled by field name from the page's JSON.
     */
    public class ShareInfo{
        String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        String title;
        String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        String platform;
        String thumb;
    }
}
