/*
 * Shows a paged list of score items filtered by document type, column and score state, with three
 * header text views acting as filter pickers. The fragment keeps one shared query map that every
 * filter writes into before it calls refreshLayout.autoRefresh(), and the presenter's getList
 * reads that map on refresh or load-more. Choosing a different type on the left swaps in a new
 * presenter, resets the map and reloads the column list. getColumnsSucceed then selects the first
 * column and starts a refresh, and getListSucceed fills the adapter and advances the page counter.
 */
package com.ds.merits.ui.score.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.core.base.fragment.BaseRefreshFragment;
import com.ds.core.utils.DisplayUtil;
import com.ds.core.wedget.DividerItemDecoration;
import com.ds.core.wedget.columnselectpopwindow.ColumnSelectedPopupWindow;
import com.ds.core.wedget.columnselectpopwindow.IColumnModel;
import com.ds.core.wedget.dropdownpop.DropDownPop;
import com.ds.merits.R;
import com.ds.merits.R2;
import com.ds.merits.entity.Type;
import com.ds.merits.entity.score.ScoreListData;
import com.ds.merits.ui.MertisActivity;
import com.ds.merits.ui.docdetails.activity.MeritsWebDetailsActivity;
import com.ds.merits.ui.score.adapter.ScoreAdapter;
import com.ds.merits.ui.score.contract.ScoreContract;
import com.ds.merits.ui.score.presenter.ScoreCluePresenter;
import com.ds.merits.ui.score.presenter.ScoreDocPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreFragment extends BaseRefreshFragment<ScoreContract.Presenter> implements ScoreContract.View {
    @BindView(R2.id.text_left)
    TextView textLeft;
    @BindView(R2.id.text_middle)
    TextView textMiddle;
    @BindView(R2.id.text_right)
    TextView textRight;
    @BindView(R2.id.recycler_content)
    RecyclerView recyclerContent;

    /**
     * Decides which presenter getPresenter() builds and is passed on to the details screen; the
     * left picker changes it after start-up.
     */
    private Type type;
    /**
     * Next page to ask for on load-more. onRefresh sends page 1 and a successful load raises this
     * to 2, so the next load-more sends 2 and its success moves it to 3.
     */
    private int currentPage = 1;
    private ColumnSelectedPopupWindow columnPopWindow;
    private DropDownPop leftPop;
    private DropDownPop rightPop;
    /**
     * Index last picked in the left list, passed back to showPop so the popup opens on the current
     * choice.
     */
    private int leftSelected;
    private List<String> leftStrings;
    private List<String> rightStrings;
    private ScoreAdapter adapter;
    /**
     * Shared query parameters (page, column, size, state and, after a search, title) that
     * onRefresh and onLoadMore hand to the presenter. initMap replaces the whole instance.
     */
    private Map<String, Object> map;
    /**
     * Index last picked in the right list; reset to 0 whenever the left type changes.
     */
    private int rightSelected;

    /**
     * The type travels in the arguments Bundle so initView can read it back.
     */
    public static ScoreFragment getInstance(Type type) {
        ScoreFragment fragment = new ScoreFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(MertisActivity.ENUM_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Requires initView to have built the map. The title stays in the map for later refreshes and
     * pages until a left-type change rebuilds the map.
     */
    public void searchTitle(String title) {
        map.put("title", title);
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        // Must be set before getPresenter() runs, because a switch on a null enum throws
        // NullPointerException.
        type = (Type) getArguments().getSerializable(MertisActivity.ENUM_TYPE);
        super.initView();
        // The map is built before the popups and the list, because their listeners write into it.
        initMap();
        initLeftPop();
        initRightPop();
        initRecycler();
    }

    private void initRecycler() {
        adapter = new ScoreAdapter(R.layout.item_mertis_score);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            ScoreListData item = (ScoreListData) adapter1.getData().get(position);
            // The boolean is true only for items whose state is 0, the same value the right filter
            // sends for its second option.
            MeritsWebDetailsActivity.startAct(getActivity(), type, item.getId(), item.getColumnId(), mPresenter.getWebUrl(item.getState() == 0, item.getId()), true);
        });
        recyclerContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerContent.setAdapter(adapter);
        recyclerContent.addItemDecoration(new DividerItemDecoration(getActivity(), 1, DisplayUtil.dip2px(getActivity(), 1), Color.parseColor("#F5F5F5")));
        // The empty layout shows whenever the adapter holds no items, including after a refresh
        // that returns nothing.
        adapter.setEmptyView(R.layout.empty_view, recyclerContent);
    }

    private void initRightPop() {
        rightStrings = new ArrayList<>();
        rightStrings.add("所有");
        rightStrings.add("未评分");
        rightStrings.add("已评分");
        rightPop = new DropDownPop(getActivity(), textRight);
        // Maps the picked index to the state parameter: 0 sends -1, 1 sends 0 and 2 sends 1. Any
        // other index leaves state unchanged but still refreshes.
        rightPop.setOnPopItemClickListenter(rightSelected -> {
            this.rightSelected = rightSelected;
            textRight.setText(rightStrings.get(rightSelected));
            if (rightSelected == 0) {
                map.put("state", -1);
            } else if (rightSelected == 1) {
                map.put("state", 0);
            } else if (rightSelected == 2) {
                map.put("state", 1);
            }
            refreshLayout.autoRefresh();
        });
        textRight.setText(rightStrings.get(0));
    }

    private void initLeftPop() {
        leftStrings = new ArrayList<>();
        leftStrings.add("通稿库");
        leftStrings.add("电视文稿");
        leftPop = new DropDownPop(getActivity(), textLeft);
        // A type change rebuilds everything that depends on the type: the presenter, the right
        // filter and the query map. It then reloads columns instead of refreshing directly,
        // because the column ids belong to the chosen type.
        leftPop.setOnPopItemClickListenter(leftSelected -> {
            this.leftSelected = leftSelected;
            textLeft.setText(leftStrings.get(leftSelected));
            if (leftSelected == 0) {
                type = Type.draft;
            } else if (leftSelected == 1) {
                type = Type.doc;
            }
            // The previous presenter is replaced without being detached here; the new one must be
            // attached before loadData() calls it.
            mPresenter = getPresenter();
            mPresenter.attachView(ScoreFragment.this);
            // Resets the right filter to match the fresh map, whose state is -1 (the first
            // option).
            rightSelected = 0;
            textRight.setText(rightStrings.get(0));
            // Drops any title, column and state chosen for the previous type.
            initMap();
            loadData();
        });
        textLeft.setText(leftStrings.get(0));
    }

    /**
     * Builds default query values: page 1, page size 20, state -1 and column 0. The column is a
     * Long 0L, not an Integer, so it has the same boxed type as ids stored later.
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
        // Picking a column in the popup stores its id and refreshes from page 1.
        columnPopWindow = new ColumnSelectedPopupWindow(getActivity(), columns, model -> {
            textMiddle.setText(model.getName());
            map.put("column", model.getId());
            refreshLayout.autoRefresh();
        });
        // Expects at least one column, since get(0) on an empty list throws
        // IndexOutOfBoundsException. The first column becomes the initial filter.
        textMiddle.setText(columns.get(0).getName());
        map.put("column", columns.get(0).getId());
        refreshLayout.autoRefresh();
    }

    @Override
    public void getListSucceed(boolean isRefresh, List<ScoreListData> list) {
        if (isRefresh) {
            // A refresh replaces the list, while load-more appends to it.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        adapter.addData(list);
        // Counts each successful load, so currentPage always names the page after the last one
        // loaded.
        currentPage++;
        refreshComplete();
    }


    @Override
    protected ScoreContract.Presenter getPresenter() {
        ScoreContract.Presenter currentPresenter;
        // Draft uses the clue presenter, doc uses the doc presenter, and any other type falls back
        // to the clue presenter.
        switch (type) {
            case draft:
                currentPresenter = new ScoreCluePresenter();
                break;
            case doc:
                currentPresenter = new ScoreDocPresenter();
                break;
            default:
                currentPresenter = new ScoreCluePresenter();
        }
        return currentPresenter;
    }

    @Override
    protected void loadData() {
        // Only the columns are fetched here; the list request follows from getColumnsSucceed's
        // autoRefresh.
        mPresenter.getColumns();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mertis;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Sends the page counter advanced by the last successful load, keeping every other filter
        // already in the map.
        map.put("page", currentPage);
        mPresenter.getList(map);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts paging; getListSucceed then raises currentPage to 2.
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
            // The column popup exists only after getColumnsSucceed has run once.
            if (columnPopWindow != null) {
                columnPopWindow.showAsDropDown(view, 0, 0);
            }
        } else if (id == R.id.text_right) {
            rightPop.showPop(rightStrings, rightSelected);
        }
    }
}
