/*
 * Shows a paged list of manuscripts from a start time onward, reloading on pull, on a time picked
 * in the header chooser, and on any CmsStateChangeEvent from the RxBus. Every load first passes
 * through Constants.gotBaViewAuthorize and then sends the shared map with Constants.getToken() to
 * the presenter. The map and the page counter are shared state: onRefresh and onLoadMore write the
 * page into the map before each request, and getDataSucceed advances the counter after each
 * answer. Audit details arrive separately and are merged into rows already shown.
 */
package com.ds.cms.ui.cmslist.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.cms.R;
import com.ds.cms.R2;
import com.ds.cms.business.CmsUserManager;
import com.ds.cms.business.Constants;
import com.ds.cms.entity.CmsListDataBean;
import com.ds.cms.entity.MultiAuditContent;
import com.ds.cms.event.CmsStateChangeEvent;
import com.ds.cms.ui.cmslist.contract.CmsHomePublishContract;
import com.ds.cms.ui.cmslist.presenter.CmsHomePublishPresenter;
import com.ds.cms.utils.CmsExtendMethods;
import com.ds.core.adapter.ManuscriptAdapter;
import com.ds.core.base.fragment.BaseRefreshFragment;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.DateUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.wedget.HomeChoiceView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CmsHomePublishFragment extends BaseRefreshFragment<CmsHomePublishContract.Presenter>
        implements CmsHomePublishContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R2.id.recycler_content)
    RecyclerView recyclerContent;
    private ManuscriptAdapter adapter;
    /**
     * Next page to request: reset to 1 by onRefresh and raised by one after each answer. For
     * example, a refresh sends 1 and leaves 2, and a following load more sends 2 and leaves 3.
     */
    private int page = 1;
    /**
     * Query options sent with every request; built in onCreate so it exists before the header
     * chooser or a refresh writes to it.
     */
    private Map<String, Object> map;
    /**
     * Holds the RxBus subscription so onDestroy can dispose it.
     */
    private Disposable disposable;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Default query is page 1 with 20 rows, and a start value from
        // DateUtil.dayTimeInMillisBefore(1) that stays until the header chooser replaces it.
        map = new HashMap<>();
        map.put("page", page);
        map.put("size", 20);
        map.put("start", DateUtil.dayTimeInMillisBefore(1));
    }

    @Override
    protected void addTopView(FrameLayout frameLayout) {
        super.addTopView(frameLayout);
        HomeChoiceView homeChoiceView = new HomeChoiceView(getActivity());
        frameLayout.addView(homeChoiceView);
        // A picked start time replaces the filter and reloads from page 1 by calling onRefresh
        // directly, not through autoRefresh.
        homeChoiceView.setChoiceListener(startTime -> {
            map.put("start", startTime);
            onRefresh(refreshLayout);
        });
    }

    private void registrationEvent() {
        // Any CmsStateChangeEvent reloads the list; the null check covers events that arrive while
        // refreshLayout is not set.
        disposable = RxBus.getInstance().toObserverable(CmsStateChangeEvent.class).subscribe(o -> {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The flag is set before super.onHiddenChanged runs, so the base class reads the updated
        // value when it handles the change.
        if (hidden) {
            isFirstVisible = true;
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    protected void initView() {
        super.initView();
        // Subscribed only to start the user fetch; the emitted user is not used here.
        CmsUserManager.getInstance().getCmsUser(true).subscribe();
        registrationEvent();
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
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        map.put("page", page);
        getData();
    }

    private void getData() {
        // Requests are sent only after gotBaViewAuthorize answers true; otherwise failure is
        // reported through getDataFailed and no request is made.
        Constants.gotBaViewAuthorize(getContext(), aBoolean -> {
            if (aBoolean) {
                mPresenter.getData(map, Constants.getToken());
            } else {
                getDataFailed("");
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Both the counter and the map are reset, because getData reads the page only from the
        // map.
        page = 1;
        map.put("page", 1);
        getData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The listener's adapter argument is not used; rows are read from this.adapter and cast to
        // CmsListDataBean.
        CmsListDataBean dataBean = (CmsListDataBean) this.adapter.getData().get(position);
        CmsExtendMethods.routeDetails(getContext(), dataBean);
    }


    @Override
    public void getDataSucceed(boolean isRefresh, List<CmsListDataBean> dataBean) {
        refreshComplete();
        // The counter advances on every answer, whether or not it holds rows.
        page++;
        if (isRefresh) {
            // On refresh the old rows are cleared first; an empty result then only redraws, so the
            // adapter's empty view shows.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        if (CommonUtils.isValidList(dataBean)) {
            adapter.addData(dataBean);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getMultiAuditContentSucceed(List<MultiAuditContent> dataBean) {
        // Each audit entry is matched by id against the shown rows, attached to the first match,
        // and only that row is redrawn.
        if (CommonUtils.isValidList(dataBean)) {
            for (MultiAuditContent multiAuditContent : dataBean) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    // The try keeps a failing cast or lookup on one row from stopping the scan for
                    // the remaining rows.
                    try {
                        CmsListDataBean data = (CmsListDataBean) adapter.getData().get(i);
                        if (data.getId() == multiAuditContent.getContentId()) {
                            data.setMultiAuditContent(multiAuditContent);
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Disposing stops event-driven reloads once the fragment is destroyed.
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
    protected CmsHomePublishContract.Presenter getPresenter() {
        return new CmsHomePublishPresenter();
    }

}
