/*
 * Shows a list of sections, each row holding its own nested list of columns driven by a child
 * adapter. Tapping a column toggles a single selection within that section by writing select flags
 * straight into the section's column list. Each tap is then reported to an optional listener with
 * the section id, column id and whether the tap removed the selection.
 */
package com.ds.material.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.material.R;
import com.ds.material.entity.SectionsListBean;

import java.util.List;

public class MaterialPushRecyclerAdapter extends BaseQuickAdapter<SectionsListBean, BaseViewHolder> {
    private List<SectionsListBean> data;
    /**
     * Shared by every section's click handler; it is set on each tap and passed to the listener
     * straight away.
     */
    private boolean isDelete = false;
    public onPushChildItemClickListenter pushChildItemClickListenter;
    /**
     * Replaced on every bind, so it refers only to the child adapter of the most recently bound
     * row.
     */
    private MaterialPushChildRecyclerAdapter childRecyclerAdapter;

    public void setOnPushChildItemClickListenter(onPushChildItemClickListenter pushChildItemClickListenter) {
        this.pushChildItemClickListenter = pushChildItemClickListenter;
    }

    public MaterialPushRecyclerAdapter(int layoutResId, List<SectionsListBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionsListBean item) {
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        helper.setText(R.id.id_treenode_label, item.getName());
        // A fresh child adapter and layout manager are built on every bind over the section's own
        // columns list, so flags set in clicks land in the section data itself.
        childRecyclerAdapter = new MaterialPushChildRecyclerAdapter(R.layout.material_push_list_child_item, item.getColumns());
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.id_treenode_child_list);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(childRecyclerAdapter);
        // With nested scrolling off, the inner list scrolls together with the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        childRecyclerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice per section: tapping a selected column clears it (isDelete true),
                // tapping another first clears every column of this section, then selects it
                // (isDelete false). Example: columns A and B with A selected; tapping B leaves A
                // false and B true and reports getItem(sectionId, B id, false); tapping B again
                // reports getItem(sectionId, B id, true).
                if (item.getColumns().get(position).isSelect()) {
                    item.getColumns().get(position).setSelect(false);
                    isDelete = true;
                } else {
                    for (int i = 0; i < item.getColumns().size(); i++) {
                        item.getColumns().get(i).setSelect(false);
                    }
                    item.getColumns().get(position).setSelect(true);
                    isDelete = false;
                }
                // Flags change even when no listener is set.
                if (pushChildItemClickListenter != null) {
                    pushChildItemClickListenter.getItem(item.getId(), item.getColumns().get(position).getId(), isDelete);
                }
                // refresh the child list that was clicked, not the last one bound
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Receives the section id, the tapped column id, and true when the tap removed the selection
     * rather than adding it.
     */
    public interface onPushChildItemClickListenter {
        void getItem(long topicId, long columnId, boolean isDelete);
    }
}
