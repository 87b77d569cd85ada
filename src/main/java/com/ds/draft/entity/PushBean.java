/*
 * One push record of a clue as read from the pushed array: the channel it was pushed to
 * (wechat, microblog, cms or doc). getCount counts the records of one channel for the list rows.
 */
package com.ds.draft.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PushBean implements Serializable {
    @SerializedName("channel")
    private String channel;

    public String getChannel() {
        return channel;
    }

    /**
     * The number of records whose channel is the given one, as text; "0" for a null list.
     */
    public static String getCount(List<PushBean> pushed, String channel) {
        int count = 0;
        if (pushed != null) {
            for (PushBean bean : pushed) {
                if (bean != null && TextUtils.equals(bean.channel, channel)) {
                    count++;
                }
            }
        }
        return String.valueOf(count);
    }
}
