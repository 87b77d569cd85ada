/*
 * Shows a paged list of per-person statistics filtered by document type, column and an optional
 * date range. Each header control writes into one shared query map and then triggers
 * refreshLayout.autoRefresh(), and the presenter's getList reads the map on refresh or load-more.
 * A left-type change swaps the presenter, rebuilds the map and reloads columns. getColumnsSucceed
 * picks the first permitted column and starts a refresh, getListSucceed fills the adapter and
 * advances the page, and tapping a row opens that person's documents with the current column.
 */
package com.ds.merits.ui.statistics.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePopupWindow;
import com.ds.core.base.fragment.BaseRefreshFragment;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.DisplayUtil;
import com.ds.core.wedget.DividerItemDecoration;
import com.ds.core.wedget.MeritsTimePickPop;
import com.ds.core.wedget.columnselectpopwindow.ColumnSelectedPopupWindow;
import com.ds.core.wedget.columnselectpopwindow.IColumnModel;
import com.ds.core.wedget.dropdownpop.DropDownPop;
import com.ds.merits.R;
import com.ds.merits.R2;
import com.ds.merits.entity.Type;
import com.ds.merits.entity.statistics.StatisticsListData;
import com.ds.merits.ui.MertisActivity;
import com.ds.merits.ui.personaldoc.activity.PersonalDocActivity;
import com.ds.merits.ui.statistics.adapter.StatisticsAdapter;
import com.ds.merits.ui.statistics.contract.StatisticsContract;
import com.ds.merits.ui.statistics.presenter.StatisticsCluePresenter;
import com.ds.merits.ui.statistics.presenter.StatisticsDocPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticsFragment extends BaseRefreshFragment<StatisticsContract.Presenter> implements StatisticsContract.View {
    @BindView(R2.id.text_left)
    TextView textLeft;
    @BindView(R2.id.text_middle)
    TextView textMiddle;
    @BindView(R2.id.text_right)
    TextView textRight;
    @BindView(R2.id.recycler_content)
    RecyclerView recyclerContent;
    /**
     * Decides which presenter is built and is passed to the personal documents screen; the left
     * picker changes it.
     */
    private Type type;
    /**
     * Next page for load-more. After a refresh loads page 1 it is 2, and each later successful
     * load adds one.
     */
    private int currentPage = 1;

    private ColumnSelectedPopupWindow columnPopWindow;
    private DropDownPop leftPop;
    private int leftSelected;
    private List<String> leftStrings;
    private StatisticsAdapter adapter;
    /**
     * Shared query parameters: page, size, column and state from initMap, plus start and stop once
     * a date range is confirmed. Replaced as a whole by initMap.
     */
    private Map<String, Object> map;
    /**
     * Created lazily on the first filter tap and then reused, so it keeps its listener and its
     * last picked dates.
     */
    private MeritsTimePickPop timePickPop;


    public static StatisticsFragment getInstance(Type type) {

        StatisticsFragment fragment = new StatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(MertisActivity.ENUM_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView() {
        // Set before anything calls getPresenter(), since a switch on a null enum throws
        // NullPointerException.
        type = (Type) getArguments().getSerializable(MertisActivity.ENUM_TYPE);
        super.initView();
        initMap();
        initLeftPop();
        initRightPop();
        initRecycler();
    }

    private void initRecycler() {
        adapter = new StatisticsAdapter(R.layout.item_merits_statistics);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            StatisticsListData item = (StatisticsListData) adapter1.getData().get(position);
            // Passes the column currently in the query map, so the detail screen uses the same
            // column filter as this list.
            PersonalDocActivity.startAct(getActivity(), type,(Long)map.get("column"), item.getId(), item.getNickname());
        });
        recyclerContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerContent.setAdapter(adapter);
        recyclerContent.addItemDecoration(new DividerItemDecoration(getActivity(), 1, DisplayUtil.dip2px(getActivity(), 1), Color.parseColor("#F5F5F5")));
        adapter.setEmptyView(R.layout.empty_view, recyclerContent);
    }

    private void initRightPop() {
        // The right control is a fixed filter label with a trailing icon rather than a list
        // picker.
        textRight.setText("筛选");
        Drawable drawable = textRight.getContext().getDrawable(R.mipmap.ic_app_filter);
        if (drawable != null) {
            // setCompoundDrawables draws nothing unless bounds are set, so the intrinsic size is
            // applied first. A null drawable simply leaves the end slot empty.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        textRight.setCompoundDrawables(null, null, drawable, null);
    }

    private void initLeftPop() {
        leftStrings = new ArrayList<>();
        leftStrings.add("通稿库");
        leftStrings.add("电视文稿");
        leftPop = new DropDownPop(getActivity(), textLeft);
        // A type change replaces the presenter, rebuilds the map (which also drops start and stop)
        // and reloads columns, because column ids depend on the type.
        leftPop.setOnPopItemClickListenter(selected -> {
            leftSelected = selected;
            textLeft.setText(leftStrings.get(selected));
            if (selected == 0) {
                type = Type.draft;
            } else if (selected == 1) {
                type = Type.doc;
            }
            mPresenter = getPresenter();
            mPresenter.attachView(StatisticsFragment.this);
            initMap();
            loadData();
        });
        textLeft.setText(leftStrings.get(0));
    }

    /**
     * Defaults: page 1, size 20, state -1 and column 0L, stored as a Long like the ids stored
     * later.
     */
    private void initMap() {
        map = new HashMap<>();
        currentPage = 1;
        map.put("page", 1);
        map.put("column", 0L);
        map.put("size", 20);
        map.put("state", -1);
    }

    @Override
    public void getColumnsSucceed(List<? extends IColumnModel> columns) {
        // Picking a column later stores its id and refreshes from page 1.
        columnPopWindow = new ColumnSelectedPopupWindow(getActivity(), columns, columnModel -> {
            textMiddle.setText(columnModel.getName());
            map.put("column", columnModel.getId());
            refreshLayout.autoRefresh();
        });
        // An empty or invalid list leaves the map's column untouched, does not refresh and only
        // shows a label.
        if (CommonUtils.isValidList(columns)) {
            boolean selectedColumn = false;
            for (IColumnModel column : columns) {
                // Title columns are headings in the popup and are never chosen as the default.
                if (column.isTitleColumn()) {
                    continue;
                }
                //选中第一个有权限的栏目
                if (column.hasPermission()) {
                    textMiddle.setText(column.getName());
                    // Id 0 removes the column key entirely rather than sending 0.
                    if (column.getId() == 0) {
                        map.remove("column");
                    } else {
                        map.put("column", column.getId());
                    }
                    // Marks the default as selected so the popup shows it as the current choice.
                    column.setSelected(true);
                    selectedColumn = true;
                    break;
                }
            }
            //无权限
            if (!selectedColumn) {
                // No permitted column was found: a column value of -1 is stored and the list is
                // still refreshed.
                map.put("column", -1L);
                textMiddle.setText("请选择");
            }
            refreshLayout.autoRefresh();
        } else {
            textMiddle.setText("没有权限");
        }
    }

    @Override
    public void getListSucceed(boolean isRefresh, List<StatisticsListData> list) {
        if (isRefresh) {
            // Refresh replaces, load-more appends.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        adapter.addData(list);
        // Advances only after a successful load, so a failed load-more retries the same page.
        currentPage++;
        refreshComplete();
    }


    @Override
    protected StatisticsContract.Presenter getPresenter() {
        StatisticsContract.Presenter currentPresenter;
        // Draft maps to the clue presenter, doc to the doc presenter, and other types fall back to
        // the clue presenter.
        switch (type) {
            case draft:
                currentPresenter = new StatisticsCluePresenter();
                break;
            case doc:
                currentPresenter = new StatisticsDocPresenter();
                break;
            default:
                currentPresenter = new StatisticsCluePresenter();
        }
        return currentPresenter;
    }

    @Override
    protected void loadData() {
        // Only columns are fetched here; the list request follows from getColumnsSucceed.
        mPresenter.getColumns();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mertis;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Reuses every filter in the map and changes only the page.
        map.put("page", currentPage);
        mPresenter.getList(map);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts paging at 1; the success callback then moves currentPage to 2.
        currentPage = 1;
        map.put("page", 1);
        mPresenter.getList(map);
    }

    @OnClick({R2.id.text_left, R2.id.text_middle, R2.id.text_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.text_left) {
            leftPop.showPop(leftStrings, leftSelected);
        } else if (id == R.id.text_middle) {
            // The column popup exists only after getColumnsSucceed has run.
            if (columnPopWindow != null) {
                columnPopWindow.showAsDropDown(view, 0, 0);
            }
        } else if (id == R.id.text_right) {
            if (timePickPop == null) {
                timePickPop = new MeritsTimePickPop(getActivity(), TimePopupWindow.Type.YEAR_MONTH_DAY);
                // Either end may be null; only the non-null ends are stored. An earlier value
                // stays in the map when that end is null.
                timePickPop.setConfirmListener((start, stop) -> {
                    if (start != null) {
                        // Converts milliseconds to whole seconds, for example 1700000000999 ms
                        // becomes 1700000000.
                        map.put("start", start.getTime() / 1000);
                        Log.e("onViewClicked: ", "start " + getTimeStr(start.getTime() / 1000));
                    }
                    if (stop != null) {
                        map.put("stop", stop.getTime() / 1000);
                        Log.e("onViewClicked: ", "start " + getTimeStr(stop.getTime() / 1000));
                    }
                    refreshLayout.autoRefresh();
                });
            }
            timePickPop.showAtLocation(textRight);
        }
    }

    /**
     * Takes seconds and multiplies them back to milliseconds for formatting. A value of 0 gives an
     * empty string.
     */
    private String getTimeStr(long time) {
        if (time == 0) {
            return "";
        }
        Date curDate = new Date(time * 1000);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(curDate);
    }
}
