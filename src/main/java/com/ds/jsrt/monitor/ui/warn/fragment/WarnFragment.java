/*
 * Shows a paged list of warnings with four drop-down filters: type, rank, status and staff. Filter
 * choices and the page number live in one shared query map, which every list request sends to the
 * presenter. Filter options arrive through the view callbacks, and each callback builds its
 * drop-down; picking an option updates the map and refreshes the list. Changing the type also
 * clears the staff filter and asks for that type's staff list. Tapping a warning opens its details
 * through the presenter.
 */
package com.ds.jsrt.monitor.ui.warn.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.core.base.fragment.BaseRefreshFragment;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.DisplayUtil;
import com.ds.core.wedget.DividerItemDecoration;
import com.ds.core.wedget.dropdownpop.DropDownPop;
import com.ds.jsrt.monitor.R;
import com.ds.jsrt.monitor.R2;
import com.ds.jsrt.monitor.entity.common.ManagerModel;
import com.ds.jsrt.monitor.entity.warn.IWarnListModel;
import com.ds.jsrt.monitor.ui.warn.adapter.WarnListAdapter;
import com.ds.jsrt.monitor.ui.warn.contract.WarnContract;
import com.ds.jsrt.monitor.ui.warn.presenter.WarnPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WarnFragment extends BaseRefreshFragment<WarnPresenter> implements WarnContract.View {
    @BindView(R2.id.content_rv)
    RecyclerView warnListRv;
    @BindView(R2.id.filter_first_tv)
    TextView warnTypeTv;
    @BindView(R2.id.filter_second_tv)
    TextView warnRankTv;
    @BindView(R2.id.filter_third_tv)
    TextView warnStatusTv;
    @BindView(R2.id.filter_fourth_tv)
    TextView warnStaffTv;

    /**
     * Type labels mapped to the values sent as the "type" parameter; typeList holds the same
     * labels in insertion order, so a drop-down index can find its key.
     */
    private LinkedHashMap<String, String> allTypes;
    /**
     * Staff entries in the same order as staffList, so one index gives both the label shown and
     * the id sent.
     */
    private List<ManagerModel> managers;
    private List<String> typeList;
    private List<String> rankList;
    private List<String> statusList;
    private List<String> staffList;


    private WarnListAdapter adapter;
    /**
     * Next page to request; starts at 1 and grows by one after each successful load.
     */
    private int page = 1;
    /**
     * Index of the current choice in each drop-down, passed back when the drop-down is shown so
     * that entry is marked; 0 stands for the default label.
     */
    private int typeSelected, rankSelected, statusSelected, staffSelected;
    /**
     * Query parameters shared by every list request; filter keys stay in it until changed, so
     * paging keeps the active filters.
     */
    private Map<String, Object> map = new HashMap<>();
    private DropDownPop popType, popRank, popStatus, popStaff;

    @Override
    protected WarnPresenter getPresenter() {
        return new WarnPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        setFilterText();
        initMap();
        initRecycler();
    }

    private void setFilterText() {
        warnTypeTv.setText(getString(R.string.monitor_warn_type));
        warnRankTv.setText(getString(R.string.monitor_warn_rank));
        warnStatusTv.setText(getString(R.string.monitor_warn_status));
        warnStaffTv.setText(getString(R.string.monitor_warn_staff));
    }

    /**
     * Seeds the first request with page 1 and a page size of 20.
     */
    private void initMap() {
        map.put("page", page);
        map.put("size", 20);
    }

    private void initRecycler() {
        adapter = new WarnListAdapter(R.layout.monitor_warn_list_item);
        warnListRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        warnListRv.setAdapter(adapter);
        warnListRv.addItemDecoration(new DividerItemDecoration(getActivity(), 1,
                DisplayUtil.dip2px(getActivity(), 15), getActivity().getResources().getColor(R.color.color_gray_bg)));
        adapter.setEmptyView(R.layout.empty_view, warnListRv);
        // The lambda's adapter parameter shadows the field; items are cast to IWarnListModel to
        // read the id.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            IWarnListModel iWarnListModel = (IWarnListModel) adapter.getData().get(position);
            mPresenter.navigationWarnDetails(getActivity(), iWarnListModel.getWarnId());
        });
    }

    @Override
    protected void loadData() {
        // Loads the filter options and the first page together; each drop-down stays unavailable
        // until its options arrive.
        mPresenter.getFilter();
        mPresenter.getWarnList(map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.monitor_list_content_layout;
    }

    @Override
    protected void addTopView(FrameLayout baseTopViewLayout) {
        super.addTopView(baseTopViewLayout);
        LayoutInflater.from(getActivity()).inflate(R.layout.monitor_warn_header, baseTopViewLayout, true);
    }

    @Override
    public void getWarnListSucceed(List<? extends IWarnListModel> list) {
        // A first-page result replaces the list and later pages append; e.g. after a refresh page
        // is 1, so the list is cleared, and page becomes 2 for the next load more.
        if (page == 1) {
            adapter.getData().clear();
        }
        adapter.addData(list);
        adapter.notifyDataSetChanged();
        page++;
        refreshComplete();
    }

    @Override
    public void getWarnTypeSucceed(LinkedHashMap<String, String> pair) {
        // A null or empty result builds no drop-down, so tapping the type filter then does
        // nothing.
        if (pair != null && pair.size() > 0) {
            allTypes = pair;
            typeList = new ArrayList<>();
            typeList.addAll(allTypes.keySet());
            popType = new DropDownPop(getActivity(), warnTypeTv);
            popType.setOnPopItemClickListenter(i -> {
                // Index 0 shows the default label, yet the value mapped to its key is still sent
                // as the type.
                if (i == 0) {
                    warnTypeTv.setText(getString(R.string.monitor_warn_type));
                } else {
                    warnTypeTv.setText(typeList.get(i));
                }
                typeSelected = i;
                map.put("type", allTypes.get(typeList.get(i)));
                // Staff depend on the type, so the old staff choice is dropped and the staff list
                // is reloaded for the new type before refreshing.
                map.remove("manager");
                staffSelected = 0;
                popStaff = null;
                warnStaffTv.setText(getString(R.string.monitor_warn_staff));
                mPresenter.getManagers(allTypes.get(typeList.get(i)));
                // Asks the refresh layout to refresh so the list reloads with the changed map.
                refreshLayout.autoRefresh();
            });
        }
    }

    @Override
    public void getWarnRankSucceed(List<String> list) {
        if (CommonUtils.isValidList(list)) {
            rankList = list;
            popRank = new DropDownPop(getActivity(), warnRankTv);
            popRank.setOnPopItemClickListenter(i -> {
                if (i == 0) {
                    warnRankTv.setText(getString(R.string.monitor_warn_rank));
                } else {
                    warnRankTv.setText(rankList.get(i));
                }
                rankSelected = i;
                // The index itself is sent as the level, so picking the first entry sends 0.
                map.put("level", i);
                refreshLayout.autoRefresh();
            });
        }
    }

    @Override
    public void getWarnStatusSucceed(List<String> list) {
        if (CommonUtils.isValidList(list)) {
            statusList = list;
            popStatus = new DropDownPop(getActivity(), warnStatusTv);
            popStatus.setOnPopItemClickListenter(i -> {
                if (i == 0) {
                    warnStatusTv.setText(getString(R.string.monitor_warn_status));
                } else {
                    warnStatusTv.setText(statusList.get(i));
                }
                statusSelected = i;
                // As with rank, the picked index is sent directly as the status.
                map.put("status", i);
                refreshLayout.autoRefresh();
            });
        }
    }

    @Override
    public void getWarnStaffSucceed(List<ManagerModel> list) {
        if (CommonUtils.isValidList(list)) {
            managers = list;
            staffList = new ArrayList<>();
            for (ManagerModel model : managers) {
                staffList.add(model.getNickname());
            }
            popStaff = new DropDownPop(getActivity(), warnStaffTv);
            popStaff.setOnPopItemClickListenter(i -> {
                if (i == 0) {
                    warnStaffTv.setText(getString(R.string.monitor_warn_staff));
                } else {
                    warnStaffTv.setText(staffList.get(i));
                }
                staffSelected = i;
                // Sends the id of the manager at the picked index; index 0 sends the first
                // manager's id while showing the default label.
                map.put("manager", managers.get(i).getId());
                refreshLayout.autoRefresh();
            });
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page already points past the last loaded page, since each success increments it.
        map.put("page", page);
        mPresenter.getWarnList(map);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts from page 1 so the success callback clears the list instead of appending to it.
        page = 1;
        map.put("page", page);
        mPresenter.getWarnList(map);
    }

    @Override
    public void getDataFailed(String errClode) {
        super.getDataFailed(errClode);
        // Ends the refresh state on failure too; page is not advanced, so the next load more asks
        // for the same page again.
        refreshComplete();
    }

    @OnClick({R2.id.filter_first_tv, R2.id.filter_second_tv, R2.id.filter_third_tv, R2.id.filter_fourth_tv})
    public void onViewClicked(View view) {
        // Each drop-down exists only after its options have loaded; until then the tap is ignored.
        int i = view.getId();
        if (i == R.id.filter_first_tv) {
            if (popType != null) {
                popType.showPop(typeList, typeSelected);
            }

        } else if (i == R.id.filter_second_tv) {
            if (popRank != null) {
                popRank.showPop(rankList, rankSelected);
            }

        } else if (i == R.id.filter_third_tv) {
            if (popStatus != null) {
                popStatus.showPop(statusList, statusSelected);
            }

        } else if (i == R.id.filter_fourth_tv) {
            if (popStaff != null) {
                popStaff.showPop(staffList, staffSelected);
            }

        }
    }
}
