/*
 * Collects an invitation code and an optional description in a centered full-screen pop and passes
 * both to the listener on confirm. The constructor builds the views and handlers. The paste button
 * fills the code field from the clipboard, and the setting button calls the listener without
 * closing the pop. Cancel and a valid confirm close the window stored by showPopupWindow.
 */
package com.ds.anyicore.wedget.popupwindow;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ds.anyicore.R;
import com.ds.anyicore.utils.ToastUtil;
import com.ds.core.wedget.CustomPopWindow;

public class JoinLivePop {

    private Context mContext;
    private View locationView;
    private CustomPopWindow customPopWindow;
    private JoinLivePopListenter joinLivePopListenter;
    private int type;
    public interface JoinLivePopListenter{
        void jumpToSetting();
        void joinLive(String code,String desc);
    }

    public void setJoinLivePopListenter(JoinLivePopListenter joinLivePopListenter) {
        this.joinLivePopListenter = joinLivePopListenter;
    }

    private View view;
    private TextView title;
    private TextView settingTextV;
    private EditText codeEdt;
    private TextView pasteTextV;
    private EditText descEdt;
    private TextView cancelTextV;
    private TextView sureTextV;
    private TextView miaoshu_flag;

    /**
     * The listener given here is wired through initPopupWindow; the setter can replace it later,
     * because the handlers read the field on each click.
     */
    public JoinLivePop(Context mContext, int type, View locationView, JoinLivePopListenter joinLivePopListenter) {
        this.mContext = mContext;
        this.type = type;
        this.locationView = locationView;
        initPopupWindow(joinLivePopListenter);
    }



    private void initPopupWindow(JoinLivePopListenter joinLivePopListenter){
        this.joinLivePopListenter = joinLivePopListenter;
        initViews();
        initActions();
    }


    private void initViews(){
        //初始化pop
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

    private void initActions(){
        // The pop stays open while the listener handles the setting action.
        settingTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (joinLivePopListenter != null){
                    joinLivePopListenter.jumpToSetting();
                }
            }
        });

        pasteTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // Any exception here is swallowed and the field keeps its current value, for
                    // example when the clipboard holds no text and getText returns null.
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Empty clipboard text leaves the field as it is; non-empty text replaces
                    // whatever code was typed.
                    if (!TextUtils.isEmpty(cm.getText().toString())){
                        codeEdt.setText(cm.getText().toString());
                    }
                }catch (Exception e){

                }
            }
        });

        cancelTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null){
                    customPopWindow.dissmiss();
                }
            }
        });

        sureTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = codeEdt.getText().toString();
                // Only the code is required: an empty code shows a toast and keeps the pop open,
                // while desc may be empty.
                if (TextUtils.isEmpty(code)){
                    ToastUtil.showToast(mContext,"请输入邀请码");
                }else{
                    String desc = descEdt.getText().toString();
                    if (joinLivePopListenter != null){
                        // The listener gets the raw strings, untrimmed, and the pop closes after
                        // it returns.
                        joinLivePopListenter.joinLive(code,desc);
                    }
                    if (customPopWindow != null){
                        customPopWindow.dissmiss();
                    }
                }

            }
        });
    }

    /**
     * Until this runs, customPopWindow is null and the close steps in cancel and confirm are
     * skipped. Each call creates and stores a new window dimmed to alpha 0.5.
     */
    public void showPopupWindow(){
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.5f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(locationView, Gravity.CENTER,0,0);
    }

}
