/*
 * Shows device groups whose name matches a search text as a paged list with pull-to-refresh and
 * load-more, and opens a group's detail screen when a row is tapped. One shared queryMap holds the
 * filter and the current page. The refresh and load-more listeners update its page entry and ask
 * the presenter to query. The presenter answers through queryGroupListSuccessed or
 * queryGroupListFailed, which merge rows into groupList and end the refresh or load-more
 * animation. Every onResume starts an automatic refresh, so the list reloads from page one each
 * time the fragment comes back into view.
 */
package com.ds.equipment.ui.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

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
import com.ds.equipment.ui.group.fragment.DeviceGroupDetailFragment;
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

public class SearchGroupListFragment extends BaseMvpFragment<DeviceGroupListPresenter>
        implements DeviceGroupListContract.View {

    @BindView(R2.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R2.id.smartrefresh_layout)
    SmartRefreshLayout smartrefreshLayout;

    private DeviceGroupListAdapter adapter;

    /**
     * Page numbers start at 1. A page reaching the success callback with page 1 replaces the list,
     * and any later page is appended to it.
     */
    private int page = 1;
    /**
     * Page size sent with each query. A later page returning exactly this many rows is taken to
     * mean more may follow.
     */
    private int size = 20;
    private long groupId = -1;
    private String searchText = null;

    /**
     * Built once in onCreate and changed in place afterwards. Only its page entry is rewritten
     * between requests.
     */
    private Map<String, Object> queryMap = new HashMap<>();

    private List<DeviceGroupListBean> groupList = new ArrayList<>();


    public static SearchGroupListFragment newInstance(String text) {
        Bundle args = new Bundle();
        args.putSerializable("key",text);
        SearchGroupListFragment fragment = new SearchGroupListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_group_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to an empty string when the key is missing. If there are no arguments at
            // all, searchText stays null and null is what goes into the name filter.
            searchText = getArguments().getString("key","");
        }
        queryMap.put("page", page);
        queryMap.put("size", size);
        queryMap.put("name",searchText);
        if (groupId != -1){
            queryMap.put("group",groupId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires the refresh listener, which resets page to 1 and queries. This is the only place
        // where loading starts, which is why loadData is empty.
        smartrefreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        super.initView();

        adapter = new DeviceGroupListAdapter(groupList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Skips any position that is not backed by an entry in groupList.
                if (position < groupList.size()) {
                    DeviceGroupListBean groupListBean = groupList.get(position);

                    Bundle bundle = new Bundle();
                    bundle.putLong("groupId", groupListBean.getId());
                    StatusTopBarActivity.startAct(getContext(), DeviceGroupDetailFragment.class.getName(),groupListBean.getName(), bundle);
                }
            }
        });

        HashMap<String,Integer> hashMap = new HashMap<>();
        // Passes a 16dp value, converted to pixels for this device, to the item decoration under
        // the bottom_decoration key.
        hashMap.put("bottom_decoration",SizeUtils.dp2px(getContext(),16));

        recyclerList.addItemDecoration(new RecyclerViewSpacesItemDecoration(hashMap));
        recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));


        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);

        adapter.setEmptyView(emptyView);
        recyclerList.setAdapter(adapter);

        smartrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page. That lets the success callback
                // clear the list and reset the no-more-data state.
                page = 1;
                queryMap.put("page", page);
                mPresenter.queryGroupList(queryMap);
            }
        });

        smartrefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before querying. For example, after pages 1 and 2 have loaded
                // this requests page 3. A failure rolls the page back.
                page += 1;
                queryMap.put("page", page);
                mPresenter.queryGroupList(queryMap);
            }
        });

    }

    @Override
    protected DeviceGroupListPresenter getPresenter() {
        return new DeviceGroupListPresenter();
    }

    @Override
    protected void loadData() {

    }


    @Override
    public void queryGroupListSuccessed(List<DeviceGroupListBean> groupListBeans) {
        // A first-page result replaces the whole list and re-enables load-more, because an earlier
        // load may have ended with no more data.
        if (page == 1) {
            groupList.clear();
            groupList.addAll(groupListBeans);

            smartrefreshLayout.finishRefresh();
            smartrefreshLayout.resetNoMoreData();


            adapter.notifyDataSetChanged();

        } else {
            // A full page, for example 20 rows when size is 20, keeps load-more active. A shorter
            // page marks the end of the data, so further load-more gestures stop.
            if (groupListBeans != null && groupListBeans.size() == size) {
                groupList.addAll(groupListBeans);
                smartrefreshLayout.finishLoadMore();
            } else {
                groupList.addAll(groupListBeans);
                smartrefreshLayout.finishLoadMoreWithNoMoreData();
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void queryGroupListFailed() {
        // roll back the page that failed to load
        if (page > 1) {
            page -= 1;
            queryMap.put("page", page);
        }

        smartrefreshLayout.finishRefresh();
        smartrefreshLayout.finishLoadMore();
    }
}
