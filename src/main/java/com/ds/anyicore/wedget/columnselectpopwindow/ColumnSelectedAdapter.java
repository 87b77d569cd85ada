/*
 * Lists IColumnModel items in a column picker and tracks a single selected row, greying out title
 * columns and columns without permission. Selection is kept both on the models and in
 * oldSelectedPosition. setNewData resets that position, and convert finds it again from the first
 * selected item it binds.
 */
package com.ds.anyicore.wedget.columnselectpopwindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.anyicore.R;
import com.ds.anyicore.utils.CommonUtils;

import java.util.List;

public class ColumnSelectedAdapter extends BaseQuickAdapter<IColumnModel, BaseViewHolder> {

    /**
     * Adapter position of the currently selected row, or -1 when none is known.
     */
    private int oldSelectedPosition = -1;

    public ColumnSelectedAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ColumnSelectedAdapter() {
        this(R.layout.item_column_select);
    }

    /**
     * Moves the selection. For example, with item 1 selected and position 2 tapped, item 1 is
     * cleared and item 2 is set, rows 1 and 2 are redrawn, and the remembered position becomes 2.
     */
    public void setPositionSelected(int position) {
        if (oldSelectedPosition == -1)
            oldSelectedPosition = mData.indexOf(getSelected());
        if (oldSelectedPosition != -1)
            mData.get(oldSelectedPosition).setSelected(false);

        mData.get(position).setSelected(true);
        notifyItemChanged(oldSelectedPosition);
        notifyItemChanged(position);
        oldSelectedPosition = position;
    }

    /**
     * Linear scan that returns the first model flagged selected, or null when none is flagged or
     * the list fails isValidList.
     */
    public IColumnModel getSelected() {
        if (CommonUtils.isValidList(mData)) {
            for (IColumnModel columnModel : mData) {
                if (columnModel.isSelected()) {
                    return columnModel;
                }
            }
        }
        return null;
    }

    @Override
    public void setNewData(List<IColumnModel> data) {
        super.setNewData(data);
        oldSelectedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, IColumnModel item) {
        if (item.isSelected() && oldSelectedPosition == -1) {
            oldSelectedPosition = helper.getAdapterPosition();
        }
        helper.setText(R.id.text_column_name, item.getName());
        if (!item.hasPermission() || item.isTitleColumn()) {
            helper.setTextColor(R.id.text_column_name,
                    helper.itemView
                            .getContext()
                            .getColor(R.color.text_hint));
        } else {
            helper.setTextColor(R.id.text_column_name,
                    helper.itemView
                            .getContext()
                            .getColor(item.isSelected() ?
                                    R.color.activity_main_tab_selected :
                                    R.color.activity_main_tab_not_selected));
        }
        helper.setVisible(R.id.image_selected, item.isSelected());
    }
}
