/*
 * Binds one note per row: creator name and avatar, either text or a voice label, a time position,
 * a background for the checked note and a delete button for the user's own notes. Marked notes get
 * an icon appended after their text. One looping animation is shared across rows and is started or
 * cleared on each bind from the note's audio_play flag. The voice label's width is set in steps by
 * audio duration. Row, delete and voice taps are reported as child clicks.
 */
package com.ds.material.ui.adapter;

import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.image.GlideImageLoader;
import com.ds.core.user.UserControl;
import com.ds.core.utils.DateUtil;
import com.ds.core.utils.DisplayUtil;
import com.ds.material.R;
import com.ds.material.entity.NotationBean;
import com.ds.material.utils.MaterialUtil;

import java.util.List;

public class NotationAdapter extends BaseQuickAdapter<NotationBean, BaseViewHolder> {
    private List<NotationBean> data;
    /**
     * Single animation for the whole adapter: startVoiceAnimation creates it only while this is
     * null, and stopVoiceAnimation drops it.
     */
    private AnimationDrawable voiceAnim;

    public NotationAdapter(int layoutResId, List<NotationBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, NotationBean item) {
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The name is set only for a non-null, non-empty nickname; otherwise the label is
        // cleared.
        if (item.getCreator() != null && item.getCreator().getNickname() != null && !item.getCreator().getNickname().isEmpty()) {
            helper.setText(R.id.frag_notation_item_name, item.getCreator().getNickname());
        } else {
            helper.setText(R.id.frag_notation_item_name, "");
        }
        // Falls back to the bundled default header when there is no creator or no avatar URL.
        if (item.getCreator() != null && !TextUtils.isEmpty(item.getCreator().getAvatar_url())) {
            new GlideImageLoader().loadImage((ImageView) helper.getView(R.id.frag_notation_item_icon), item.getCreator().getAvatar_url());
        } else {
            helper.setImageResource(R.id.frag_notation_item_icon, R.mipmap.notation_default_header);
        }
        TextView textView = helper.getView(R.id.frag_notation_item_content);
        textView.setText(item.getDescription());
        textView.setTag(R.id.frag_notation_item_content, item);
        // Posting defers the span until after this bind. A trailing space is added and the
        // ImageSpan replaces that last character, e.g. "abc" becomes "abc " with the icon on index
        // 3 to 4. Bounds start at x 5, so the drawn icon is 5 px narrower than its intrinsic
        // width.
        if (item.isMarked()) {
            textView.post(new Runnable() {
                @Override
                public void run() {
                    if (textView.getTag(R.id.frag_notation_item_content) != item) {
                        return;
                    }
                    SpannableString spannableString = new SpannableString(item.getDescription() + " ");
                    int len = spannableString.length();
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.frame_paint_mark);
                    drawable.setBounds(5, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), len - 1, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                }
            });
        }
        helper.setText(R.id.frag_notation_item_updata, MaterialUtil.getTimeString("yyyy-MM-dd HH:mm", item.getCreate_time()));
        // The delete button shows only when the creator id equals the signed-in user's id; notes
        // with no creator never show it.
        if (item.getCreator() != null && item.getCreator().getId() == UserControl.getInstance().getUserId()) {
            helper.setGone(R.id.frag_notation_item_delete, true);
        } else {
            helper.setGone(R.id.frag_notation_item_delete, false);
        }
        TextView voiceCount = helper.getView(R.id.frame_notation_item_voice_count);

        // Position is in milliseconds and is cut to whole seconds before formatting, e.g. 65500
        // becomes 65.
        helper.setText(R.id.frag_notation_item_time, DateUtil.getTimeStrBySecond((int) (item.getPosition() / 1000)));
        // The checked note gets color_333 as its background, every other note color_242.
        if (item.isCheck()) {
            helper.setBackgroundRes(R.id.frag_notation_item_ll, R.color.color_333);
        } else {
            helper.setBackgroundRes(R.id.frag_notation_item_ll, R.color.color_242);
        }
        // Playing notes start the shared animation on their voice label; all others reset their
        // label to the static frame and clear the shared reference.
        if (!item.isAudio_play()) {
            stopVoiceAnimation(voiceCount);
        } else {
            startVoiceAnimation(voiceCount);
        }
        // Voice notes hide the text and show the duration label, e.g. 12 gives "12s"; text-only
        // notes hide the label instead.
        if (!TextUtils.isEmpty(item.getAudio_url())) {
            helper.setGone(R.id.frag_notation_item_content, false);
            voiceCount.setVisibility(View.VISIBLE);
            voiceCount.setText(item.getAudio_duration() + "s");
        } else {
            helper.setGone(R.id.frag_notation_item_content, true);
            voiceCount.setVisibility(View.GONE);
        }
        // Width grows 12 dp per 10-second band at a fixed height of 36 dp: under 10 s gives 60 dp,
        // then 72, 84, 96 and 108, and 50 s or more gives 120. Example: 25 s falls in the 20 to 29
        // band and gives 84 dp. Every row gets a width, even when the label is hidden.
        if (item.getAudio_duration() >= 10 && item.getAudio_duration() < 20) {
            voiceCount.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dip2px(mContext, 72), DisplayUtil.dip2px(mContext, 36)));
        } else if (item.getAudio_duration() >= 20 && item.getAudio_duration() < 30) {
            voiceCount.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dip2px(mContext, 84), DisplayUtil.dip2px(mContext, 36)));
        } else if (item.getAudio_duration() >= 30 && item.getAudio_duration() < 40) {
            voiceCount.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dip2px(mContext, 96), DisplayUtil.dip2px(mContext, 36)));
        } else if (item.getAudio_duration() >= 40 && item.getAudio_duration() < 50) {
            voiceCount.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dip2px(mContext, 108), DisplayUtil.dip2px(mContext, 36)));
        } else if (item.getAudio_duration() >= 50) {
            voiceCount.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dip2px(mContext, 120), DisplayUtil.dip2px(mContext, 36)));
        } else {
            voiceCount.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dip2px(mContext, 60), DisplayUtil.dip2px(mContext, 36)));
        }
        // These three taps reach the adapter's item child click listener.
        helper.addOnClickListener(R.id.frag_notation_item_ll);
        helper.addOnClickListener(R.id.frag_notation_item_delete);
        helper.addOnClickListener(R.id.frame_notation_item_voice_count);
    }

    /**
     * Builds a looping animation from three drawables named with the prefix plus 1 to 3, 200 ms
     * per frame, sets it as the label's left drawable and starts it. While voiceAnim is non-null,
     * later calls only attach it to the given label. If a lookup throws, the error is printed and
     * voiceAnim stays assigned, so later calls still only attach it.
     */
    private void startVoiceAnimation(TextView voiceLabel) {
        if (voiceAnim == null) {
            voiceAnim = new AnimationDrawable();
            try {
                Resources res = mContext.getResources();
                String framePrefix = "stream_notice_item_voice_";
                for (int i = 1; i <= 3; i++) {
                    int id = res.getIdentifier(framePrefix + i, "drawable", mContext.getPackageName());
                    Drawable drawable = mContext.getResources().getDrawable(id);
                    voiceAnim.addFrame(drawable, 200);
                }

                voiceAnim.setOneShot(false);
                voiceLabel.setCompoundDrawablesWithIntrinsicBounds(voiceAnim, null, null, null);
                voiceAnim.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            voiceLabel.setCompoundDrawablesWithIntrinsicBounds(voiceAnim, null, null, null);
        }
    }

    /**
     * Clears the shared reference without stopping it and puts the third frame back as a static
     * left icon.
     */
    public void stopVoiceAnimation(TextView voiceLabel) {
        voiceAnim = null;
        voiceLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.stream_notice_item_voice_3, 0, 0, 0);
    }

}
