/*
 * Builds an expandable tree of columns from a flat list and shows it as indented rows that can be
 * expanded, collapsed and checked. setData links each column to its parent by parent_id and drops
 * hidden columns that have no visible descendant. It then orders siblings by weight, highest
 * first, and wraps each column in a ColumnTreeWrapper that records its depth. convert draws each
 * row from its wrapper: text colour, check icon, arrow and an indent that grows with depth. The
 * flat list kept by setData is what selectedById later searches, so setData must run before any
 * selection is changed.
 */
package com.ds.cms.ui.cmscreate.adapter;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.cms.R;
import com.ds.cms.entity.ColumnBean;
import com.ds.cms.entity.ColumnTreeWrapper;
import com.ds.core.utils.CollectionUtil;
import com.ds.core.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ColumnAllListAdapter extends BaseMultiItemQuickAdapter<ColumnTreeWrapper, BaseViewHolder> {
    /**
     * Flat list from the last setData, with hidden columns already removed; selectedById searches
     * it.
     */
    List<ColumnBean> columnBeans;
    /**
     * Resolved on the first bind because mContext is needed; 0 means not yet loaded.
     */
    int normalColor, selectedColor;
    /**
     * Indent unit in pixels, measured once by getOneWordWidth and then reused for every row.
     */
    int spaceWordWidth;

    public ColumnAllListAdapter() {
        super(null);
        addItemType(0, R.layout.cms_column_selected_all_item);
    }

    /**
     * Mutates its argument: removes columns from the list itself and rewrites each column's
     * children list, so the list must support removal through its iterator.
     */
    public void setData(List<ColumnBean> columnBeans) {
        this.columnBeans = columnBeans;
        if (CollectionUtil.isEmpty(columnBeans)) {
            setNewData(new ArrayList<>());
            return;
        }

        // This first linking pass exists only so checkVisible can see each column's descendants;
        // findColumnById returns the first column with a matching id.
        for (ColumnBean columnBean : columnBeans) {
            ColumnBean parentColumn = findColumnById(columnBeans, columnBean.getParent_id());
            if (parentColumn != null) {
                parentColumn.getChildren().add(columnBean);
            }
        }

        //移除不可见的栏目，并清空子栏目以便重新构建
        Iterator<ColumnBean> statusListIterator = columnBeans.listIterator();
        // Visibility is judged on the fully linked tree, then every child list is emptied, removed
        // columns included, so the tree can be rebuilt from the survivors alone.
        while (statusListIterator.hasNext()) {
            ColumnBean columnBean = statusListIterator.next();
            if (!checkVisible(columnBean)) {
                statusListIterator.remove();
            }
            columnBean.getChildren().clear();
        }

        // Second linking pass over survivors only, so pruned columns never appear under a parent.
        for (ColumnBean columnBean : columnBeans) {
            ColumnBean parentColumn = findColumnById(columnBeans, columnBean.getParent_id());
            if (parentColumn != null) {
                parentColumn.getChildren().add(columnBean);
            }
        }

        List<ColumnBean> finalColumnBeans = new ArrayList<>();
        for (ColumnBean columnBean : columnBeans) {
            // Only parent_id 0 marks a root; a column whose parent id matches no surviving column
            // is neither a root nor a child and is not shown.
            if (columnBean.getParent_id() == 0) {
                finalColumnBeans.add(columnBean);
            }
        }
        // Descending by weight: weights 5 and 2 give 2 - 5 = -3, so the weight-5 column comes
        // first.
        Collections.sort(finalColumnBeans, (p1, p2) -> p2.getWeight() - p1.getWeight());

        List<ColumnTreeWrapper> columnTreeWrappers = new ArrayList<>();
        for (ColumnBean bean : finalColumnBeans) {
            columnTreeWrappers.add(createWrapper(bean, 0));
        }
        // Replaces the adapter data with the root wrappers; child wrappers sit inside them as sub
        // items.
        setNewData(columnTreeWrappers);
    }

    //检查是否可见
    private boolean checkVisible(ColumnBean columnBean) {
        // A column counts as visible if it or any descendant is visible; a hidden parent with one
        // visible grandchild returns true and is kept as structure.
        if (columnBean.isVisible()) {
            return true;
        }
        boolean chickVisible = false;
        // A column with no children and no visible flag returns false.
        if (CommonUtils.isValidList(columnBean.getChildren())) {
            for (ColumnBean childColumn : columnBean.getChildren()) {
                if (checkVisible(childColumn)) {
                    chickVisible = true;
                }
            }
        }
        return chickVisible;
    }

    /**
     * Linear scan that returns null when no column has the id, which is the usual case for roots
     * with parent_id 0.
     */
    private ColumnBean findColumnById(List<ColumnBean> columnBeans, long parentId) {
        for (ColumnBean columnBean : columnBeans) {
            if (columnBean.getId() == parentId) {
                return columnBean;
            }
        }
        return null;
    }

    /**
     * Recurses to build wrappers, giving each child depth + 1, and sorts each child list in place
     * by weight, highest first; a leaf gets null sub items, which later hides its arrow.
     */
    private ColumnTreeWrapper createWrapper(ColumnBean column, int depth) {
        if (CollectionUtil.isEmpty(column.getChildren())) {
            return new ColumnTreeWrapper(column, null, depth);
        } else {
            List<ColumnTreeWrapper> subWrappers = new ArrayList<>();
            Collections.sort(column.getChildren(), (p1, p2) -> p2.getWeight() - p1.getWeight());
            for (ColumnBean columnBean : column.getChildren()) {
                subWrappers.add(createWrapper(columnBean, depth + 1));
            }
            return new ColumnTreeWrapper(column, subWrappers, depth);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Sets the flag on the first column with the id and redraws every row; does nothing when the
     * list is null or empty or no column has the id.
     */
    public void selectedById(long id, boolean isSelected) {
        if (CommonUtils.isValidList(columnBeans)) {
            for (int i = 0; i < columnBeans.size(); i++) {
                if (columnBeans.get(i).getId() == id) {
                    columnBeans.get(i).setSelected(isSelected);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ColumnTreeWrapper item) {
        // Because 0 marks the colours as not loaded, a colour that resolves to 0 is looked up
        // again on every bind.
        if (normalColor == 0 || selectedColor == 0) {
            normalColor = ContextCompat.getColor(mContext, R.color.text_normal);
            selectedColor = ContextCompat.getColor(mContext, R.color.activity_main_tab_selected);
        }

        // Only visible columns get a clickable check box; hidden ancestors are drawn for structure
        // only.
        if (item.getColumn().isVisible()) {
            helper.addOnClickListener(R.id.check_selected);
        }
        helper.setVisible(R.id.check_selected, item.getColumn().isVisible());
        helper.setText(R.id.text_name, item.getColumn().getName());
        ImageView imageArrow = helper.getView(R.id.image_arrow);
        imageArrow.setRotation(item.isExpanded() ? 180 : 0);
        // The listener is set again on every bind and reads the adapter position at click time, so
        // a row toggles correctly after rows above it expand or collapse.
        helper.itemView.setOnClickListener(view -> {
            if (item.isExpanded()) {
                collapse(helper.getAdapterPosition());
            } else {
                expand(helper.getAdapterPosition());
            }
        });
        imageArrow.setVisibility(CollectionUtil.isEmpty(item.getSubItems()) ? View.GONE : View.VISIBLE);

        // The arrow tint follows the text colour so a selected row is highlighted as a whole.
        if (item.getColumn().isSelected()) {
            helper.setTextColor(R.id.text_name, selectedColor);
            imageArrow.setImageTintList(new ColorStateList(new int[][]{new int[0]}, new int[]{selectedColor}));
        } else {
            helper.setTextColor(R.id.text_name, normalColor);
            imageArrow.setImageTintList(new ColorStateList(new int[][]{new int[0]}, new int[]{normalColor}));
        }

        ((ImageView) helper.getView(R.id.check_selected)).setImageResource(item.getColumn().isSelected() ? R.mipmap.ic_draft_selected : R.mipmap.ic_draft_normal);

        // The indent is the measured unit times depth: depth 0 gets no padding, and depth 2 gets
        // twice the width of the two-character sample.
        helper.getView(R.id.text_name).setPadding(getOneWordWidth(((TextView) helper.getView(R.id.text_name)).getPaint()) * item.getDepth(), 0, 0, 0);
    }

    /**
     * Measures the two-character sample once with the first row's paint and caches the width, so
     * every row uses that width.
     */
    private int getOneWordWidth(Paint paint) {
        if (spaceWordWidth == 0) {
            Rect bounds = new Rect();
            paint.getTextBounds("一二", 0, 2, bounds);
            spaceWordWidth = bounds.width();
        }
        return spaceWordWidth;
    }
}
