/*
 * Shows a full-screen notice centered over the anchor view, asking the user to accept two
 * agreements whose titles open bundled HTML pages in NoticeDetailAcitvity. showPop builds the
 * window only while the int stored under IS_FIRST in the default SharedPreferences is exactly 0.
 * The confirm button writes 1 there, so later showPop calls do nothing. The cancel button leaves
 * the value alone, so the notice comes back next time. Both buttons tell the optional listener
 * before dismissing.
 */
package com.ds.anyi.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ds.core.wedget.CustomPopWindow;
import com.ds.anyi.R;
import com.ds.anyi.ui.activity.NoticeDetailAcitvity;

public class NoticePopupwindow {

    private Context                     mContext;
    private CustomPopWindow             customPopWindow;
    private View                        locationView;
    private NoticePopListenter          noticePopListenter;
    /**
     * Assigned only in isFirst. The confirm handler reads it, which works because showPop always
     * calls isFirst before initView creates that handler.
     */
    private SharedPreferences           preferences;
    /**
     * Preference key where an absent or 0 value means not yet accepted and 1 is written on accept.
     */
    private static final String         IS_FIRST              = "is_first";

    public void setNoticePopListenter(NoticePopListenter noticePopListenter) {
        this.noticePopListenter = noticePopListenter;
    }

    public NoticePopupwindow(Context context, View view) {
        this.mContext = context;
        this.locationView = view;
    }

    public void showPop() {
        if (isFirst()) {
            // Width and height of -1 equal ViewGroup.LayoutParams.MATCH_PARENT, so the window
            // covers the whole screen.
            customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext).setView(initView()).enableOutsideTouchableDissmiss(true).size(-1, -1).create()//创建PopupWindow
                    .showAtLocation(locationView, Gravity.CENTER, 0, 0);
        }
    }

    private View initView() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_notice_dialog, null);
        TextView noticeNoView = v.findViewById(R.id.tv_notice_no);
        TextView noticeYesView = v.findViewById(R.id.tv_notice_yes);
        TextView noticeContentView = v.findViewById(R.id.tv_notice_content);
        TextView noticeContentView2 = v.findViewById(R.id.tv_notice_content2);
        noticeContentView.setText("为了让你更好地使用安易ALL产品，请充分阅读并理解");
        SpannableString userXy = new SpannableString("《用户协议》");
        // The span runs from 0 to the string's length, so the whole bracketed title is clickable.
        // The click passes a title and an asset URL to the detail activity as extras.
        userXy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(mContext, NoticeDetailAcitvity.class);
                intent.putExtra("titleText", "用户协议");
                intent.putExtra("url", "file:///android_asset/yhxy.html");
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link styling, including the underline, and the next
                // line replaces only its color.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2953FE"));
            }
        }, 0, userXy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        noticeContentView.append(userXy);

        SpannableString hee = new SpannableString("和");
        noticeContentView.append(hee);

        SpannableString appPrivately = new SpannableString("《隐私政策》");
        appPrivately.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(mContext, NoticeDetailAcitvity.class);
                intent.putExtra("titleText", "隐私政策");
                intent.putExtra("url", "file:///android_asset/yszc.html");
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2953FE"));
            }
        }, 0, appPrivately.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        noticeContentView.append(appPrivately);
        // Without LinkMovementMethod, the TextView does not route touches to the ClickableSpans
        // and the titles would not react.
        noticeContentView.setMovementMethod(LinkMovementMethod.getInstance());
        // 2. 摄像头、麦克风、相册等敏感权限均不会默认开启，只有经过明示授权才会在为实现功能或服务时使用，不会再功能或服务不需要时而通过您授予的权限私下进行收集信息。
        SpannableString str = new SpannableString("2.摄像头、麦克风、相册");
        // Only the leading phrase gets this color. The text appended after it uses the TextView's
        // own color.
        str.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        noticeContentView2.append(str);
        noticeContentView2.append("等敏感权限均不会默认开启，只有经过明示授权才会在为实现功能或服务时使用，不会再功能或服务不需要时而通过您授予的权限私下进行收集信息。");
        noticeNoView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (noticePopListenter != null) {
                    noticePopListenter.leftClicked();
                }
                dismiss();
            }
        });
        noticeYesView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // preferences is non-null here because showPop called isFirst before this view was
                // built.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt(IS_FIRST, 1);
                // apply updates the in-memory value at once and writes to disk in the background,
                // so an isFirst call right after this already returns false.
                editor.apply();
                if (noticePopListenter != null) {
                    noticePopListenter.rightClicked();
                }
                dismiss();
            }
        });

        return v;
    }

    public void dismiss() {
        if (customPopWindow != null) {
            customPopWindow.dissmiss();
            // Clearing the reference makes repeated dismiss calls no-ops.
            customPopWindow = null;
        }
    }

    /**
     * leftClicked fires for the cancel button. rightClicked fires for the confirm button after the
     * flag is stored.
     */
    public interface NoticePopListenter {

        void leftClicked();

        void rightClicked();
    }

    public boolean isFirst() {
        preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        int isFirst = preferences.getInt(IS_FIRST, 0);
        // Only exactly 0 yields true. For example, 0 gives true, 1 gives false, and -1 also gives
        // false because neither comparison matches.
        return isFirst > 0 ? false : isFirst == 0 ? true : false;
    }
}
