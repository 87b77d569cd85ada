/*
 * Shows a dimmed popup anchored at the bottom that lists strings and reports the tapped row by its
 * index. showPop wraps each string in a clickable MoreListBean and feeds them to a DropUpAdapter
 * in a vertical RecyclerView. It sizes the container to the row count and stores the created
 * window so the item handler can dismiss it. Tapping outside also dismisses the window, without
 * any callback.
 */
package com.ds.material.widget;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.wedget.CustomPopWindow;
import com.ds.material.R;
import com.ds.material.entity.MoreListBean;
import com.ds.material.ui.adapter.DropUpAdapter;
import com.ess.filepicker.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class DropUpPop {

    private CustomPopWindow customPopWindow;
    private Context mContext;
    private View locationView;
    /**
     * The field is public as well as settable. It must be set before any row is tapped, since the
     * item handler calls it without a null check.
     */
    public OnPopItemClickListenter clickListenter;
    private List<String> list;
    private DropUpAdapter adapter;

    public void setOnPopItemClickListenter(OnPopItemClickListenter clickListenter) {
        this.clickListenter = clickListenter;
    }

    public DropUpPop(Context mContext, View locationView) {
        this.mContext = mContext;
        this.locationView = locationView;
    }

    public void showPop(List<String> list) {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_drop_up, null);
        LinearLayout pop_ll = (LinearLayout) popView.findViewById(R.id.drop_up_ll);
        RecyclerView recyclerView = (RecyclerView) popView.findViewById(R.id.drop_down_recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Every entry is shown as clickable.
        List<MoreListBean> items = new ArrayList<>();
        for (String name : list) {
            items.add(new MoreListBean(name, true));
        }
        adapter = new DropUpAdapter(R.layout.item_drop_up, items);
        recyclerView.setAdapter(adapter);
        // The height is 44 dp per row converted to pixels, so 3 entries give 132 dp and an empty
        // list gives a height of 0.
        pop_ll.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, UiUtils.dpToPx(mContext, 44) * list.size()));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }

                // The position is the adapter index. It matches the index in the list passed to
                // showPop because items are added one per string, in order.
                clickListenter.itemClick(position);
            }
        });
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popView)
                .enableOutsideTouchableDissmiss(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(MATCH_PARENT, MATCH_PARENT)
                .create()
                .showAtLocation(locationView, Gravity.BOTTOM, 0, 0);

    }

    public interface OnPopItemClickListenter {
        void itemClick(int position);
    }
}
