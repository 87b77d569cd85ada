/*
 * Shows a non-cancelable privacy consent dialog, at most once per app version code until the user
 * agrees. show() first calls isFirst(), which loads SharedPreferences, reads the consent flag and
 * compares the stored version code with the running one. If consent already covers the current
 * version, the dialog is skipped and the listener gets onYesClick(false). Otherwise the dialog
 * builds a notice with two clickable links that open agreement pages. The yes button saves the
 * flag and version, posts RegisterModulesEvent and dismisses. Because isFirst() sets the
 * preferences and nowCode that the yes handler relies on, it must run before that handler, which
 * show() ensures.
 */
package com.norrenia.docx.app.widgets;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.norrenia.docx.app.R;
import com.norrenia.docx.app.ui.usercenter.login.fragment.LoginLocalPrivateAgreemtnWebFragement;
import com.norrenia.docx.app.ui.usercenter.login.fragment.LoginLocalUserAgreementWebFragment;
import com.ds.core.CoreApp;
import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.event.RegisterModulesEvent;
import com.ds.core.utils.RxBus;

/**
 * 隐私权限提示框
 */
public class NoticeDialog extends DialogFragment {
    /**
     * Consent flag: a value of 0 or a missing entry means not agreed, and 1 means agreed. The yes
     * button writes it, and isFirst() resets it to 0 after the version code grows.
     */
    private static final String kUserPrivacyKey = "kUserPrivacyKey"; // 是否已授权
    /**
     * Version code stored when consent was given; isFirst() compares it against the running code.
     */
    private static final String kVersionCode = "kVersionCode"; // 版本号

    private TextView contentTextV;
    private TextView yesTextV;
    private TextView noTextV;
    /**
     * Current version code, set by isFirst() and saved by the yes button, so it is 0 unless
     * isFirst() has run.
     */
    private long nowCode;

    /**
     * Assigned only in isFirst(), so it stays null until show() or isFirst() is called.
     */
    private SharedPreferences preferences;

    public void setClickListener(onNoticeDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * When null, neither button reacts, and consent is not saved.
     */
    private onNoticeDialogClickListener clickListener;

    public static NoticeDialog getInstance() {
        return new NoticeDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system (e.g. on rotation), the dialog has lost its preferences and
        // listener, and the recreated screen shows a new one, so this copy closes.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_notice, container, false);
        initView(view);
        initAction();
        return view;
    }

    private void initView(View view) {
        contentTextV = view.findViewById(R.id.content_textV);
        yesTextV = view.findViewById(R.id.yes_textV);
        noTextV = view.findViewById(R.id.no_textV);

        // The notice is built in order: this body, then the first link, a connector, the second
        // link and a closing sentence. append() keeps each span, so the order here is the order on
        // screen.
        String contentStr = "感谢使用本APP!\n" +
                "为了更好的提供相关服务，我们会根据具体的功能需要，收集必要的用户信息；\n" +
                "1、我们以及我们集成的部分第三方SDK会申请系统设备权限，以便收集IMSI国际移动用户识别码，以及其他设备信息，用于识别设备、消息推送和安全风控，保障APP服务正常运行等；\n" +
                "2、我们会申请位置权限，定时上传位置信息，用于大屏连线中进行地图位置显示以及视频连线和语音通话，如果您拒绝提供，不会影响核心功能的正常使用；\n" +
                "3、我们会申请存储空间权限，用于您缓存各种文稿内容、图片资源和下载素材库资源等；\n" +
                "4、我们会申请相册权限，用于上传图片、视频文件到素材库，供编辑文稿内容时使用等；\n" +
                "5、我们会申请相机权限，用于大屏连线中进行视频通话，本地前置后置摄像头内容推流，以及更换头像等；\n" +
                "6、我们会申请麦克风权限，用于大屏连线时进行通话声音录制，审片等相关功能中进行语音批注操作等；\n\n" +

                "以上权限均不会默认或强制开启，我们会在相关的应用场景中向您申请，详情说明请参阅";
        contentTextV.setText(contentStr);

        SpannableString userAgreementText = new SpannableString("《用户协议》");
        // Span covering the whole 《用户协议》 text; a tap opens the user agreement page in
        // WhiteTopBarActivity with that title.
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WhiteTopBarActivity.startAct(getContext(), LoginLocalUserAgreementWebFragment.class.getName(), "用户协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super keeps the default link styling such as the underline; only the color is
                // overridden afterwards.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#4F6F8E"));
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the following appended text from being absorbed into the
        // link.
        userAgreementText.setSpan(userAgreementSpan, 0, userAgreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTextV.append(userAgreementText);

        SpannableString andText = new SpannableString("和");
        contentTextV.append(andText);

        SpannableString privacyText = new SpannableString("《隐私权条款》");
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WhiteTopBarActivity.startAct(getContext(), LoginLocalPrivateAgreemtnWebFragement.class.getName(), "隐私权条款");

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#4F6F8E"));
            }
        };
        privacyText.setSpan(privacySpan, 0, privacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTextV.append(privacyText);

        SpannableString closingText = new SpannableString("以便了解我们收集、使用、共享、存储信息的情况，以及对信息的保护措施。\n \n如果你同意请点击下面的按钮以接受我们的服务，反之则点击不同意并退出");
        contentTextV.append(closingText);

        // Without LinkMovementMethod, taps are not dispatched to the ClickableSpans, so the links
        // would be inert.
        contentTextV.setMovementMethod(LinkMovementMethod.getInstance());

    }

    private void initAction() {
        yesTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // true marks a fresh consent, unlike the false that show() passes when consent
                    // already exists.
                    clickListener.onYesClick(true);
                    // 保存授权状态
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt(kUserPrivacyKey, 1);
                    // Saving nowCode makes isFirst() return false until the installed version code
                    // grows past it.
                    editor.putLong(kVersionCode, nowCode);
                    editor.apply(); // 异步

                    // 模块注册
                    RxBus.getInstance().post(new RegisterModulesEvent());
                    dismiss();
                }
            }
        });
        noTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onNoClick();
            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back presses and outside taps cannot close the dialog; only the yes button's dismiss()
        // does.
        setCancelable(false);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Example: a 1080x2340 px display gives a dialog of 864 by 1404 px.
        int width = (int) (displayMetrics.widthPixels * 0.8);
        if (window != null)
            window.setLayout(width, (int) (displayMetrics.heightPixels * 0.6));

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Besides deciding whether to show, isFirst() loads preferences and nowCode for the yes
        // button.
        if (!isFirst()) {
            if (clickListener != null)
                clickListener.onYesClick(false); // 已同意
            return;
        }

        super.show(manager, tag);
    }

    /**
     * 是否需要显示提示框
     */
    public boolean isFirst() {
        preferences = PreferenceManager.getDefaultSharedPreferences(CoreApp.getInstance().getApplication());
        int userState = preferences.getInt(kUserPrivacyKey, 0); // 0未授权，1 授权

        nowCode = getAppVersionCode(CoreApp.getInstance().getApplication());
        long saveCode = preferences.getLong(kVersionCode, 0);
        // Example: saved 12 and running 13 resets consent and shows the dialog. Saved 12 and
        // running 12 falls through to the flag check.
        if (nowCode > saveCode) { // 版本更新后，重新提示
            // Reset immediately, so old consent no longer counts even if the new dialog is never
            // answered.
            preferences.edit().putInt(kUserPrivacyKey, 0).apply(); // 异步
            return true;
        }

        if (userState == 0) {
            return true;
        } else {
            return false;
        }
    }

    public interface onNoticeDialogClickListener {
        /**
         * true after the yes button, false when show() skipped the dialog because consent already
         * existed.
         */
        void onYesClick(Boolean isYes);

        void onNoClick();
    }

    /**
     * 获得当前的版本号(数字)
     *
     * @return 如果异常，则返回0
     */
    private static long getAppVersionCode(Context context) {
        // 当前版本号
        long versionCode = 0;
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode() exists from API 28; earlier releases only have the int
            // versionCode field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("", e.getMessage());
        }
        // Returns 0 when the package lookup fails. A 0 never exceeds a saved code, so the decision
        // then rests on the flag alone.
        return versionCode;
    }

}
