/*
 * Shows a paged, pull-to-refresh list of device groups, optionally narrowed to one group id passed
 * in the arguments. The fragment keeps one query map of page, size and optional group. It changes
 * the page on refresh and on load-more, then hands the map to DeviceGroupListPresenter. The
 * presenter calls back queryGroupListSuccessed or queryGroupListFailed, which merge rows into
 * groupList (the same list the adapter draws) and close the refresh layout's loading state.
 * Tapping a row opens one of two detail screens, chosen by the row's type.
 */
package com.ds.equipment.ui.group.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.utils.SizeUtils;
import com.ds.equipment.R;
import com.ds.equipment.R2;
import com.ds.equipment.entity.DeviceGroupListBean;
import com.ds.equipment.ui.common.activity.StatusTopBarActivity;
import com.ds.equipment.ui.group.adapter.DeviceGroupListAdapter;
import com.ds.equipment.ui.group.contract.DeviceGroupListContract;
import com.ds.equipment.ui.group.presenter.DeviceGroupListPresenter;
import com.ds.equipment.utils.RecyclerViewSpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Desc 设备分组列表
 */
public class DeviceGroupListFragment extends BaseMvpFragment<DeviceGroupListPresenter> implements DeviceGroupListContract.View {
    @BindView(R2.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R2.id.smartrefresh_layout)
    SmartRefreshLayout smartrefreshLayout;

    private DeviceGroupListAdapter adapter;

    /**
     * Current page, starting at 1; while it is 1, the next successful result replaces the list
     * instead of appending to it.
     */
    private int page = 1;

    /**
     * Page size sent with every request; it is also the test for more data, since a later page
     * shorter than this ends loading.
     */
    private int size = 20;

    /**
     * -1 means no filter; only another value adds a "group" entry to the query.
     */
    private long groupId = -1;

    /**
     * One parameter map reused for every request; after onCreate only the "page" entry changes.
     */
    private Map<String, Object> queryMap = new HashMap<>();

    /**
     * Owned here and handed to the adapter, so changing this list and calling notifyDataSetChanged
     * is how the view is updated.
     */
    private List<DeviceGroupListBean> groupList = new ArrayList<>();

    /**
     * The id goes under the key "categoryId", which onCreate reads back with the same key.
     */
    public static DeviceGroupListFragment newInstance(long groupId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("categoryId", groupId);
        DeviceGroupListFragment fragment = new DeviceGroupListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            groupId = getArguments().getLong("categoryId", -1);
        }
        // Filled once, e.g. newInstance(7) gives page=1, size=20, group=7, while an id of -1
        // leaves out group.
        queryMap.put("page", page);
        queryMap.put("size", size);
        if (groupId != -1) {
            queryMap.put("group", groupId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh fires the OnRefreshListener set in initView, so every return to this
        // fragment reloads from page 1.
        smartrefreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        super.initView();

        adapter = new DeviceGroupListAdapter(groupList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                           @Override
                                           public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                               // Clicks whose position falls outside groupList are
                                               // ignored.
                                               if (position < groupList.size()) {
                                                   DeviceGroupListBean listBean = groupList.get(position);
                                                   // Type 4 rows pass the whole bean to
                                                   // DeviceGroupFixedDetailFragment, all others pass
                                                   // only the id to DeviceGroupDetailFragment; both use
                                                   // the row name as the title.
                                                   if (listBean.getType() == 4) {
                                                       Bundle bundle = new Bundle();
                                                       bundle.putSerializable("groupBean", listBean);
                                                       StatusTopBarActivity.startAct(getContext(), DeviceGroupFixedDetailFragment.class.getName(), listBean.getName(), bundle);
                                                   } else {
                                                       Bundle bundle = new Bundle();
                                                       bundle.putLong("groupId", listBean.getId());
                                                       StatusTopBarActivity.startAct(getContext(), DeviceGroupDetailFragment.class.getName(), listBean.getName(), bundle);
                                                   }
                                               }
                                           }
                                       }
        );

        HashMap<String, Integer> map = new HashMap<>();
        // Adds 16dp of bottom spacing under each item, given under the "bottom_decoration" key.
        map.put("bottom_decoration", SizeUtils.dp2px(getContext(), 16.0F));
        recyclerList.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));

        recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter shows this view whenever groupList is empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
        adapter.setEmptyView(emptyView);
        recyclerList.setAdapter(adapter);

        smartrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success callback replace the list rather than append.
                page = 1;
                queryMap.put("page", page);
                mPresenter.queryGroupList(queryMap);
            }
        });

        smartrefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; queryGroupListFailed lowers it again if
                // the request fails.
                page++;
                queryMap.put("page", page);
                mPresenter.queryGroupList(queryMap);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_group_list;
    }

    @Override
    protected DeviceGroupListPresenter getPresenter() {
        return new DeviceGroupListPresenter();
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void queryGroupListSuccessed(List<DeviceGroupListBean> groupBeans) {
        // A first page replaces everything and resets the no-more-data flag, so load-more works
        // again after an earlier end of data.
        if (page == 1) {
            groupList.clear();
            groupList.addAll(groupBeans);
            smartrefreshLayout.finishRefresh();
            smartrefreshLayout.resetNoMoreData();
            adapter.notifyDataSetChanged();
        } else {
            // A full page of 20 means more may follow. A shorter or null page ends paging, e.g. 13
            // rows are appended and the footer switches to no more data.
            if (groupBeans != null && groupBeans.size() == size) {
                groupList.addAll(groupBeans);
                adapter.notifyDataSetChanged();
                smartrefreshLayout.finishLoadMore();
            } else {
                if (groupBeans != null) {
                    groupList.addAll(groupBeans);
                    adapter.notifyDataSetChanged();
                }
                smartrefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void queryGroupListFailed() {
        // Undoes the increment from onLoadMore so a retry asks for the same page, e.g. a failed
        // page 3 returns to 2 and the next load-more asks for 3 again; page 1 is never lowered.
        if (page > 1) {
            page--;
            queryMap.put("page", page);
        }

        // Both are finished because this callback cannot tell whether a refresh or a load-more
        // started the request.
        smartrefreshLayout.finishRefresh();
        smartrefreshLayout.finishLoadMore();
    }

}
