/*
 * Shows a paged list of joint tasks filtered by a start value chosen in a HomeChoiceView header.
 * Until a choice is made, the start value comes from DateUtil.dayTimeInMillisBefore(1). The start
 * and page parameters live in one map that every request reuses, so a chosen start value stays in
 * effect for later pages. The list refreshes on load and again whenever an EventAppointRefresh is
 * posted on the RxBus, until the fragment is destroyed. Results arrive through updateData, which
 * replaces or appends rows depending on pager, and a row tap opens the task detail by id.
 */
package com.ds.jointtask.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.adapter.ManuscriptAdapter;
import com.ds.core.base.fragment.BaseRefreshFragment;
import com.ds.core.event.EventAppointRefresh;
import com.ds.core.utils.DateUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.wedget.HomeChoiceView;
import com.ds.jointtask.R;
import com.ds.jointtask.R2;
import com.ds.jointtask.entity.JointTaskListBean;
import com.ds.jointtask.ui.activity.JointTastWebDetailActivity;
import com.ds.jointtask.ui.contract.JointTodayTaskContract;
import com.ds.jointtask.ui.presenter.JointTaskTodayListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class JointTaskTodayListFragment extends BaseRefreshFragment<JointTodayTaskContract.Presenter> implements JointTodayTaskContract.View {

    @BindView(R2.id.joint_task_today_task_recycler)
    RecyclerView jointTaskTodayRecycler;

    private int pager = 1;
    private ManuscriptAdapter adapter;
    /**
     * Request parameters shared by all calls. initView and the header choice set start, and
     * getData rewrites page before each request.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private Disposable disposable;//消息订阅

    @Override
    protected JointTodayTaskContract.Presenter getPresenter() {
        return new JointTaskTodayListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.joint_task_today_task_list_fragment;
    }

    /**
     * The given position is stored under the "type" key of the fragment's arguments.
     */
    public static JointTaskTodayListFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("type", position);
        JointTaskTodayListFragment fragment = new JointTaskTodayListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void addTopView(FrameLayout mTopLayout) {
        super.addTopView(mTopLayout);
        HomeChoiceView homeChoiceView = new HomeChoiceView(getActivity());
        mTopLayout.addView(homeChoiceView);
        // A choice calls onRefresh directly instead of autoRefresh, resetting to page 1 with the
        // new start value and without the pull animation.
        homeChoiceView.setChoiceListener((value) -> {
            map.put("start", value);
            onRefresh(refreshLayout);
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        jointTaskTodayRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ManuscriptAdapter();
        jointTaskTodayRecycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.task_empty_view, jointTaskTodayRecycler);
        adapter.setOnItemClickListener((adapter, view, position) -> JointTaskTodayListFragment.this.onItemClick(adapter, view, position));
        // Gives the first request a start value when the header has not been used yet.
        map.put("start", DateUtil.dayTimeInMillisBefore(1));
    }

    @Override
    protected void loadData() {
        // The subscription is kept in disposable and released in onDestroy; each event triggers a
        // full refresh back to page 1.
        refreshLayout.autoRefresh();
        disposable = RxBus.getInstance().toObserverable(EventAppointRefresh.class).subscribe((data) -> {
            refreshLayout.autoRefresh();
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pager++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pager = 1;
        getData();
    }

    @Override
    public void updateData(List<JointTaskListBean.DataBean> data) {
        boolean isSuc = data != null;
        if (pager == 1) {
            refreshLayout.finishRefresh(isSuc);
            if (isSuc) {
                // Clearing the backing list before addData makes page 1 replace the old rows
                // instead of adding to them.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                adapter.addData(data);
            }
        } else {
            refreshLayout.finishLoadMore(isSuc);
            // Same rollback as the search list: a failed or empty later page decrements pager, so
            // the next load-more requests that page again.
            if (isSuc && !data.isEmpty()) {
                adapter.addData(data);
            } else pager--;
        }
    }

    private void getData() {
        map.put("page", pager);
        // Without a presenter, no request is sent; the page value is still written into the map.
        if (mPresenter!=null) {
            mPresenter.getTodayTaskData(map);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        JointTaskListBean.DataBean dataBean = (JointTaskListBean.DataBean) adapter.getData().get(position);
        JointTastWebDetailActivity.startAct(getContext(), dataBean.getId());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Sets the inherited isFirstVisible flag before the base handler runs, so the flag is
        // already true when the base class processes the hide.
        if (hidden) isFirstVisible = true;
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        // Ends the RxBus subscription so that later events no longer call autoRefresh on this
        // fragment's refresh layout.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
