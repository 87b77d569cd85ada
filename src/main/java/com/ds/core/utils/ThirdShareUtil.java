/*
 * Wraps the Douyin and Kwai open SDKs so callers can share one image or one video, given as a
 * single path or URL string. The init methods must run once before any sharing. initDouYin
 * registers the client key with the factory that both Douyin share methods use, and initKuaiShou
 * hands the Application to the Kwai auth API. Each share method builds a fresh API object on every
 * call and wraps the one path in a single-element list. It then fills in a request and hands it
 * off. Nothing is kept between calls, and results come back only through the SDKs' own flows.
 */
package com.ds.core.utils;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.bytedance.sdk.open.aweme.base.ImageObject;
import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.base.VideoObject;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.kwai.auth.KwaiAuthAPI;
import com.kwai.opensdk.sdk.model.base.BaseResp;
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;
import com.kwai.opensdk.sdk.model.postshare.PostShareMediaInfo;
import com.kwai.opensdk.sdk.model.postshare.SinglePicturePublish;
import com.kwai.opensdk.sdk.model.postshare.SingleVideoPublish;
import com.kwai.opensdk.sdk.openapi.IKwaiAPIEventListener;
import com.kwai.opensdk.sdk.openapi.IKwaiOpenAPI;
import com.kwai.opensdk.sdk.openapi.KwaiOpenAPI;

import java.util.ArrayList;

public class ThirdShareUtil {

    /**
     * Registers the client key globally with DouYinOpenApiFactory. DouYinOpenApiFactory.create in
     * the share methods relies on this having run first.
     */
    public static void initDouYin() {
        String clientKey = "YOUR_DOUYIN_CLIENT_KEY";
        DouYinOpenApiFactory.init(new DouYinOpenConfig(clientKey));
    }

    /**
     * Initializes the Kwai auth module with the Application context. Calling it during Application
     * setup keeps it ahead of any Activity that shares.
     */
    public static void initKuaiShou(Application application){
        KwaiAuthAPI.init(application);
    }

    /**
     * 分享图片到抖音
     */
    public static void shareImageToDouYin(Activity activity , String url){
        // A new API object is created on each call and bound to the given activity, which is the
        // context the share is launched from.
        DouYinOpenApi mDouYinOpenApi = DouYinOpenApiFactory.create(activity);
        // When the client is missing, the method shows a toast and returns without building a
        // request, so everything below runs only with the app installed.
        if(!mDouYinOpenApi.isAppInstalled()){
            ToastUtil.showToast(activity,"未安装抖音客户端");
            return;
        } else {
            // MediaContent: MediaObject：视频图片对象（父对象）
            //              VideoObject：视频对象
            //              ImageObject：图片对象
            Share.Request request = new Share.Request();
            // The SDK takes a list of paths, so the single url becomes a one-element list. The url
            // is added as given, without any check.
            ArrayList<String> imagePathList = new ArrayList<>();
            imagePathList.add(url);
            //添加图片
            ImageObject imageObject = new ImageObject();
            imageObject.mImagePaths = imagePathList;
            MediaContent mediaContent = new MediaContent();
            mediaContent.mMediaObject = imageObject;
            request.mMediaContent = mediaContent;
            // shareToPublish is set only when the installed client reports support for it.
            // Otherwise the flag is left untouched on the request.
            if (mDouYinOpenApi.isAppSupportShareToPublish()){
                // 支持时直接发布
                request.shareToPublish = true;
            }
            // Hands the request to the Douyin client. Nothing is returned to the caller.
            mDouYinOpenApi.share(request);
        }
    }

    /**
     * 分享视频到抖音
     */
    public static void shareVideoToDouYin(Activity activity , String url){
        // Same flow as shareImageToDouYin. The only difference is that the url is wrapped in a
        // VideoObject instead of an ImageObject.
        DouYinOpenApi mDouYinOpenApi = DouYinOpenApiFactory.create(activity);
        if(!mDouYinOpenApi.isAppInstalled()){
            ToastUtil.showToast(activity,"未安装抖音客户端");
            return;
        } else {
            // MediaContent: MediaObject：视频图片对象（父对象）
            //              VideoObject：视频对象
            //              ImageObject：图片对象
            Share.Request request = new Share.Request();
            ArrayList<String> videoPathList = new ArrayList<>();
            videoPathList.add(url);
            //添加单视频
            VideoObject videoObject = new VideoObject();
            videoObject.mVideoPaths = videoPathList;
            MediaContent mediaContent = new MediaContent();
            mediaContent.mMediaObject = videoObject;
            request.mMediaContent = mediaContent;
            if (mDouYinOpenApi.isAppSupportShareToPublish()){
                // 支持时直接发布
                request.shareToPublish = true;
            }
            mDouYinOpenApi.share(request);
        }
    }

    /**
     * 分享图片到快手
     */
    public static void shareImageToKuaiShou(Activity activity , String url){
        // Unlike the Douyin methods there is no installed check here. Instead, the config below
        // asks the SDK to go to an app market when the client is missing or its version is not
        // supported.
        IKwaiOpenAPI mOpenApi = new KwaiOpenAPI(activity);
        // 设置sdk相关配置
        OpenSdkConfig mOpenSdkConfig = new OpenSdkConfig
                .Builder()
                .setGoToMargetAppNotInstall(true)
                .setGoToMargetAppVersionNotSupport(true)
                .setSetNewTaskFlag(true) // 是否设置新任务栈 FLAG_ACTIVITY_NEW_TASK
                .setSetClearTaskFlag(true) // 是否设置清理任务栈 FLAG_ACTIVITY_CLEAR_TASK
                .setShowDefaultLoading(true)
                .build();
        // The config must be set before sendReq so that the task flags and the default loading UI
        // apply to this launch.
        mOpenApi.setOpenSdkConfig(mOpenSdkConfig);
        // 注册回调监听器
        mOpenApi.addKwaiAPIEventListerer(new IKwaiAPIEventListener() {
            @Override
            public void onRespResult(BaseResp resp) {
                // Only a non-empty errorMsg produces a toast. A response without an error message
                // passes silently.
                if (!TextUtils.isEmpty(resp.errorMsg)) {
                    // 有错误时，提示错误信息
                    ToastUtil.showToast(activity, resp.errorMsg);
                }
            }
        });

        /**
         * 单图接口: SinglePicturePublish.Req
         * 单视频接口: SingleVideoPublish.Req
         */
        SinglePicturePublish.Req req = new SinglePicturePublish.Req();
        // The session id comes from the same mOpenApi instance that holds the listener and sends
        // the request.
        req.sessionId = mOpenApi.getOpenAPISessionId();
        // 根据使用的接口不同，transaction 也不一样。如 SinglePicturePublish、SingleVideoPublish
        req.transaction = "SinglePicturePublish";
        // 指定可分享的快手App
        req.setPlatformArray(new String[]{"kwai_app", "nebula_app"});
        // 发布的媒体信息
        req.mediaInfo = new PostShareMediaInfo();
        // As with Douyin, mMultiMediaAssets gets a one-element list holding the path of the
        // picture to publish.
        ArrayList<String> list = new ArrayList<>();
        list.add(url);
        req.mediaInfo.mMultiMediaAssets = list;

        // 调用API
        mOpenApi.sendReq(req, activity);
    }

    /**
     * 分享视频到快手
     */
    public static void shareVideoToKuaiShou(Activity activity , String url){
        // Mirrors shareImageToKuaiShou step for step. Only the request class and the transaction
        // name differ.
        IKwaiOpenAPI mOpenApi = new KwaiOpenAPI(activity);
        // 设置sdk相关配置
        OpenSdkConfig mOpenSdkConfig = new OpenSdkConfig
                .Builder()
                .setGoToMargetAppNotInstall(true)
                .setGoToMargetAppVersionNotSupport(true)
                .setSetNewTaskFlag(true) // 是否设置新任务栈 FLAG_ACTIVITY_NEW_TASK
                .setSetClearTaskFlag(true) // 是否设置清理任务栈 FLAG_ACTIVITY_CLEAR_TASK
                .setShowDefaultLoading(true)
                .build();
        mOpenApi.setOpenSdkConfig(mOpenSdkConfig);
        // 注册回调监听器
        mOpenApi.addKwaiAPIEventListerer(new IKwaiAPIEventListener() {
            @Override
            public void onRespResult(BaseResp resp) {
                if (!TextUtils.isEmpty(resp.errorMsg)) {
                    // 有错误时，提示错误信息
                    ToastUtil.showToast(activity, resp.errorMsg);
                }
            }
        });

        /**
         * 单图接口: SinglePicturePublish.Req
         * 单视频接口: SingleVideoPublish.Req
         */
        SingleVideoPublish.Req req = new SingleVideoPublish.Req();
        // The session id is taken from this call's own API instance, the same one that carries the
        // listener.
        req.sessionId = mOpenApi.getOpenAPISessionId();
        // 根据使用的接口不同，transaction 也不一样。如 SinglePicturePublish、SingleVideoPublish
        req.transaction = "SingleVideoPublish";
        // 指定可分享的快手App
        req.setPlatformArray(new String[]{"kwai_app", "nebula_app"});
        // 发布的媒体信息
        req.mediaInfo = new PostShareMediaInfo();
        // A one-element list holding the video path to publish.
        ArrayList<String> list = new ArrayList<>();
        list.add(url);
        req.mediaInfo.mMultiMediaAssets = list;
        // 调用API
        mOpenApi.sendReq(req, activity);
    }
}
