/*
 * Shows a paged list of documents from a chosen start time onward. onCreate seeds the shared query
 * map with page 1, size 20 and a default start, then subscribes to document refresh events on
 * RxBus. The header HomeChoiceView replaces start. Refresh resets page to 1, load-more sends the
 * current page, and getDataSucceed advances page and clears old rows when told to. Tapping a doc
 * item opens its details through DocService, and onDestroy disposes the event subscription.
 */
package com.ds.tvdraft.ui.todaylist.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrenia.modulehub.ModuleContext;
import com.ds.core.adapter.ManuscriptAdapter;
import com.ds.core.base.fragment.BaseRefreshFragment;
import com.ds.core.event.DocRefreshType;
import com.ds.core.model.IManuscriptModel;
import com.ds.core.service.doc.DocService;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.DateUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.wedget.HomeChoiceView;
import com.ds.tvdraft.R;
import com.ds.tvdraft.R2;
import com.ds.tvdraft.entity.DocListModel;
import com.ds.tvdraft.ui.todaylist.contract.DocTodayListContract;
import com.ds.tvdraft.ui.todaylist.presenter.DocTodayListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 今日稿件
 */
public class DocTodayListFragment extends BaseRefreshFragment<DocTodayListContract.Presenter> implements DocTodayListContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R2.id.recycler_content)
    RecyclerView recyclerContent;
    private ManuscriptAdapter adapter;
    /**
     * Next page to request. Refresh resets it to 1 and every response increments it, so the first
     * load-more asks for page 2.
     */
    private int page=1;
    /**
     * Query sent with every request; refresh, load-more and the time chooser all change it in
     * place.
     */
    private Map<String,Object> map=new HashMap<>();
    private Disposable docRefresh;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        map.put("page",page);
        map.put("size",20);
        map.put("start", DateUtil.dayTimeInMillisBefore(1));
        initRegister();
    }

    @Override
    protected void addTopView(FrameLayout layout) {
        super.addTopView(layout);
        HomeChoiceView homeChoiceView=new HomeChoiceView(getActivity());
        layout.addView(homeChoiceView);
        // A new start time goes straight to onRefresh, which resets paging to page 1.
        homeChoiceView.setChoiceListener(startTime -> {
            map.put("start",startTime);
            onRefresh(refreshLayout);
        });
    }

    private void initRegister(){
        docRefresh = RxBus.getInstance().toObserverable(DocRefreshType.class)
                .subscribe(event -> {
                    // Type 0 always reloads. Any other type reloads only when the event's document
                    // is among the rows shown now.
                    if (event.getType()==0||checkRefresh(event.getDocId())){
                        refreshLayout.autoRefresh();
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            // The flag is set only on hide, and before the base handler runs, so the base class
            // already sees it.
            isFirstVisible = true;
        }
        super.onHiddenChanged(hidden);
    }


    /**
     * Scans the current rows one by one for the id and returns false at once on an empty list.
     * adapter must exist first, which initView ensures.
     */
    private boolean checkRefresh(long docId){
        if (CommonUtils.isValidList(adapter.getData())){
            for (IManuscriptModel docListModel:adapter.getData()){
                if (docListModel.getId()==docId){
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops RxBus events from reaching this fragment after it is destroyed.
        if (docRefresh!=null)
            docRefresh.dispose();
    }

    /**
     * Returns midnight of the current day in the device's default time zone, by zeroing the hour,
     * minute, second and millisecond of now.
     */
    private long getStartTime() {
        Calendar todayStart = Calendar.getInstance();
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        return todayStart.getTimeInMillis();
    }


    @Override
    public void getDataSucceed(boolean b, List<DocListModel> list) {
        refreshComplete();
        // Increments even when no rows come back. For example, after a refresh sends page 1, page
        // becomes 2.
        page++;
        if (b){
            // On a replacing load the old rows go first. If the new list is empty,
            // notifyDataSetChanged still redraws, so the cleared rows vanish and the empty view
            // can show.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        if (CommonUtils.isValidList(list)){
            adapter.addData(list);
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected DocTodayListContract.Presenter getPresenter() {
        return new DocTodayListPresenter();
    }

    @Override
    protected void loadData() {
        refreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    protected void initView() {
        super.initView();
        initRecycler();
    }

    private void initRecycler() {
        adapter=new ManuscriptAdapter();
        adapter.setOnItemClickListener(this);
        recyclerContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerContent.setAdapter(adapter);
        // Attached after setAdapter; it shows whenever the adapter holds no rows.
        adapter.setEmptyView(R.layout.empty_view,recyclerContent);

    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        map.put("page",page);
        mPresenter.getData(map);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page before sending makes a refresh always fetch page 1, whatever page
        // load-more had reached.
        page=1;
        map.put("page",page);
        mPresenter.getData(map);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        // Only items of the doc category navigate. Any exception from the service lookup or the
        // navigation is printed and then ignored.
        final IManuscriptModel data = (IManuscriptModel) adapter.getData().get(position);
        if (data.getCategory() == IManuscriptModel.Category.doc) {
            try {
                ModuleContext.getInstance()
                        .getServiceInstance(DocService.class)
                        .navigationDocDetails(getActivity(),data.getId()) ;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
