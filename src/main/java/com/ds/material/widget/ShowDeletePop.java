/*
 * Shows a full-width popup holding one delete entry, dropped down from the anchor view given to
 * the constructor. Tapping the entry closes the popup, then reports position 1 to the listener, if
 * one is set. Each showPop call builds a new popup and overwrites the stored reference.
 */
package com.ds.material.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ds.core.wedget.CustomPopWindow;
import com.ds.material.R;
import com.ds.material.ui.adapter.DropDownAdapter;

import java.util.List;

public class ShowDeletePop {

    private DropDownAdapter adapter;

    private List<String> list;
    private Context mContext;
    /**
     * Popup from the latest showPop call; set to null once the delete entry closes it.
     */
    private CustomPopWindow customPopWindow;
    public OnPopClickListenter clickListenter;
    private View locationView;

    public ShowDeletePop(Context mContext, View locationView) {
        this.mContext = mContext;
        this.locationView = locationView;
    }

    public void setOnPopClickListenter(OnPopClickListenter clickListenter) {
        this.clickListenter = clickListenter;
    }

    public void showPop() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_show_delete, null);
        TextView pop_show_delete = (TextView) view.findViewById(R.id.pop_show_delete);
        pop_show_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check keeps a later tap from dismissing a popup that is already gone.
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                // The listener is optional; without one, a tap only closes the popup.
                if (clickListenter!=null)
                    clickListenter.itemClick(1);
            }
        });
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .enableOutsideTouchableDissmiss(true)//是否PopupWindow 以外触摸dissmiss
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .create()//创建PopupWindow
                .showAsDropDown(locationView, 0, -20, Gravity.TOP);//显示PopupWindow
    }

    public interface OnPopClickListenter {//定义回调接口

        /**
         * This class only ever passes 1.
         */
        void itemClick(int position);
    }
}
