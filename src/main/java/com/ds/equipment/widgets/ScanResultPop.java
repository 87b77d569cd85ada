/*
 * Prepares a full-screen popup for a scanned device, with a close icon and an add icon, and shows
 * it anchored to the bottom instead of centred. The constructor inflates the layout through
 * initPop and wires the two icons, and showPop must then be called to create the CustomPopWindow.
 * Closing only dismisses, while adding dismisses and then calls addClick.
 */
package com.ds.equipment.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ds.core.wedget.CustomPopWindow;
import com.ds.equipment.R;
import com.ds.equipment.entity.DeviceBean;

/**
 * 弹窗
 */
public class ScanResultPop {
    private Context mContext;
    private View view;
    private CustomPopWindow customPopWindow;
    private View locationView;

    public ScanResultPop(Context context, View locationView, DeviceBean deviceBean, OnScanResultPopPopClickListenter listenter){
        mContext = context;
        this.locationView = locationView;

        initPop(deviceBean, listenter);

    }

    public void initPop(DeviceBean deviceBean, OnScanResultPopPopClickListenter listenter){
        this.listenter = listenter;
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_scan_result, null);
        ImageView closeImgV = view.findViewById(R.id.close_imgV);
        ImageView resultImgV = view.findViewById(R.id.result_imgV);
        LinearLayout statusLL = view.findViewById(R.id.status_ll);
        TextView sureTextV = view.findViewById(R.id.sure_textV);
        TextView nameTextV = view.findViewById(R.id.name_textV);
        TextView priceTextV = view.findViewById(R.id.price_textV);
        ImageView addImgV = view.findViewById(R.id.add_imgV);
        nameTextV.setText(deviceBean.getDeviceModelName() + " " + deviceBean.getBarCode());



        // There is no callback here, so the caller is not told when the user closes the popup this
        // way.
        closeImgV.setOnClickListener(v -> {
            if (customPopWindow != null){
                customPopWindow.dissmiss();
                customPopWindow = null;
            }


        });

        // Dismissing before calling addClick means the listener runs with the popup already gone
        // and the field null, so a later showPop starts a fresh window.
        addImgV.setOnClickListener(v -> {
            if (customPopWindow != null){
                customPopWindow.dissmiss();
                customPopWindow = null;
            }

            if (listenter != null){
                listenter.addClick();
            }

        });

    }

    public void showPop(){
        // Each call builds a new window from the same inflated view, dims the background to 0.7
        // alpha and sizes the popup to fill its parent.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(locationView, Gravity.BOTTOM, 0, 0);
    }

    public OnScanResultPopPopClickListenter listenter;
    public interface  OnScanResultPopPopClickListenter{
        void addClick();
    }

}
