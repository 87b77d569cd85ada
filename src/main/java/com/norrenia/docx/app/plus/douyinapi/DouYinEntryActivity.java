/*
 * Receives the result of a Douyin share started elsewhere. onCreate hands the incoming intent to
 * the SDK, which calls back onResp or onErrorIntent on this activity. A failed share shows a toast
 * built from its sub-error code, and both outcomes finish the activity.
 */
package com.norrenia.docx.app.plus.douyinapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.ds.core.utils.ToastUtil;

public class DouYinEntryActivity extends Activity implements IApiEventHandler {
    DouYinOpenApi douYinOpenApi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        douYinOpenApi = DouYinOpenApiFactory.create(this);
        douYinOpenApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only responses of type 4 are handled, and they are cast to Share.Response; any other
        // type leaves the activity open.
        if (baseResp.getType() == 4) {
            Share.Response response = (Share.Response) baseResp;
            // An error code of 0 finishes silently; any other code shows a toast whose reason
            // comes from getDescription.
            if (response.errorCode != 0) {
                ToastUtil.showToast(this, "分享失败，" + getDescription(response.subErrorCode));
            }
            finish();
        }
    }

    @Override
    public void onErrorIntent(Intent intent) {
        ToastUtil.showToast(this, "分享失败，Intent出错");
        finish();
    }

    /**
     * Maps a share sub-error code to a user message. Codes not listed, such as 20009, fall to a
     * generic message that includes the raw number.
     */
    private String getDescription(int subErrorCode) {
        switch (subErrorCode){
            case 20002:
                return "无效请求参数";
            case 20003:
                return "授权失败，无权限，或者应用包名与官网填写不对应";
            case 20004:
                return "用户取消登录";
            case 20005:
                return "用户未授权使用相册";
            case 20006:
                return "请求授权时网络出错";
            case 20007:
                return "视频时长不支持";
            case 20008:
                return "分享图文不支持";
            case 20010:
                return "解析媒体资源失败，或者正在进行另一次分享";
            case 20011:
                return "视频尺寸或比例不支持";
            case 20012:
                return "视频格式不支持";
            case 20013:
                return "用户取消发布";
            case 20015:
                return "用户存为草稿";
            case 22001:
                return "不支持的分辨率";
            default:
                return "未知错误，错误代码：" + subErrorCode;
        }
    }
}
