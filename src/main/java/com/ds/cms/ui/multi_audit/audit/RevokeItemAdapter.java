/*
 * Shows RevokeItems as checkable cells and keeps exactly one of them selected. The selection lives
 * in the items themselves, so getSelectPosition reads it straight back from the data.
 */
package com.ds.cms.ui.multi_audit.audit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.cms.R;

public class RevokeItemAdapter extends BaseQuickAdapter<RevokeItem, BaseViewHolder> {
    public RevokeItemAdapter() {
        super(R.layout.cms_item_multi_content_revoke);
    }

    @Override
    protected void convert(BaseViewHolder helper, RevokeItem item) {
        // The label and checked state are both taken from the item, so the cell shows whatever
        // notifyDataSetChanged last rebound.
        helper.setText(R.id.check_item, item.getLevelStr());
        helper.setChecked(R.id.check_item, item.isSelect());
    }

    /**
     * Clears every item before marking the chosen one; an out-of-range position throws
     * IndexOutOfBoundsException after the items have already been cleared.
     */
    public void setCheck(int position) {
        for (RevokeItem r : getData()) {
            r.setSelected(false);
        }
        getData().get(position).setSelected(true);
        notifyDataSetChanged();
    }

    /**
     * Returns the first selected index, and 0 when nothing is selected, which is also the draft
     * entry's position.
     */
    public int getSelectPosition() {
        for (int i = 0; i < getItemCount(); i++) {
            if (getData().get(i).isSelect()) {
                return i;
            }
        }

        return 0;
    }
}
