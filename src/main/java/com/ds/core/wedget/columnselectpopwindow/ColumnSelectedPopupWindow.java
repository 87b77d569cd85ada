/*
 * Cascading column picker: a TabLayout holds one tab per level, and one RecyclerView shows the
 * level of the current tab. Tapping a row renames the current tab to the item's name, stores that
 * level's list in the tab's tag and marks the row. If the item has children, a new "请选择" tab is
 * added and selected, and the children are loaded. Selecting an earlier tab reloads its list from
 * the tag and removes every later tab, clearing selection in their lists. selectedModel holds the
 * last chosen model, and confirm reports it only if it is permitted and not a title column.
 */
package com.ds.core.wedget.columnselectpopwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.core.R;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.CustomPopWindow;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * 栏目选择弹窗
 */
public class ColumnSelectedPopupWindow {

    Context context;
    private ColumnSelectedAdapter selectedAdapter;
    private CustomPopWindow popWindow;
    private View rootView;
    /**
     * The model last tapped, or restored from a revisited tab; it is only replaced, never reset to
     * null, by tab switches.
     */
    private IColumnModel selectedModel;
    private LinearLayout linearMain;
    TabLayout tabTop;
    RecyclerView recyclerContent;
    TextView textCancel;
    TextView textConfirm;

    private OnSelectedListener listener;
    /**
     * The top-level list, added to the adapter once in init. Deeper levels come from
     * getChildModels.
     */
    private List<? extends IColumnModel> modelList;


    public interface OnSelectedListener {
        void onSelectedListener(IColumnModel t);
    }

    /**
     * 栏目选择弹窗构造函数
     *
     * @param context 上下文
     */
    public ColumnSelectedPopupWindow(Context context, List<? extends IColumnModel> modelList, OnSelectedListener listener) {
        this.context = context;
        this.modelList = modelList;
        this.listener = listener;
        init();
    }

    /**
     * Each show call builds a new window around the same rootView: this one dims the background to
     * 0.7 and sizes to wrap content, while showAsDropDown fills the screen without dimming.
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(rootView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .enableOutsideTouchableDissmiss(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();

        if (popWindow != null) {
            popWindow.showAtLocation(parent, gravity, x, y);
        }
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(rootView)
                .enableOutsideTouchableDissmiss(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create();

        if (popWindow != null) {
            popWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }

    private void init() {
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_column_select, null, false);
        linearMain = rootView.findViewById(R.id.linear_main);
        // The close handlers use popWindow directly, which is only assigned by a show method.
        linearMain.setOnClickListener(view -> {
            //处理关闭逻辑
            popWindow.dissmiss();

        });

        tabTop = rootView.findViewById(R.id.tab_top);
        recyclerContent = rootView.findViewById(R.id.recycler_content);
        textCancel = rootView.findViewById(R.id.text_cancel);
        textConfirm = rootView.findViewById(R.id.text_confirm);

        recyclerContent.setLayoutManager(new LinearLayoutManager(context));
        recyclerContent.setAdapter(selectedAdapter = new ColumnSelectedAdapter());

        //加入数据
        selectedAdapter.addData(modelList);
        initView();

    }

    private void initView() {
        addTab();
        //列表选择监听
        selectedAdapter.setOnItemClickListener((adapter, view, position) -> {
            //关键 修改 text 标题
            IColumnModel model = (IColumnModel) adapter.getData().get(position);
            // The tag keeps this level's list so that onTabSelected can restore it when the tab is
            // chosen again.
            TabLayout.Tab tab = tabTop.getTabAt(tabTop.getSelectedTabPosition());
            tab.setText(model.getName());
            tab.setTag(adapter.getData());
            selectedModel = model;
            // Marked before the children are loaded, because it indexes into the current level's
            // data.
            selectedAdapter.setPositionSelected(position);
            if (CommonUtils.isValidList(model.getChildModels())) {
                // Must come before loading the children: selecting the new tab runs onTabSelected,
                // which loads that tab's tag before it has been set, and setNewData(children) then
                // replaces that.
                addTab();
                adapter.setNewData(model.getChildModels());
            }
        });

        //tab 切换数据
        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Restoring the list resets oldSelectedPosition, so the adapter recovers the
                // selected row in convert; getSelected brings back this level's chosen model.
                selectedAdapter.setNewData((List<IColumnModel>) tab.getTag());
                IColumnModel model = selectedAdapter.getSelected();
                if (model != null) {
                    selectedModel = model;
                }
                int currentPosition = tab.getPosition();
                // remove every tab after the selected one, clearing its selection state
                while (currentPosition < tabTop.getTabCount() - 1) {
                    // Example: with tabs 0, 1 and 2 and tab 0 chosen, tab 2 and then tab 1 are
                    // removed, and the list in each tag has its selection cleared.
                    TabLayout.Tab lastTab = tabTop.getTabAt(tabTop.getTabCount() - 1);
                    List<IColumnModel> columnModels = (List<IColumnModel>) lastTab.getTag();
                    initModels(columnModels);
                    tabTop.removeTabAt(tabTop.getTabCount() - 1);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        textConfirm.setOnClickListener(view -> {
            if (selectedModel == null) {
                ToastUtil.showToast(context, "请选择栏目");
                return;
            }

            // Title columns and columns without permission can be highlighted while browsing, but
            // cannot be confirmed.
            if (selectedModel.isTitleColumn() || !selectedModel.hasPermission()) {
                ToastUtil.showToast(context, "无该栏目权限或该栏目为标题栏目，无法选择");
                return;
            }
            if (listener != null) {
                listener.onSelectedListener(selectedModel);
            }

            // Called after the listener, so the callback runs while the window is still showing.
            popWindow.dissmiss();
        });
        textCancel.setOnClickListener(view -> {
            //处理关闭逻辑
            popWindow.dissmiss();
        });
    }

    /**
     * Clears the selection in a removed level's list; lists rejected by isValidList are skipped.
     */
    private void initModels(List<IColumnModel> models) {
        if (CommonUtils.isValidList(models)) {
            for (IColumnModel model : models) {
                model.setSelected(false);
            }
        }
    }

    private void addTab() {
        // Passing true selects the new tab immediately, which fires onTabSelected once that
        // listener is registered; the first tab is added before the listener exists.
        tabTop.addTab(tabTop.newTab().setText("请选择"), true);
    }
}
