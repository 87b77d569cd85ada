/*
 * Draws audit steps as a vertical timeline. Connector lines are hidden at the ends, and each row
 * shows a level label, up to two auditor nicknames and the match type name. Steps whose level is
 * at or below currentLayer are checked and drawn dark, with an accent-coloured match type; later
 * steps are checked off and drawn grey. currentLayer only affects rows bound after it is set.
 */
package com.ds.cms.ui.multi_audit.content;

import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.cms.R;
import com.ds.cms.entity.MultiAuditTopology;
import com.ds.core.utils.CommonUtils;

import java.util.List;

public class TopologyAdapter extends BaseQuickAdapter<MultiAuditTopology.StepsBean, BaseViewHolder> {


    /**
     * Defaults to 0, so until it is set only steps with level 0 or lower count as reached.
     */
    private int currentLayer;

    public void setCurrentLayer(int currentLayer) {
        this.currentLayer = currentLayer;
    }

    public TopologyAdapter() {
        super(R.layout.cms_item_details_topology);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiAuditTopology.StepsBean item) {
        // The first row hides its top line and the last row its bottom line. The "more" view shows
        // only on the first row, and its clicks go to the adapter's child-click listener.
        helper.setVisible(R.id.line_top, helper.getAdapterPosition() != 0)
                .setVisible(R.id.line_bottom, helper.getAdapterPosition() != this.getItemCount() - 1)
                .setText(R.id.text_level, getLevelStr(item.getLevel()))
                .setText(R.id.text_name, getName(item.getAuditors()))
                .setText(R.id.text_match_type, item.getMATCH_TYPE().getTypeName())
                .addOnClickListener(R.id.text_more)
                .setGone(R.id.text_more, helper.getAdapterPosition() != 0);

        // The comparison uses the step's level, not its row position; with currentLayer 1, levels
        // 0 and 1 are checked.
        if (item.getLevel() <= currentLayer) {
            helper.setChecked(R.id.check_state, true);
            setTextColor(Color.parseColor("#D9000000")
                    , (TextView) helper.getView(R.id.text_level), (TextView) helper.getView(R.id.text_name));

            setTextColor(ContextCompat.getColor(mContext, R.color.activity_main_tab_selected)
                    , (TextView) helper.getView(R.id.text_match_type));
        } else {
            helper.setChecked(R.id.check_state, false);
            setTextColor(Color.parseColor("#FFA4A7A8")
                    , (TextView) helper.getView(R.id.text_level), (TextView) helper.getView(R.id.text_name), (TextView) helper.getView(R.id.text_match_type));
        }
    }

    /**
     * Level 0 is the submission step; any other level n is labelled with its number, for example 2
     * gives "2级审核人".
     */
    private String getLevelStr(int level) {
        if (level == 0) {
            return "提交审核";
        }
        return level + "级审核人";
    }

    private String getName(List<MultiAuditTopology.StepsBean.AuditorsBean> sort) {

        if (!CommonUtils.isValidList(sort)) {
            return "";
        }

        // Only the first two auditors are looked at, and those without an operator are skipped. So
        // [A, no operator, C] yields just "A", and the trailing comma is removed.
        int limit = Math.min(2, sort.size());
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < limit; i++) {
            MultiAuditTopology.StepsBean.AuditorsBean bean = sort.get(i);

            if (bean.getOperator() == null) {
                continue;
            }

            builder.append(bean.getOperator().getNickname()).append(",");
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }

        return builder.toString();
    }


    private void setTextColor(int color, TextView... textViews) {
        for (TextView textView : textViews) {
            textView.setTextColor(color);
        }
    }

}
