/*
 * Shows a paged, pull-to-refresh list of drafts and opens a detail screen when one is tapped. A
 * shared query map carries page, size, status, column and start. Refresh resets the page to 1, and
 * load-more sends the current page. Each presenter response advances the counter and either
 * replaces or appends the adapter's rows. A date choice in the top view and any DraftRefreshType
 * event on RxBus both start a fresh load.
 */
package com.ds.draft.ui.todaylist.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrenia.modulehub.ModuleContext;
import com.ds.core.adapter.ManuscriptAdapter;
import com.ds.core.base.fragment.BaseRefreshFragment;
import com.ds.core.event.DraftRefreshType;
import com.ds.core.model.IManuscriptModel;
import com.ds.core.service.clue.ClueService;
import com.ds.core.service.doc.DocService;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.DateUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.wedget.HomeChoiceView;
import com.ds.draft.R;
import com.ds.draft.R2;
import com.ds.draft.entity.DraftModel;
import com.ds.draft.ui.todaylist.contract.ClueTodayListContract;
import com.ds.draft.ui.todaylist.presenter.ClueTodayListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClueTodayListFragment extends BaseRefreshFragment<ClueTodayListContract.Presenter> implements ClueTodayListContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R2.id.recycler_content)
    RecyclerView recyclerContent;

    private ManuscriptAdapter adapter;
    private Disposable clueRefresh;
    /**
     * Query parameters reused by every request; after onCreate only page and start change, so
     * size, status and column stay as first set.
     */
    private Map<String, Object> map;
    /**
     * Next page to request: reset to 1 on refresh and bumped after every successful response.
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        map = new HashMap<>();
        map.put("page", page);
        map.put("size", 20);
        map.put("status", -1);
        map.put("column", -1);
        // The first start value comes from DateUtil.dayTimeInMillisBefore(1); the top choice view
        // can overwrite it later.
        map.put("start",  DateUtil.dayTimeInMillisBefore(1));
        initRegister();
    }

    @Override
    protected void addTopView(FrameLayout topView) {
        super.addTopView(topView);
        HomeChoiceView homeChoiceView = new HomeChoiceView(getActivity());
        topView.addView(homeChoiceView);
        // A new choice replaces start and restarts from page 1, so rows for the old start are
        // cleared when the response arrives.
        homeChoiceView.setChoiceListener(value -> {
            map.put("start", value);
            onRefresh(refreshLayout);
        });
    }

    private void initRegister() {
        // Any DraftRefreshType posted on the bus starts an auto-refresh of the list; the
        // subscription lives until onDestroy disposes it.
        clueRefresh = RxBus.getInstance()
                .toObserverable(DraftRefreshType.class)
                .subscribe(draftRefreshType -> refreshLayout.autoRefresh());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            isFirstVisible = true;
        }
        super.onHiddenChanged(hidden);
    }

    private boolean checkRefresh(long id) {
        boolean refresh = false;
        if (CommonUtils.isValidList(adapter.getData())) {
            for (IManuscriptModel model : adapter.getData()) {
                if (model.getId() == id) {
                    refresh = true;
                    break;
                }
            }
        }
        return refresh;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (clueRefresh != null) clueRefresh.dispose();
    }

    @Override
    public void getDataSucceed(boolean isRefresh, List<DraftModel> list) {
        refreshComplete();
        // The counter advances even when the list comes back empty. For example, a refresh that
        // returns page 1 leaves page at 2, and the next load-more asks for page 2.
        page++;
        // A page-1 response clears the old rows first; later pages are appended.
        if (isRefresh) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        if (CommonUtils.isValidList(list)){
            adapter.addData(list);
        }else {
            // With no new rows, notifying still redraws the list, so a cleared adapter shows the
            // empty view set in initRecycler.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected ClueTodayListContract.Presenter getPresenter() {
        return new ClueTodayListPresenter();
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
        adapter = new ManuscriptAdapter();
        adapter.setOnItemClickListener(this);
        recyclerContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerContent.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_view, recyclerContent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        map.put("page", page);
        if (mPresenter != null) {
            mPresenter.getData(map);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 is also what makes the presenter treat the response as a refresh.
        page = 1;
        map.put("page", page);
        if (mPresenter != null) {
            mPresenter.getData(map);
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        IManuscriptModel model = (IManuscriptModel) adapter.getData().get(position);
        // Only the clue and doc categories navigate; a tap on any other category does nothing.
        if (model.getCategory() == IManuscriptModel.Category.clue) { //爆料内容

            try {

                // press passes the status to the clue detail screen: 1 for process or finish, 2
                // for delete, 0 for any other status.
                int press = 0;
                if (model.getManuscriptStatus() == IManuscriptModel.Status.process || model.getManuscriptStatus() == IManuscriptModel.Status.finish) {
                    press = 1;
                } else if (model.getManuscriptStatus() == IManuscriptModel.Status.delete) {
                    press = 2;
                }

                // Navigation goes through the module hub's ClueService; any exception from the
                // lookup or the navigation is printed, and the tap then has no effect.
                ModuleContext.getInstance().getServiceInstance(ClueService.class).navigationClueDetails(getActivity(), model.getId(), press);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (model.getCategory() == IManuscriptModel.Category.doc) { //自建稿件

            try {
                ModuleContext.getInstance().getServiceInstance(DocService.class).navigationDocDetails(getActivity(), model.getId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
