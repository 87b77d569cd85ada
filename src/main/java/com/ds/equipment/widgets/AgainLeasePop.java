/*
 * Builds a full-screen popup that lists DepBean entries as a horizontal row of cover images, with
 * cancel and confirm buttons. The constructor inflates the content view once through initPop.
 * showPop then wraps that view in a new CustomPopWindow centred on locationView, so nothing
 * appears until showPop is called. Both buttons dismiss the current window and clear the field,
 * but only the confirm button reports back, through sureClick.
 */
package com.ds.equipment.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.image.ImageManager;
import com.ds.core.wedget.CustomPopWindow;
import com.ds.equipment.R;
import com.ds.equipment.entity.DepBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

/**
 * 弹窗
 */
public class AgainLeasePop {
    private Context mContext;
    private View view;
    /**
     * Set by showPop and cleared by either button, so a second tap after dismissal finds null and
     * skips the dismiss call.
     */
    private CustomPopWindow customPopWindow;
    /**
     * Anchor view handed to showAtLocation when the popup is shown.
     */
    private View locationView;

    public AgainLeasePop(Context context, View locationView, List<DepBean> depBeanList, OnAgainLeasePopClickListenter listenter){
        mContext = context;
        this.locationView = locationView;

        initPop(depBeanList, listenter);

    }

    public void initPop(List<DepBean> depBeanList, OnAgainLeasePopClickListenter listenter){
        this.listenter = listenter;
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_again_lease, null);
        RecyclerView recyclewrV = view.findViewById(R.id.content_recyclerV);
        QMUIRoundButton cancelBtn = view.findViewById(R.id.cancel_btn);
        QMUIRoundButton sureBtn = view.findViewById(R.id.sure_btn);
        AgainLeasePopAdapter adapter = new AgainLeasePopAdapter(depBeanList);
        // Horizontal orientation lays the entries out side by side in a single scrolling row.
        recyclewrV.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL,false));
        recyclewrV.setAdapter(adapter);
        cancelBtn.setOnClickListener(v -> {
            if (customPopWindow != null){
                customPopWindow.dissmiss();
                customPopWindow = null;
            }

        });

        // The lambdas capture the listenter parameter, which shadows the field, so reassigning the
        // public field afterwards does not change the callback that runs.
        sureBtn.setOnClickListener(v -> {
            if (customPopWindow != null){
                customPopWindow.dissmiss();
                customPopWindow = null;
            }

            if (listenter != null){
                listenter.sureClick();
            }

        });

    }

    public void showPop(){
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(locationView, Gravity.CENTER, 0, 0);
    }

    public OnAgainLeasePopClickListenter listenter;
    public interface  OnAgainLeasePopClickListenter{
        void sureClick();
    }

    public class AgainLeasePopAdapter extends BaseQuickAdapter<DepBean, BaseViewHolder> {

        public AgainLeasePopAdapter(@Nullable List<DepBean> data) {
            super(R.layout.item_pop_again_lease, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DepBean item) {
            QMUIRadiusImageView coverImgV = helper.getView(R.id.cover_imgV);
            // Falls back to an empty URL when the item has no device model or its cover URL is
            // null or empty, so the loader is still called for every bound row.
            String cover_url = "";
            if (item.getDeviceModel() != null && !TextUtils.isEmpty(item.getDeviceModel().getCoverUrl())){
                cover_url = item.getDeviceModel().getCoverUrl();
            }
            ImageManager.getImageLoader().loadImage(coverImgV, cover_url);
        }
    }

}
