/*
 * Handles system messages. Notice-type messages open NoticeDetailsFragment. video_call and
 * audio_call messages either join the call through CommandService or close it when the sender is
 * offline or the message is too old. The fourth argument is parsed as the message's creation time
 * and compared with the device clock to get the message's age. Any other type also opens the
 * notice screen.
 */
package com.norrenia.docx.app.services.messageservice.messageclick;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.norrenia.docx.app.ui.home.homepage.fragment.notice.NoticeDetailsFragment;
import com.norrenia.modulehub.ModuleContext;
import com.ds.core.base.activity.DefaultFragmentActivity;
import com.ds.core.service.command.CommandService;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemMessageClick implements AbsOnMessageClick {
    private static int noProcessvideocall;
    private static int noProcessaudiocall;

    @Override
    public void onMessageClick(Context context, String type, String extension, String client_id) {
        try {
            JSONObject jsonObject = new JSONObject(extension);
            long itemId = jsonObject.optLong("id");
            if (TextUtils.equals("notice", type)) {
                Bundle bundle = new Bundle();
                bundle.putLong("NoticeDetailsFragment_notice_id", itemId);
                DefaultFragmentActivity.start(context, NoticeDetailsFragment.class.getName(), bundle);
            } else {
                long sender_id = jsonObject.optLong("sender_id");
                String channelId = jsonObject.optString("channel_id");
                // For call types, unlike the opt calls, getBoolean throws JSONException when offline
                // is missing or not a boolean, which sends the click to the catch block and opens nothing.
                Boolean offline = (TextUtils.equals(type, "video_call") || TextUtils.equals(type, "audio_call"))
                        ? jsonObject.getBoolean("offline") : null;
                // client_id is parsed as a decimal number, and its length then decides the unit.
                Long timeStamp = new Long(client_id);
                // shorter values are in seconds, convert to milliseconds
                if (client_id.length() < 12) {
                    timeStamp *= 1000L;
                }
                // offset is the message's age in milliseconds; it is positive when the stamp lies
                // in the past.
                Long offset = Calendar.getInstance().getTimeInMillis() - timeStamp;
                Log.e("channelId", channelId);
                if (TextUtils.equals(type, "video_call")) {
                    // A call 30000 ms old or more is closed rather than opened. A stamp 45 s old
                    // gives an offset of 45000 and closes the call; one 10 s old gives 10000 and
                    // opens it with the sender id as text and the channel id.
                    if (offline || offset >= 30000) {
                        try {
                            ModuleContext.getInstance().getServiceInstance(CommandService.class).closeVideoCall();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            ModuleContext.getInstance().getServiceInstance(CommandService.class).openVideoCall(context, String.valueOf(sender_id), channelId, 0L);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (TextUtils.equals(type, "audio_call")) {
                    if (offline || offset >= 30000) {
                        try {
                            ModuleContext.getInstance().getServiceInstance(CommandService.class).closeVoiceCall();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            ModuleContext.getInstance().getServiceInstance(CommandService.class).openVoiceCall(context, String.valueOf(sender_id), channelId, 0L);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putLong("NoticeDetailsFragment_notice_id", itemId);
                    DefaultFragmentActivity.start(context, NoticeDetailsFragment.class.getName(), bundle);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("onMessageClick: ", "系统消息类型错误");
        }
    }


}
