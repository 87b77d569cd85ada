/*
 * Shows a pull-to-refresh list of weixin articles and pages through it with the presenter. One
 * query map, built in onCreate, is reused for every request. onRefresh resets the page to 1,
 * onLoadMore sends the current page, and the date chooser overwrites start and then refreshes.
 * Each response comes back through getDataSucceed, which advances the page and either replaces or
 * extends the items.
 */
package com.ds.weixin.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.adapter.ManuscriptAdapter;
import com.ds.core.base.fragment.BaseRefreshFragment;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.DateUtil;
import com.ds.core.wedget.HomeChoiceView;
import com.ds.weixin.R;
import com.ds.weixin.contract.WeixinListContract;
import com.ds.weixin.entity.WeixinListBean;
import com.ds.weixin.presenter.WeixinListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeixinListFragment extends BaseRefreshFragment<WeixinListContract.Presenter> implements WeixinListContract.View, BaseQuickAdapter.OnItemClickListener {


    private RecyclerView recyclerContent;
    private ManuscriptAdapter adapter;
    /**
     * Next page to request: it is reset to 1 on refresh and incremented after each successful
     * response. So after a refresh returns page 1, the next load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Query parameters shared by all requests; the presenter reads its page entry to tell a
     * refresh from a load-more.
     */
    private Map<String, Object> map;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        map = new HashMap<>();
        map.put("page", page);
        map.put("size", 20);
        map.put("state", -1);
        // The start value comes from DateUtil.dayTimeInMillisBefore(1) until the chooser replaces
        // it.
        map.put("start", DateUtil.dayTimeInMillisBefore(1));

    }

    @Override
    protected void addTopView(FrameLayout topRoot) {
        super.addTopView(topRoot);
        HomeChoiceView choiceView = new HomeChoiceView(getActivity());
        topRoot.addView(choiceView);
        // A new start value restarts from page 1, so items loaded under the old value are dropped.
        choiceView.setChoiceListener(start -> {
            map.put("start",start);
            onRefresh(refreshLayout);
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden){
            isFirstVisible = true;
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void getDataSucceed(boolean isRefresh, List<? extends WeixinListBean> list) {
        refreshComplete();
        page++;
        if (isRefresh) {
            // Clearing the backing list directly does not notify the adapter, so it is told at
            // once.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        if (CommonUtils.isValidList(list)) {
            adapter.addData(list);
        } else {
            // Needed when a refresh returns nothing, so the cleared list and the empty view get
            // redrawn.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected WeixinListContract.Presenter getPresenter() {
        return new WeixinListPresenter();
    }

    @Override
    protected void loadData() {
        // Starts a refresh on the layout instead of calling the presenter directly.
        refreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerContent = mView.findViewById(R.id.recycler_content);
        initRecycler();
    }

    private void initRecycler() {
        adapter = new ManuscriptAdapter();
        adapter.setOnItemClickListener(this);
        recyclerContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerContent.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_view, recyclerContent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        map.put("page",page);
        mPresenter.getData(map);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1 ;
        map.put("page",page);
        mPresenter.getData(map);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WeixinListBean bean= (WeixinListBean) adapter.getData().get(position);
        // Passes the bean's id, account id and content id, which the details page places into its
        // route.
        WeixinWebDetailsFragment.start(getContext(),bean.getId(),bean.getAccountId(),bean.getContentId());

    }
}
