/*
 * Binds AppSettingBean entries to named switch rows in the same layout as HomeSettingAdapter. Each
 * toggle is written straight into the item's isShow flag.
 */
package com.norrenia.docx.app.ui.usercenter.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrenia.docx.app.R;
import com.norrenia.docx.app.entity.usercenter.AppSettingBean;

public class OldHomeSettingAdapter extends BaseQuickAdapter<AppSettingBean, BaseViewHolder> {

    public OldHomeSettingAdapter() {
        super(R.layout.home_setting_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppSettingBean item) {
        // The null listener comes first so that setChecked on a recycled row does not fire the
        // previous item's listener and change that item.
        helper.setText(R.id.text_name,item.getName())
        .setOnCheckedChangeListener(R.id.switch_show,null)
        .setChecked(R.id.switch_show,item.isIsShow())
        .setOnCheckedChangeListener(R.id.switch_show,(buttonView, isChecked) -> item.setIsShow(isChecked));
    }
}
