/*
 * Shows one tab of content entries, filtered by a state code taken from its arguments, 30 per
 * page. Pulls, the first load and any CmsStateChangeEvent reload from page 1; reaching the end
 * sends the current page counter. The options map and the counter are shared between the load
 * callbacks and getDataSucceed, which resets the counter on refresh and advances it after each
 * answer. Multi-audit details arrive separately and are merged into rows already shown.
 */
package com.ds.cms.ui.cmslist.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ds.cms.R;
import com.ds.cms.R2;
import com.ds.cms.entity.ICmsListEntity;
import com.ds.cms.entity.MultiAuditContent;
import com.ds.cms.event.CmsStateChangeEvent;
import com.ds.cms.ui.cmslist.adapter.CmsListAdapter;
import com.ds.cms.ui.cmslist.contract.CmsListContract;
import com.ds.cms.ui.cmslist.presenter.CmsListPresenter;
import com.ds.cms.utils.CmsExtendMethods;
import com.ds.core.base.fragment.BaseRefreshFragment;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.DisplayUtil;
import com.ds.core.utils.RxBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CmsListFragment extends BaseRefreshFragment<CmsListContract.Presenter> implements CmsListContract.View {

    @BindView(R2.id.recycler_content)
    RecyclerView recyclerContent;
    /**
     * State codes that newInstance stores and initOptions sends as the state option;
     * CmsListSearchFragment uses ALL.
     */
    public static final int ALL = 0;
    public static final int AUDIT = 1;
    public static final int UN_PUBLISH = 2;
    public static final int REJECT = 3;
    public static final int PUBLISHED = 4;
    public static final int DRAFT = 5;
    private CmsListAdapter adapter;
    private Map<String, Object> options;
    private int page = 1;
    private Disposable disposable;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    protected void initView() {
        super.initView();
        initOptions();
        initRecycler();
        registrationEvent();
    }

    private void registrationEvent() {
        disposable = RxBus.getInstance().toObserverable(CmsStateChangeEvent.class).subscribe(o -> {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * Built in initView before any load; without arguments no state option is sent.
     */
    private void initOptions() {
        options = new HashMap<>();
        options.put("size", 30);
        if (getArguments() != null) {
            options.put("state", getArguments().getInt("state"));
        }
    }

    private void initRecycler() {
        adapter = new CmsListAdapter();
        recyclerContent.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerContent.setAdapter(adapter);
        // Light background with 18dp padding at the sides and 8dp at the top and bottom.
        recyclerContent.setBackgroundColor(Color.parseColor("#FFF6F5FA"));
        recyclerContent.setPadding(DisplayUtil.dip2px(mActivity, 18), DisplayUtil.dip2px(mActivity, 8),
                DisplayUtil.dip2px(mActivity, 18), DisplayUtil.dip2px(mActivity, 8));
        adapter.setEmptyView(R.layout.empty_view, recyclerContent);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap routes by entity through CmsExtendMethods.routeDetails.
            ICmsListEntity dataBean = this.adapter.getData().get(position);
            CmsExtendMethods.routeDetails(getContext(), dataBean);
        });
    }

    @NonNull
    public static CmsListFragment newInstance(int state) {
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        CmsListFragment fragment = new CmsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getDataSucceed(boolean isRefresh, List<? extends ICmsListEntity> dataBean) {
        // A refresh resets the counter before the increment below, so after any refresh page is 2,
        // and a later load more sends 2 and leaves 3.
        if (isRefresh) {
            page = 1;
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        // Rows are appended without a size check; an empty answer after a refresh leaves the list
        // cleared.
        adapter.addData(dataBean);
        refreshComplete();
        page++;
    }

    @Override
    public void getMultiAuditContentSucceed(List<MultiAuditContent> dataBean) {
        // Each audit entry attaches to the first row with the same id and redraws only that row;
        // entries without a match are dropped.
        if (CommonUtils.isValidList(dataBean)) {
            for (MultiAuditContent multiAuditContent : dataBean) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ICmsListEntity data = adapter.getData().get(i);
                    if (data.getId() == multiAuditContent.getContentId()) {
                        data.setMultiAuditContent(multiAuditContent);
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Disposing ends event-driven reloads after destruction.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void loadData() {
        refreshLayout.autoRefresh();
    }

    @Override
    protected CmsListContract.Presenter getPresenter() {
        return new CmsListPresenter();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load more sends the current counter; the null check skips the request when no presenter
        // is set.
        options.put("page", page);
        if (mPresenter != null) {
            mPresenter.getData(options);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Only the map is set to page 1 here; the counter is reset when the refresh answer reaches
        // getDataSucceed.
        options.put("page", 1);
        if (mPresenter != null) {
            mPresenter.getData(options);
        }
    }

}
