/*
 * Shows a department list in a popup dropped below an anchor view and reports which row was
 * tapped. Each showPop call inflates a fresh layout and adapter, sizes the list area from the row
 * count and replaces the stored popup. A row tap dismisses that popup and then forwards the row
 * position to the registered listener.
 */
package com.ds.material.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.wedget.CustomPopWindow;
import com.ds.material.R;
import com.ds.material.entity.DepartmentsBean;
import com.ds.material.ui.adapter.ShareDropDownAdapter;
import com.ess.filepicker.util.UiUtils;

import java.util.List;

public class ShareDropDownPop {
    private Context mContext;
    private View locationView;
    private CustomPopWindow customPopWindow;
    private ShareDropDownAdapter adapter;
    private List<String> list;

    public void setOnPopItemClickListenter(OnPopItemClickListenter clickListenter) {
        this.clickListenter = clickListenter;
    }

    public OnPopItemClickListenter clickListenter;

    public interface OnPopItemClickListenter {
        public void itemClick(int position);
    }

    public ShareDropDownPop(Context context, View view) {
        this.mContext = context;
        this.locationView = view;
    }

    /**
     * defult is passed straight to the adapter; list must be non-null because its size is read.
     */
    public void showPop(List<DepartmentsBean> list, int defult) {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_drop_down, null);
        LinearLayout layout = popView.findViewById(R.id.drop_down_ll);
        RecyclerView recyclerView = popView.findViewById(R.id.drop_down_recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ShareDropDownAdapter(R.layout.item_drop_down, list, defult);
        recyclerView.setAdapter(adapter);
        // The height is 44dp per row, capped at seven rows: 3 departments give 132dp, while 10
        // give 308dp and the rest scroll inside the RecyclerView.
        if (list.size() > 7) {
            layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dpToPx(mContext, 44f) * 7));
        } else {
            layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dpToPx(mContext, 44f) * list.size()));
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The popup is closed before the callback runs, and the null reset keeps a second
                // tap from dismissing it again.
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                // This call has no null check, so setOnPopItemClickListenter must run before any
                // row can be tapped.
                clickListenter.itemClick(position);
            }
        });

        // The popup fills the space below locationView, not just the list area whose height was
        // set above.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create().showAsDropDown(locationView);
    }
}
