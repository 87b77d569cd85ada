/*
 * Opens a WeChat mini program: userName is the mini program's original id and path the page to
 * open in it. Without WeChat installed a toast says so.
 */
package com.norrenia.thirdloginandshare.share;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareUtil {

    public static void share(Context context, String userName, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), WXConfig.APP_ID, true);
        api.registerApp(WXConfig.APP_ID);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
