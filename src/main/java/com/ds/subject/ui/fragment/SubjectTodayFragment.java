/*
 * Shows a paged, pull-to-refresh list of subjects starting from a chosen time, with a
 * HomeChoiceView above the list for picking that start time. Request parameters live in one map
 * field that survives between calls: initView seeds "start" with one day back, the HomeChoiceView
 * listener replaces it, and getData writes the current "page" before each presenter call.
 * updateData receives each page, replacing the list on page one and adding to it after that. An
 * EventSjRefresh on the RxBus reloads page one until onDestroy disposes the subscription.
 */
package com.ds.subject.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.adapter.ManuscriptAdapter;
import com.ds.core.base.fragment.BaseRefreshFragment;
import com.ds.core.utils.DateUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.wedget.HomeChoiceView;
import com.ds.subject.R;
import com.ds.subject.R2;
import com.ds.subject.entity.SjColumnsBean;
import com.ds.subject.entity.SubjectBean;
import com.ds.subject.event.EventSjRefresh;
import com.ds.subject.ui.activity.WhereHouseWebActivity;
import com.ds.subject.ui.contract.SubjectTodayContract;
import com.ds.subject.ui.presenter.SubjectTodayPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubjectTodayFragment extends BaseRefreshFragment<SubjectTodayContract.Presenter>  implements SubjectTodayContract.View{

    @BindView(R2.id.sj_recycler_today_subject)
    RecyclerView sjRecyclerTodaySubject;

    private final int NO_SET = -1;
    private int pager = 1;
    private ManuscriptAdapter adapter;
    private Disposable disposable;
    private List<SjColumnsBean> columnsList = new ArrayList<>();
    /**
     * Reused for every request, so "start" keeps its last value across refreshes and page loads.
     */
    HashMap<String, Object> map = new HashMap<>();

    @Override
    protected SubjectTodayContract.Presenter getPresenter() {
        return new SubjectTodayPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sj_fragment_today_subject;
    }


    public static SubjectTodayFragment newInstance(int type){
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        SubjectTodayFragment fragment = new SubjectTodayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void addTopView(FrameLayout frameLayout) {
        super.addTopView(frameLayout);
        View view = new HomeChoiceView(getActivity());
        frameLayout.addView(view);
        ((HomeChoiceView) view).setChoiceListener(t->{
            map.put("start", t);
            onRefresh(refreshLayout);
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The Bundle returned here is not kept, so the "type" stored by newInstance does not
        // affect this fragment.
        getArguments();

        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    protected void initView() {
        super.initView();

        sjRecyclerTodaySubject.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ManuscriptAdapter();
        sjRecyclerTodaySubject.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_view,sjRecyclerTodaySubject);
        adapter.setOnItemClickListener(this::onItemClick);

        ///默认展示近一天的数据
        long startTime = DateUtil.dayTimeInMillisBefore(1);
        map.put("start",startTime);


    }

    @Override
    protected void loadData() {
        refreshLayout.autoRefresh();
        disposable = RxBus.getInstance().toObserverable(EventSjRefresh.class)
                .subscribe(sjRefresh -> refreshLayout.autoRefresh());
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pager++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pager = 1;
        getData();
    }


    @Override
    public void updateData(List<SubjectBean.DataBean> list) {
        // A null list means failure. On page one the adapter's data is cleared and refilled; on
        // later pages a failure or empty page rolls pager back, so page 2 failing leaves pager at
        // 1 and the next load-more asks for 2 again.
        boolean pass = list != null;
        if (pager == 1) {
            refreshLayout.finishRefresh(pass);
            if (pass){
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                adapter.addData(list);
            }
        } else {
            refreshLayout.finishLoadMore(pass);
            if (!pass||list.isEmpty()) {
                pager--;
            }else {
                adapter.addData(list);
            }
        }

    }


    private void getData() {
        map.put("page", pager);
        // Without a presenter no request is sent and the refresh indicator is not finished here.
        if (mPresenter!=null)
            mPresenter.getTodaySjData(map);

    }



    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SubjectBean.DataBean bean = (SubjectBean.DataBean) adapter.getData().get(position);
        WhereHouseWebActivity.startAct(getContext(),bean.getId());

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // While hidden, the inherited isFirstVisible flag is set again before the superclass
        // handles the change.
        if (hidden) isFirstVisible = true;
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        super.onDestroy();
    }
}
