/*
 * Binds one audit log record per row. The avatar falls back to a default drawable when the URL is
 * empty. The row also shows the nickname, the time as "yyyy-MM-dd HH:mm", a line joining level,
 * nickname and action tag, and a remark line.
 */
package com.ds.cms.ui.multi_audit.logs;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.cms.R;
import com.ds.cms.entity.MultiAuditLogs;
import com.ds.cms.entity.MultiTypeState;
import com.ds.core.image.ImageManager;
import com.ds.core.utils.DateUtil;

import java.util.Locale;

public class MultiLogsAdapter extends BaseQuickAdapter<MultiAuditLogs.RecordsBean, BaseViewHolder> {

    public MultiLogsAdapter() {
        super(R.layout.cms_layout_audit_log);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiAuditLogs.RecordsBean item) {
        // The operator is read without a null check, so every record must carry one.
        if (TextUtils.isEmpty(item.getOperator().getAvatarUrl())) {
            ImageManager.getImageLoader().loadImage((ImageView) helper.getView(R.id.image_avatar), Integer.valueOf(R.mipmap.default_header));
        } else {
            ImageManager.getImageLoader().loadImage((ImageView) helper.getView(R.id.image_avatar), item.getOperator().getAvatarUrl());
        }

        // Level 0 records get no level prefix; flowLevel 2 gives "2级 审核人 " followed by the
        // nickname, a space and the type's tag.
        String info = (item.getFlowLevel() == 0 ? "" : item.getFlowLevel() + "级 审核人 ") +
                item.getOperator().getNickname() + " " + MultiTypeState.valueOf(item.getType()).getTag();

        // The remark line is hidden for level 0. When shown, an empty remark reads "无".
        helper.setText(R.id.text_name, item.getOperator().getNickname())
                .setText(R.id.text_time, DateUtil.convertToString(item.getOperateTime(), "yyyy-MM-dd HH:mm"))
                .setText(R.id.text_info, info)
                .setVisible(R.id.text_remark, item.getFlowLevel() != 0)
                .setText(R.id.text_remark, String.format(Locale.getDefault(), "原因备注：%s", TextUtils.isEmpty(item.getRemark()) ? "无" : item.getRemark()));
    }
}
