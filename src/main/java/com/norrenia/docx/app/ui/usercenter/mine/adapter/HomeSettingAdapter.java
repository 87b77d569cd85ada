/*
 * Shows each AppInfoBean.AppQuickJump as a named row with a switch, and the switch edits the bound
 * item in place.
 */
package com.norrenia.docx.app.ui.usercenter.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrenia.docx.app.R;
import com.ds.core.model.AppInfoBean;

public class HomeSettingAdapter extends BaseQuickAdapter<AppInfoBean.AppQuickJump, BaseViewHolder> {

    public HomeSettingAdapter() {
        super(R.layout.home_setting_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppInfoBean.AppQuickJump item) {
        // The listener is cleared before setChecked because a recycled row still holds the
        // previous item's listener. Without that, setChecked would write this row's state into the
        // old item.
        helper.setText(R.id.text_name,item.getValue())
                .setOnCheckedChangeListener(R.id.switch_show, null)
                .setChecked(R.id.switch_show,item.isEnable())
                .setOnCheckedChangeListener(R.id.switch_show, (buttonView, isChecked) -> item.setEnable(isChecked));
    }
}
