/*
 * Collects one line of text in a centered full-screen pop, prefilled with the given content and
 * hint, and reports it to the listener on confirm. Construction inflates and wires the views, and
 * showPopupWindow creates the window. Cancel and a successful confirm both hide the soft keyboard
 * before closing that window.
 */
package com.ds.anyicore.wedget.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ds.anyicore.R;
import com.ds.anyicore.utils.KeyBoardUtil;
import com.ds.anyicore.utils.ToastUtil;
import com.ds.core.wedget.CustomPopWindow;

public class EdtPop {

    private Context mContext;
    private View locationView;
    private CustomPopWindow customPopWindow;
    private EdtPopListenter edtPopListenter;

    public interface EdtPopListenter {
        void inputFinished(String content);
    }

    public void setEdtPopListenter(EdtPopListenter edtPopListenter) {
        this.edtPopListenter = edtPopListenter;
    }

    private View view;
    private TextView titleTextV;
    private EditText contentEdt;
    private TextView cancelTextV;
    private TextView sureTextV;

    /**
     * contentStr is placed in the field as its starting text; hintStr shows only while the field
     * is empty.
     */
    public EdtPop(Context mContext, View locationView, String titleStr, String contentStr, String hintStr, EdtPopListenter edtPopListenter) {
        this.mContext = mContext;
        this.locationView = locationView;
        initPopupWindow(titleStr, contentStr, hintStr, edtPopListenter);
    }



    private void initPopupWindow(String titleStr, String contentStr, String hintStr, EdtPopListenter edtPopListenter){
        this.edtPopListenter = edtPopListenter;
        initViews(titleStr, contentStr, hintStr);
        initActions();
    }


    private void initViews(String titleStr, String contentStr, String hintStr){
        //初始化pop
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_edt, null);
        titleTextV = view.findViewById(R.id.title_textV);
        contentEdt = view.findViewById(R.id.content_edt);
        cancelTextV = view.findViewById(R.id.cancel_textV);
        sureTextV = view.findViewById(R.id.sure_textV);
        titleTextV.setText(titleStr);
        contentEdt.setHint(hintStr);
        contentEdt.setText(contentStr);
    }

    private void initActions(){

        cancelTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel hides the keyboard and closes the pop without calling the listener.
                KeyBoardUtil.closeKeyBoard(mContext, contentEdt);

                if (customPopWindow != null){
                    customPopWindow.dissmiss();
                }
            }
        });

        sureTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = contentEdt.getText().toString();
                // Only zero-length input is rejected: it shows a toast and leaves the pop and
                // keyboard open. Text made only of whitespace is accepted.
                if (TextUtils.isEmpty(content)){
                    ToastUtil.showToast(mContext,"请输入昵称");
                }else{
                    if (edtPopListenter != null){
                        // On success the listener gets the text first, then the keyboard is
                        // hidden, then the window closes; an exception thrown by the listener
                        // skips the last two steps.
                        edtPopListenter.inputFinished(content);
                    }
                    KeyBoardUtil.closeKeyBoard(mContext, contentEdt);
                    if (customPopWindow != null){
                        customPopWindow.dissmiss();
                    }
                }
            }
        });

    }

    /**
     * Before this runs, customPopWindow is null, so the close steps in the click handlers do
     * nothing. Each call stores a new window with background alpha 0.5.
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
