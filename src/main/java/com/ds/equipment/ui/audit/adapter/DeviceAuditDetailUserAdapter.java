package com.ds.equipment.ui.audit.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.utils.SizeUtils;
import com.ds.equipment.R;
import com.ds.equipment.entity.AuditorsBean;
import com.ds.equipment.entity.AuditorsDisplayBean;

import java.util.List;

public class DeviceAuditDetailUserAdapter extends BaseQuickAdapter<AuditorsDisplayBean, BaseViewHolder> {

    public DeviceAuditDetailUserAdapter(List<AuditorsDisplayBean> data) {
        super(R.layout.item_device_audit_detail_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditorsDisplayBean item) {
        TextView nameTextV = helper.getView(R.id.name_textV);
        TextView timeTextV = helper.getView(R.id.time_textV);
        ImageView statusImgV = helper.getView(R.id.status_imgV);
        TextView statusTextV = helper.getView(R.id.status_textV);
        nameTextV.setText(item.getTitle());
        timeTextV.setText(item.getDate());
        // The constant comes first in equals, so a null status falls through to the pending branch
        // instead of throwing.
        if(AuditorsBean.PASSED.equals(item.getStatus())){//同意
            statusImgV.setImageResource(R.drawable.device_audit_detail_successed);
            statusTextV.setText("已通过");
            statusTextV.setTextColor(mContext.getColor(R.color.WAITRECEIVE_COLOR));
        }else if(AuditorsBean.REJECTED.equals(item.getStatus())){
            statusImgV.setImageResource(R.drawable.device_audit_detail_failed);
            statusTextV.setText("不通过");
            statusTextV.setTextColor(mContext.getColor(R.color.FAIL_COLOR));
        }else{
            statusImgV.setImageResource(R.drawable.device_audit_detail_auditing);
            statusTextV.setText("待审核");
            statusTextV.setTextColor(Color.parseColor("#333333"));
        }
        if(!TextUtils.isEmpty(item.getDate())){
            // SizeUtils.dp2px converts 85dp to pixels. LinearLayout params are used because the
            // name and time sit in a LinearLayout.
            nameTextV.setLayoutParams(new LinearLayout.LayoutParams(SizeUtils.dp2px(mContext,85), ViewGroup.LayoutParams.WRAP_CONTENT));
            timeTextV.setVisibility(View.VISIBLE);
        }else{
            // Zero width with weight 1 lets the name stretch across the space the hidden time
            // would take.
            nameTextV.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,1));
            timeTextV.setVisibility(View.GONE);
        }
    }
}
