/*
 * Drives a multi-level column picker: a TabLayout records the path chosen so far, and a single
 * RecyclerView shows the level for the current tab. Tapping a column names the current tab after
 * it and stores that level's list in the tab's tag. If the column has children, it also opens a
 * new selected tab and loads them. Going back to an earlier tab reloads its stored list and drops
 * every later tab, clearing selections on their lists. Confirm hands the last chosen model to the
 * listener only if it is selectable.
 */
package com.ds.anyicore.wedget.columnselectpopwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.anyicore.R;
import com.ds.anyicore.utils.CommonUtils;
import com.ds.anyicore.utils.ToastUtil;
import com.ds.core.wedget.CustomPopWindow;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class ColumnSelectedPopupWindow {

    Context context;
    private CustomPopWindow popWindow;
    private View rootView;
    private LinearLayout linearMain;
    TabLayout tabTop;
    RecyclerView recyclerContent;
    TextView textCancel;
    TextView textConfirm;
    private ColumnSelectedAdapter selectedAdapter;
    private IColumnModel selectedModel;

    private List<? extends IColumnModel> modelList;
    private OnSelectedListener listener;

    public ColumnSelectedPopupWindow(Context context, List<? extends IColumnModel> modelList, OnSelectedListener listener) {
        this.context = context;
        this.modelList = modelList;
        this.listener = listener;
        init();
    }

    /**
     * Each call builds a new window around the same rootView, dimmed to 0.7 and sized to its
     * content height. showAsDropDown instead builds a full-screen window without enabling the dark
     * background.
     */
    public void showAtLocation(View anchor, int gravity, int xOff, int yOff) {
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(rootView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7F)
                .enableOutsideTouchableDissmiss(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        if (popWindow != null) {
            popWindow.showAtLocation(anchor, gravity, xOff, yOff);
        }
    }

    public void showAsDropDown(View anchor, int xOffset, int yOffset) {
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(rootView)
                .enableOutsideTouchableDissmiss(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        if (popWindow != null) {
            popWindow.showAsDropDown(anchor, xOffset, yOffset);
        }
    }

    private void init() {
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_column_select, null);
        linearMain = rootView.findViewById(R.id.linear_main);
        linearMain.setOnClickListener(v -> popWindow.dissmiss());
        tabTop = rootView.findViewById(R.id.tab_top);
        recyclerContent = rootView.findViewById(R.id.recycler_content);
        textCancel = rootView.findViewById(R.id.text_cancel);
        textConfirm = rootView.findViewById(R.id.text_confirm);

        recyclerContent.setLayoutManager(new LinearLayoutManager(context));
        recyclerContent.setAdapter(selectedAdapter = new ColumnSelectedAdapter());
        selectedAdapter.addData(modelList);
        initView();
    }

    private void initView() {
        // The first tab is added before the tab listener is registered. Otherwise selecting it
        // would run onTabSelected, which reloads the adapter from the tab's null tag and would
        // wipe the list just loaded by addData.
        addTab();
        selectedAdapter.setOnItemClickListener((adapter, view, position) -> {
            IColumnModel item = (IColumnModel) adapter.getData().get(position);
            TabLayout.Tab tabAt = tabTop.getTabAt(tabTop.getSelectedTabPosition());
            tabAt.setText(item.getName());
            // The tab keeps the list it was chosen from, so reselecting it later can restore that
            // level.
            tabAt.setTag(adapter.getData());
            selectedModel = item;
            selectedAdapter.setPositionSelected(position);
            if (CommonUtils.isValidList(item.getChildModels())) {
                // addTab selects the new tab, which runs onTabSelected with its still-empty tag
                // before the children are loaded on the next line.
                addTab();
                adapter.setNewData(item.getChildModels());
            }
        });

        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Restores the level stored in the tab, and the model flagged selected there
                // becomes the current choice again.
                selectedAdapter.setNewData((List<IColumnModel>) tab.getTag());
                IColumnModel selected = selectedAdapter.getSelected();
                if (selected != null) {
                    selectedModel = selected;
                }
                // remove every tab after the selected one, clearing its selections
                int position = tab.getPosition();
                // Example: with tabs 0 to 2 and tab 0 selected, tab 2 and then tab 1 are removed,
                // each one's list cleared first. Selecting the last tab removes nothing.
                while (position < tabTop.getTabCount() - 1) {
                    TabLayout.Tab lastTab = tabTop.getTabAt(tabTop.getTabCount() - 1);
                    initModels((List<IColumnModel>) lastTab.getTag());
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
        // Rejects a missing choice, a title column or a column without permission with a toast and
        // keeps the popup open. Otherwise it notifies the listener and dismisses.
        textConfirm.setOnClickListener(v -> {
            if (selectedModel == null) {
                ToastUtil.showToast(context, "请选择栏目");
                return;
            }
            if (selectedModel.isTitleColumn() || !selectedModel.hasPermission()) {
                ToastUtil.showToast(context, "无该栏目权限或该栏目为标题栏目，无法选择");
                return;
            }
            if (listener != null) {
                listener.onSelectedListener(selectedModel);
            }
            popWindow.dissmiss();
        });
        textCancel.setOnClickListener(v -> popWindow.dissmiss());

    }

    /**
     * Clears selected flags so that a dropped level shows no stale choice when its parent is
     * picked again.
     */
    private void initModels(List<IColumnModel> models) {
        if (CommonUtils.isValidList(models)) {
            for (IColumnModel model : models) {
                model.setSelected(false);
            }
        }
    }

    private void addTab() {
        tabTop.addTab(tabTop.newTab().setText("请选择"), true);
    }

    public interface OnSelectedListener {
        void onSelectedListener(IColumnModel model);
    }

}
