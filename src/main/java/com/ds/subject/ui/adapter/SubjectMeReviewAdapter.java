/*
 * Binds SubjectBean.DataBean items to subject cards whose look depends on an int type fixed at
 * construction. That type decides whether the creator name shows, whether the title goes through
 * the highlight helper, how status 10 is colored and which timestamp is displayed. Status 11
 * always gets the green style and every status other than 10 or 11 gets the gray hint style. The
 * no-argument constructor uses type 18.
 */
package com.ds.subject.ui.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.utils.DateUtil;
import com.ds.core.utils.HighLightTextUtils;
import com.ds.subject.R;
import com.ds.subject.entity.SubjectBean;
import com.ds.subject.ui.fragment.SubjectFragment;

public class SubjectMeReviewAdapter extends BaseQuickAdapter<SubjectBean.DataBean, BaseViewHolder> {
    private final int mType;


    public SubjectMeReviewAdapter() {
        super(R.layout.sj_item_me_review_subject);
        this.mType = SubjectFragment.WHEREHOUSE_SUBJECT;
    }

    public SubjectMeReviewAdapter(int type) {
        super(R.layout.sj_item_me_review_subject);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectBean.DataBean item) {
        // With BaseViewHolder's setGone the second argument means visible, so the creator name is
        // shown for every type except 16.
        helper.setGone(R.id.sj_tv_subject_name, mType != SubjectFragment.ME_SUBJECT);
        helper.setText(R.id.sj_tv_subject_column, item.getColName())
                .setText(R.id.sj_tv_subject_type, item.getCategoryName())
                .setText(R.id.sj_tv_subject_name, item.getCreatorNickname());
        TextView tv_state = helper.getView(R.id.sj_tv_subject_state);
        tv_state.setText(item.getStatusName());

        // Only type 18 passes the title through HighLightTextUtils; every other type sets the
        // plain title.
        if (mType == SubjectFragment.WHEREHOUSE_SUBJECT) {
            helper.setText(R.id.sj_tv_subject_title, HighLightTextUtils.getHighLightText(item.getTitle()));
        } else {
            helper.setText(R.id.sj_tv_subject_title, item.getTitle());
        }
        // Each branch sets both background and text color, so a recycled card never keeps another
        // status's style.
        switch (item.getStatus()) {
            case 10:
                // Status 10 is drawn green only when the type is 17; all other types draw it with
                // the blue resources.
                if (mType == SubjectFragment.REVIEW_SUBJECT) {
                    tv_state.setBackground(mContext.getResources().getDrawable(R.drawable.sj_shape_subject_state_green_bg, null));
                    tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.text_green));
                } else {
                    tv_state.setBackground(mContext.getResources().getDrawable(R.drawable.sj_shape_subject_state_bule_bg, null));
                    tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.text_blue));
                }
                break;
            case 11:
                tv_state.setBackground(mContext.getResources().getDrawable(R.drawable.sj_shape_subject_state_green_bg, null));
                tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.text_green));
                break;
            default:
                tv_state.setBackground(mContext.getResources().getDrawable(R.drawable.sj_shape_subject_state_gray_bg, null));
                tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.text_hint));
        }
        // Type 19 shows the delete time and every other type the edit time, each formatted by its
        // own DateUtil helper.
        if (mType == SubjectFragment.WHEREHOUSE_RECYCLE_BIN) {//回收站数据
            helper.setText(R.id.sj_tv_subject_time, DateUtil.getRecyclerTimeFormatText(item.getDelete_time()));
        } else {
            helper.setText(R.id.sj_tv_subject_time, DateUtil.getEditTimeFormatText(item.getEdit_time()));
        }

    }
}
