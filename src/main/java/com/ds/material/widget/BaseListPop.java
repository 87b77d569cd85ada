/*
 * Shows a full-screen, dimmed popup that lists options with a name, a formatted size and a
 * selection mark, and reports the chosen option's type and version. The constructors store the
 * context, anchor view and list, then build the view once through initView. showPop wraps that
 * same view in a new CustomPopWindow each time. Choosing a row checks only that row, dismisses the
 * popup and calls the registered listener; the cancel row only dismisses. The isDrak flag picks
 * the dark or light layouts for both the popup and its rows.
 */
package com.ds.material.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.utils.FileSizeUtil;
import com.ds.core.wedget.CustomPopWindow;
import com.ds.material.R;
import com.ds.material.entity.BaseListPopBean;

import java.util.List;

public class BaseListPop {
    private View view;
    /**
     * Non-null only while a popup opened by showPop has not been dismissed from this class. Both
     * dismiss paths set it to null, so neither dismisses the same window twice.
     */
    private CustomPopWindow customPopWindow;
    private Context mContext;
    private View locationView;
    private RecyclerView pop_base_list;
    private List<BaseListPopBean> list;
    private boolean isDrak = false;//是否黑色主题

    private BaseQuickAdapter<BaseListPopBean, BaseViewHolder> listAdapter;

    private OnPopItemClickListenter onPopItemClickListenter;

    public BaseListPop(Context mContext, View locationView, List<BaseListPopBean> list) {
        this.mContext = mContext;
        this.locationView = locationView;
        this.list = list;
        initView();
    }

    /**
     * isDrak must be assigned before initView, because the layouts are chosen only when the views
     * are inflated.
     */
    public BaseListPop(Context mContext, View locationView, boolean isDrak, List<BaseListPopBean> list) {
        this.mContext = mContext;
        this.locationView = locationView;
        this.isDrak = isDrak;
        this.list = list;
        initView();
    }

    public interface OnPopItemClickListenter {
        public void itemClick(int type, String version);
    }

    public void setOnPopItemClicklistener(OnPopItemClickListenter popItemClicklistener) {
        this.onPopItemClickListenter = popItemClicklistener;
    }

    public void initView() {
        view = LayoutInflater.from(mContext)
                .inflate(isDrak ? R.layout.pop_base_list_dark : R.layout.pop_base_list, null);
        pop_base_list = view.findViewById(R.id.pop_base_list);
        LinearLayout pop_base_list_cancle = view.findViewById(R.id.pop_base_list_cancle);

        pop_base_list.setLayoutManager(new LinearLayoutManager(mContext));

        listAdapter = new BaseQuickAdapter<BaseListPopBean, BaseViewHolder>(isDrak ? R.layout.pop_base_list_item_dark : R.layout.pop_base_list_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, BaseListPopBean item) {
                // Forces each row to full width and to the height of its content.
                helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                ImageView imgV = helper.getView(R.id.pop_base_list_item_imgV);
                // Made non-clickable so taps reach the row container that carries the click
                // listener. Its selected state mirrors the item's check flag.
                imgV.setClickable(false);

                if (item.isCheck())
                    imgV.setSelected(true);
                else
                    imgV.setSelected(false);
                TextView nameV = helper.getView(R.id.pop_base_list_item_textV);
                nameV.setText(item.getName());

                helper.setText(R.id.pop_base_list_item_size, FileSizeUtil.FormetFileSize(item.getSize()));

                // Registers the row container so its taps arrive in onItemChildClick below.
                helper.addOnClickListener(R.id.pop_base_list_item_ll);
            }
        };
        pop_base_list.setAdapter(listAdapter);
        pop_base_list.setNestedScrollingEnabled(false);

        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps a single selection: every bean's flag is cleared and then the tapped one
                // is set, so with three rows a tap on position 2 leaves only index 2 checked. The
                // popup is dismissed before the callback. setOnPopItemClicklistener must have been
                // called before any row is tapped, since the listener is invoked without a null
                // check.
                if (view.getId() == R.id.pop_base_list_item_ll) {
                    List<BaseListPopBean> listData = adapter.getData();

                    for (int i = 0; i < listData.size(); i++) {
                        listData.get(i).setCheck(false);
                    }

                    listData.get(position).setCheck(true);

                    listAdapter.notifyDataSetChanged();

                    if (null != customPopWindow) {
                        customPopWindow.dissmiss();
                        customPopWindow = null;
                    }

                    onPopItemClickListenter.itemClick(listData.get(position).getType(), listData.get(position).getVersion());
                }
            }
        });

        pop_base_list_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != customPopWindow) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
            }
        });
    }

    public void showPop() {
        // Builds a new window on every call around the view inflated once in initView. The window
        // is MATCH_PARENT in both directions, dims what lies behind it to 0.7 alpha and is centred
        // in locationView's window.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(locationView, Gravity.CENTER, 0,0);
    }
}
