/*
 * Builds a popup for entering an invite code and an optional description. The constructor inflates
 * pop_join_live once and wires its buttons, and showPopupWindow later wraps that same view in a
 * new full-screen CustomPopWindow with a half-dimmed background, centred over locationView. The
 * settings and confirm buttons report to the JoinLivePopListenter, while cancel or a successful
 * confirm dismiss the window shown last.
 */
package com.ds.core.wedget;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ds.core.R;
import com.ds.core.utils.ToastUtil;

public class JoinLivePop {

    private Context mContext;
    private View locationView;
    private int type;
    private CustomPopWindow customPopWindow;
    private View view;
    private TextView title;
    private TextView miaoshu_flag;
    private TextView settingTextV;
    private EditText codeEdt;
    private TextView pasteTextV;
    private EditText descEdt;
    private TextView cancelTextV;
    private TextView sureTextV;

    /**
     * Set by the constructor and replaceable later through the setter; every callback checks it
     * for null, so a missing listener only silences the buttons.
     */
    private JoinLivePopListenter joinLivePopListenter;

    public JoinLivePop(Context mContext, int type, View locationView, JoinLivePopListenter joinLivePopListenter) {
        this.mContext = mContext;
        this.type = type;
        this.locationView = locationView;
        initPopupWindow(joinLivePopListenter);
    }

    public void setJoinLivePopListenter(JoinLivePopListenter joinLivePopListenter) {
        this.joinLivePopListenter = joinLivePopListenter;
    }

    /**
     * 创建PopupWindow
     */
    private void initPopupWindow(JoinLivePopListenter joinLivePopListenter) {

        this.joinLivePopListenter = joinLivePopListenter;

        // Views must be found before initActions attaches listeners to them, so this order
        // matters.
        initViews();

        initActions();

    }

    private void initViews() {
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_join_live, null);
        title = view.findViewById(R.id.title);
        miaoshu_flag = view.findViewById(R.id.miaoshu_flag);
        settingTextV = view.findViewById(R.id.setting_textV);
        codeEdt = view.findViewById(R.id.code_edt);
        pasteTextV = view.findViewById(R.id.paste_textV);
        descEdt = view.findViewById(R.id.desc_edt);
        cancelTextV = view.findViewById(R.id.cancel_textV);
        sureTextV = view.findViewById(R.id.sure_textV);
    }

    private void initActions() {
        settingTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != joinLivePopListenter) {
                    joinLivePopListenter.jumpToSetting();
                }
            }
        });

        pasteTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception thrown while reading the clipboard is swallowed and leaves the
                // code field as it was; a non-empty clip replaces the whole field.
                try {
                    ClipboardManager clipboard = (ClipboardManager) (mContext.getSystemService(Context.CLIPBOARD_SERVICE));
                    if (!TextUtils.isEmpty(clipboard.getText().toString())) {
                        codeEdt.setText(clipboard.getText().toString());
                    }
                } catch (Exception e) {

                }
            }
        });


        cancelTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // customPopWindow is null until showPopupWindow has run, so cancelling before that
                // does nothing.
                if (null != customPopWindow) {
                    customPopWindow.dissmiss();
                }
            }
        });

        sureTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = codeEdt.getText().toString();
                // An empty code shows a toast and returns with the popup still open; the
                // description may be empty and is passed as is.
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast(mContext, "请输入邀请码");
                    return;
                }
                String desc = descEdt.getText().toString();

                if (null != joinLivePopListenter) {
                    joinLivePopListenter.joinLive(code, desc);
                }

                if (null != customPopWindow) {
                    customPopWindow.dissmiss();
                }
            }
        });
    }

    public void showPopupWindow() {
        // Each call builds a fresh window around the same inflated view and overwrites
        // customPopWindow, so the dismiss handlers act on the most recent window; MATCH_PARENT in
        // both directions makes it cover the screen with 0.5 dimming.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.5f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(locationView, Gravity.CENTER, 0, 0);
    }

    public interface JoinLivePopListenter {
        void joinLive(String livecode, String desc);

        void jumpToSetting();
    }

}
