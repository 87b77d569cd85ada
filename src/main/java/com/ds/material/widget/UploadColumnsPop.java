/*
 * Shows a dropdown for choosing a column from a flat list of AllColumnsBean entries that form a
 * tree through getParent_id and getId. A vertical list shows the entries of one level, and a
 * horizontal breadcrumb list (horList) shows the path chosen so far. Tapping an entry with
 * children descends one level, and tapping a breadcrumb jumps back to that level. resultBean
 * tracks the current choice and is passed to the listener on confirm, after an upload-permission
 * check when come is 0. The level and path lists are fields that are only filled when empty, so
 * showing the pop again resumes the previous navigation.
 */
package com.ds.material.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.CustomPopWindow;
import com.ds.material.R;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.ui.adapter.ColumnsPopAdapter;
import com.ds.material.ui.adapter.ColumnsPopHorAdapter;
import com.ess.filepicker.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class UploadColumnsPop {

    private Context mContext;

    private CustomPopWindow customPopWindow;

    public OnPopItemClickListenter clickListenter;//条目点击监听

    private ColumnsPopAdapter columnsAdapter;
    private ColumnsPopHorAdapter horAdapter;

    /**
     * Every entry passed to showPop; children and siblings are looked up here.
     */
    private List<AllColumnsBean> allList = new ArrayList<>();
    /**
     * Entries of the level currently shown; it backs columnsAdapter, so it is cleared and refilled
     * rather than replaced.
     */
    private List<AllColumnsBean> mList = new ArrayList<>();
    /**
     * Scratch list for the next level's entries, built before mList is touched.
     */
    private List<AllColumnsBean> insteadList = new ArrayList<>();
    /**
     * Breadcrumb path backing horAdapter; its last element is either the chosen leaf or a "请选择"
     * placeholder waiting for a pick.
     */
    private List<AllColumnsBean> horList = new ArrayList<>();

    private int clickPositon;

    private View locationView;

    private AllColumnsBean resultBean;

    //为 0 时，确定前校验所选栏目的上传权限
    private int come;

    /**
     * Leaves come at 0, so a pop built this way checks upload permission on confirm.
     */
    public UploadColumnsPop(Context con, View view) {
        mContext = con;
        locationView = view;
    }

    public UploadColumnsPop(Context con, View view, int i) {
        mContext = con;
        locationView = view;
        come = i;
    }

    public void setOnPopItemClickListenter(OnPopItemClickListenter listenter) {
        clickListenter = listenter;
    }

    /**
     * list must hold at least one entry, since its first element seeds resultBean and the
     * breadcrumb; select is not read here.
     */
    public void showPop(List<AllColumnsBean> list, int select) {

        if (resultBean == null) resultBean = list.get(0);
        allList = list;

        // Only top-level entries (parent id 0) are loaded, and only on the first call, since a
        // filled mList keeps the level left last time.
        if (mList.size() == 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getParent_id() == 0) {
                    mList.add(list.get(i));
                }
            }
        }
        if (horList.size() == 0) {
            horList.add(list.get(0));
        }

        View vi = LayoutInflater.from(mContext).inflate(R.layout.pop_columns_material, null);
        LinearLayout mainLayout = vi.findViewById(R.id.pop_columns_main);
        LinearLayout recycleLayout = vi.findViewById(R.id.pop_columns_recycle_ll);
        RecyclerView columnsRecycler = vi.findViewById(R.id.pop_columns_recycle);
        RecyclerView columnsRecycler_h = vi.findViewById(R.id.pop_columns_recycle_h);
        TextView cancel = vi.findViewById(R.id.pop_columns_cancle);
        TextView sure = vi.findViewById(R.id.pop_columns_sure);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        columnsRecycler_h.setLayoutManager(linearLayoutManager1);
        horAdapter = new ColumnsPopHorAdapter(R.layout.item_pop_recycle_h, horList);
        columnsRecycler_h.setAdapter(horAdapter);
        horAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter _adapter, View view, int position) {

                //移除所点条目之后的所有层级
                while (1 < horList.size() - position) {
                    // Trims the path so the tapped breadcrumb is last: with 4 entries and position
                    // 1, index 2 is removed twice, leaving 2.
                    horList.remove(position + 1);
                }
                horAdapter.notifyDataSetChanged();

                // Collects the tapped entry's siblings (same parent id) and marks only the tapped
                // entry as selected across allList.
                insteadList.clear();
                for (AllColumnsBean beans : allList) {
                    if (beans.getParent_id() == horList.get(position).getParent_id()) {
                        insteadList.add(beans);
                    }
                    if (beans.getId() == horList.get(position).getId())
                        beans.setSelect(true);
                    else
                        beans.setSelect(false);
                }

                // With no siblings found, the shown level is left as it is.
                if (insteadList.size() != 0) {
                    mList.clear();
                    mList.addAll(insteadList);
                    columnsAdapter.notifyDataSetChanged();
                }
                // Jumping back makes that breadcrumb entry the result, even if it has children.
                resultBean = horList.get(position);
            }
        });


        columnsRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        columnsAdapter = new ColumnsPopAdapter(R.layout.item_drop_down, mList);
        columnsRecycler.setAdapter(columnsAdapter);
        // Each row is 44dp and the box is capped at seven rows: 10 entries give 308dp and 3 give
        // 132dp. The count comes from the whole list, not from the level shown.
        if (list.size() > 7) {
            recycleLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dpToPx(mContext, 44f) * 7));//设置宽和高
        } else {
            recycleLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dpToPx(mContext, 44f) * list.size()));//设置宽和高
        }
        columnsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter _adapter, View view, int position) {
                // Children of the tapped entry are gathered first to decide between descending and
                // choosing a leaf.
                insteadList.clear();
                for (AllColumnsBean beans : allList) {
                    if (beans.getParent_id() == mList.get(position).getId()) {
                        insteadList.add(beans);
                    }
                }

                // The last breadcrumb, a placeholder or a leaf picked earlier at this level, is
                // replaced by the tapped entry.
                horList.remove(horList.size() - 1);
                horList.add(mList.get(position));

                // An entry with children becomes the result, its children become the shown level,
                // and a placeholder is appended to the path for the next pick.
                if (insteadList.size() != 0) {
                    resultBean = mList.get(position);
                    mList.clear();
                    mList.addAll(insteadList);
                    columnsAdapter.notifyDataSetChanged();

                    horList.add(new AllColumnsBean("请选择"));
                    horAdapter.notifyDataSetChanged();
                } else {
                    // A leaf is marked selected among its siblings and stays the last breadcrumb.
                    clickPositon = position;
                    for (AllColumnsBean beans : mList) {
                        beans.setSelect(false);
                    }
                    mList.get(position).setSelect(true);
                    columnsAdapter.notifyDataSetChanged();

                    horAdapter.notifyDataSetChanged();
                    resultBean = mList.get(position);
                }
            }
        });

        //取消
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
            }
        });
        //确定
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With come at 0, a column without upload permission is refused with a toast and
                // the pop stays open.
                if ((come ==0)&&!resultBean.isHas_permission()) {
                    ToastUtil.showToast(mContext,"素材不能上传到该栏目，请重新选择");
                    return;
                }


                // The pop is dismissed before the listener is called, and the listener must
                // already be set.
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                clickListenter.itemClick(resultBean);
            }
        });
        // Taps on the full-screen root outside the lists close the pop without reporting anything.
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
            }
        });


        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(vi)
                .size(-1, -1)
                .create().showAsDropDown(locationView);

    }

    /**
     * Receives the chosen entry, which may be a parent column if the user stopped before reaching
     * a leaf.
     */
    public interface OnPopItemClickListenter {
        void itemClick(AllColumnsBean bean);
    }

}
