/*
 * Binds annotation rows for a live-stream clip: avatar and nickname, text, modification time,
 * position in the stream, and an optional voice clip shown as a duration bubble. The bubble's
 * width steps with clip length. A playing clip gets an animated speaker icon, built by
 * startVoiceAnimation and removed by stopVoiceAnimation; both work on the single voiceAnim field
 * shared by all rows. Taps on the row body and on the edit, delete and voice views are registered
 * as child clicks, so the hosting screen handles them through the adapter's child-click listener.
 */
package com.ds.material.ui.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.image.GlideImageLoader;
import com.ds.core.utils.DateUtil;
import com.ds.core.utils.DisplayUtil;
import com.ds.material.R;
import com.ds.material.entity.StreamNotationListBean;
import com.ds.material.utils.MaterialUtil;

import java.util.List;

/**
 * 直播流剪辑 - 稿签
 */

public class StreamAuditNotationAdapter extends BaseQuickAdapter<StreamNotationListBean.DataBean, BaseViewHolder> {

    private List<StreamNotationListBean.DataBean> data;
    // 语音动画
    private AnimationDrawable voiceAnim;


    public StreamAuditNotationAdapter(int layoutResId, List<StreamNotationListBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, StreamNotationListBean.DataBean item) {
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        helper.setText(R.id.stream_notation_item_name, item.getCreator_nickname());
        // A non-empty avatar URL is loaded through a new GlideImageLoader. Otherwise the bundled
        // default header is set, which also replaces any avatar left in a recycled holder.
        if (!TextUtils.isEmpty(item.getCreator_avatar_url())) {
            GlideImageLoader imageLoader = new GlideImageLoader();
            imageLoader.loadImage(((ImageView) helper.getView(R.id.stream_notation_item_icon)), item.getCreator_avatar_url());
        } else {
            helper.setImageResource(R.id.stream_notation_item_icon, R.mipmap.notation_default_header);
        }
        helper.setText(R.id.stream_notation_item_content, item.getText());
        helper.setText(R.id.stream_notation_item_update_time, MaterialUtil.getTimeString("yyyy-MM-dd HH:mm", item.getModify_time()));
        final TextView voiceText = helper.getView(R.id.stream_notation_item_voice_count);
        //设置语音
        if (!item.isAudio_play()) {
            // Runs on every bind. Any row whose audio is not playing resets the shared animation
            // reference to null and shows the static third frame.
            stopVoiceAnimation(voiceText);
        } else {
            startVoiceAnimation(voiceText);
        }

        // setGone shows the view when its flag is true, so the selected marker appears only for
        // status 2.
        if (item.getStatus() == 2) {
            helper.setGone(R.id.stream_notation_item_update_selected, true);
        } else {
            helper.setGone(R.id.stream_notation_item_update_selected, false);
        }


        // A notation with an audio URL shows the voice bubble and hides its text. One without
        // audio shows the text and hides the bubble.
        if (!TextUtils.isEmpty(item.getAudio_url())) {
            helper.setGone(R.id.stream_notation_item_content, false);
            voiceText.setVisibility(View.VISIBLE);
            voiceText.setText(item.getAudio_duration() + "s");
        } else {
            helper.setGone(R.id.stream_notation_item_content, true);
            voiceText.setVisibility(View.GONE);
        }
        // The bubble is 36dp tall and grows 12dp for each full 10 seconds, from 60dp below 10
        // seconds up to 120dp at 50 seconds or more. For example, 25 seconds falls in the 20 to 30
        // band and gets 84dp. Negative durations fall through to 60dp.
        if (item.getAudio_duration() >= 10 && item.getAudio_duration() < 20) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtil.dip2px(mContext, 72),
                    DisplayUtil.dip2px(mContext, 36));
            voiceText.setLayoutParams(layoutParams);
        } else if (item.getAudio_duration() >= 20 && item.getAudio_duration() < 30) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtil.dip2px(mContext, 84),
                    DisplayUtil.dip2px(mContext, 36));
            voiceText.setLayoutParams(layoutParams);
        } else if (item.getAudio_duration() >= 30 && item.getAudio_duration() < 40) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtil.dip2px(mContext, 96),
                    DisplayUtil.dip2px(mContext, 36));
            voiceText.setLayoutParams(layoutParams);
        } else if (item.getAudio_duration() >= 40 && item.getAudio_duration() < 50) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtil.dip2px(mContext, 108),
                    DisplayUtil.dip2px(mContext, 36));
            voiceText.setLayoutParams(layoutParams);
        } else if (item.getAudio_duration() >= 50) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtil.dip2px(mContext, 120),
                    DisplayUtil.dip2px(mContext, 36));
            voiceText.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtil.dip2px(mContext, 60),
                    DisplayUtil.dip2px(mContext, 36));
            voiceText.setLayoutParams(layoutParams);
        }

        // The timeline is divided by 1000 and truncated, then narrowed to int for formatting; for
        // example, 65400 becomes 65.
        long time = item.getTimeline() / 1000;
        helper.setText(R.id.stream_notation_item_time, DateUtil.getTimeStrBySecond((int) time));

        // The checked row gets the color_333 background. Both branches set a background, so a
        // recycled row never keeps the previous one.
        if (item.isCheck()) {
            helper.setBackgroundRes(R.id.stream_notation_item_ll, R.color.color_333);
        } else {
            helper.setBackgroundRes(R.id.stream_notation_item_ll, R.color.color_242);
        }
        helper.addOnClickListener(R.id.stream_notation_item_ll);
        helper.addOnClickListener(R.id.stream_notation_item_edit_img);
        helper.addOnClickListener(R.id.stream_notation_item_delete_img);
        helper.addOnClickListener(R.id.stream_notation_item_voice_count);
    }


    /**
     * 播放语音动画
     */
    private void startVoiceAnimation(TextView voiceText) {
        // Builds and attaches a drawable only while voiceAnim is null. Once it is set, later calls
        // attach the existing drawable to the given view until stopVoiceAnimation clears it.
        if (voiceAnim == null) {
            voiceAnim = new AnimationDrawable();
            try {
                for (int i = 1; i <= 3; i++) {
                    // The three frames are resolved by name from the app's drawables. Each frame
                    // is held for 200 ms, and the animation loops because one-shot is off. Any
                    // exception from lookup or loading is caught and printed.
                    int source = mContext.getResources().getIdentifier("stream_notice_item_voice_" + i, "drawable", mContext.getPackageName());
                    Drawable drawable = mContext.getResources().getDrawable(source);
                    voiceAnim.addFrame(drawable, 200);
                }
                voiceAnim.setOneShot(false);
                voiceText.setCompoundDrawablesWithIntrinsicBounds(voiceAnim, null, null, null);
                voiceAnim.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            voiceText.setCompoundDrawablesWithIntrinsicBounds(voiceAnim, null, null, null);
            voiceAnim.start();
        }
    }

    /**
     * 结束动画
     */
    public void stopVoiceAnimation(TextView voiceText) {
        // Nulling the reference lets the next startVoiceAnimation build a fresh drawable.
        // Meanwhile the view shows the static last frame.
        voiceAnim = null;
        voiceText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.stream_notice_item_voice_3, 0, 0, 0);
    }

}
