/*
 * Asks for a room name in a centered full-screen pop and hands it to the listener on confirm. The
 * constructor builds the view and its handlers, showPopupWindow creates and stores the window, and
 * both buttons close that stored window.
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
import com.ds.anyicore.utils.ToastUtil;
import com.ds.core.wedget.CustomPopWindow;

public class CreatRoomPop {

    private Context mContext;
    private View locationView;
    private CustomPopWindow customPopWindow;
    private CreatRoomListenter creatRoomListenter;

    public interface CreatRoomListenter{
        void creatRoom(String name, int webPrivateMode, int webPrivateWay);
    }

    /**
     * Replaces the listener passed to the constructor; the handlers read the field at click time.
     */
    public void setJoinLivePopListenter(CreatRoomListenter creatRoomListenter) {
        this.creatRoomListenter = creatRoomListenter;
    }

    private View view;
    private EditText nameEdt;
    private TextView cancelTextV;
    private TextView sureTextV;

    public CreatRoomPop(Context mContext, View locationView, CreatRoomListenter creatRoomListenter) {
        this.mContext = mContext;
        this.locationView = locationView;
        initPopupWindow(creatRoomListenter);
    }



    private void initPopupWindow(CreatRoomListenter creatRoomListenter){
        this.creatRoomListenter = creatRoomListenter;
        initViews();
        initActions();
    }


    private void initViews(){
        //初始化pop
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_creat_room, null);
        nameEdt = view.findViewById(R.id.name_edt);
        cancelTextV = view.findViewById(R.id.cancel_textV);
        sureTextV = view.findViewById(R.id.sure_textV);

    }

    private void initActions(){

        // Cancel closes the pop without calling the listener.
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
                // TextUtils.isEmpty rejects only zero length, so a name made of spaces passes. An
                // empty name shows a toast and leaves the pop open.
                if (TextUtils.isEmpty(nameEdt.getText().toString())){
                    ToastUtil.showToast(mContext,"房间名称不能为空");
                }else{
                    if (creatRoomListenter != null){
                        // The name is passed as typed, with the fixed values 2 and 1 for
                        // webPrivateMode and webPrivateWay; the pop closes after the listener
                        // returns.
                        creatRoomListenter.creatRoom(nameEdt.getText().toString(), 2,1);
                    }
                    if (customPopWindow != null){
                        customPopWindow.dissmiss();
                    }
                }

            }
        });
    }

    /**
     * Nothing is shown until this runs. Before it, customPopWindow is null, so the buttons skip
     * their close step.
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
