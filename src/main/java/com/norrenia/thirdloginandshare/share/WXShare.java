/*
 * Shares a link card (title, description, thumbnail, url) to WeChat, to a chat or, when
 * isTimeline is true, to Moments. The thumbnail url, when given, is fetched and shrunk on a
 * background thread before the request is sent; without WeChat installed a toast says so.
 */
package com.norrenia.thirdloginandshare.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class WXShare {

    /**
     * Side in pixels of the square thumbnail; loadThumb scales every image to 150 by 150, whatever
     * its aspect ratio.
     */
    private static final int THUMB_SIZE = 150;

    private final Context context;
    private final boolean isTimeline;
    private final IWXAPI api;

    public WXShare(Context context, boolean isTimeline) {
        // The application context is kept so the background thread and its toasts do not hold on
        // to the calling screen.
        this.context = context.getApplicationContext();
        this.isTimeline = isTimeline;
        // Creates the api and registers it under the same WXConfig.APP_ID; every share of this
        // instance goes through that registered api.
        api = WXAPIFactory.createWXAPI(this.context, WXConfig.APP_ID, true);
        api.registerApp(WXConfig.APP_ID);
    }

    public void share(ShareContent content) {
        // The install check and its toast run on the calling thread, before any thread starts, so
        // share must be called from a thread with a looper, such as the main thread.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        // A new thread is needed because loadThumb does blocking network I/O, up to 5 s to connect
        // plus 5 s to read.
        new Thread(() -> {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = content.getUrl();
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = content.getTitle();
            msg.description = content.disc;
            byte[] thumb = loadThumb(content.getThumb());
            // A failed or missing thumbnail does not stop the share; the card then goes out with
            // no thumbData.
            if (thumb != null) {
                msg.thumbData = thumb;
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The tag is "webpage" plus the current milliseconds, so two shares started in the
            // same millisecond get the same transaction.
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = msg;
            // isTimeline true sends to Moments (WXSceneTimeline); false sends to a chat
            // (WXSceneSession).
            req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            if (!api.sendReq(req)) {
                // This code runs on the plain background thread, which has no looper, so the
                // failure toast is posted to the main looper.
                new Handler(Looper.getMainLooper()).post(() ->
                        Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show());
            }
        }).start();
    }

    /**
     * Fetches the image and returns it as a small JPEG, or null when there is none or it fails.
     */
    private byte[] loadThumb(String thumbUrl) {
        // A null or empty url gives no thumbnail.
        if (TextUtils.isEmpty(thumbUrl)) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(thumbUrl).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            Bitmap bitmap;
            // try-with-resources closes the stream once decoding ends; the connection itself is
            // released in the finally block.
            try (InputStream in = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            // decodeStream returns null when the bytes are not a decodable image.
            if (bitmap == null) {
                return null;
            }
            // Fixed 150 by 150 output: a 600 by 300 image is stretched to 150 by 150, not cropped.
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // JPEG at quality 80 keeps the thumbnail bytes small.
            scaled.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // The connection is null when the URL constructor or openConnection threw.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
