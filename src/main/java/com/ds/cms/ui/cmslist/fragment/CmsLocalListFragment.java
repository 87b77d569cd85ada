/*
 * Shows locally stored CMS items as a single-page, pull-to-refresh list and lets the user reopen,
 * resume or delete them. Loading always goes through refreshLayout.autoRefresh(): onRefresh asks
 * CmsLocalListPresenter for data, and the presenter answers through getDataSucceed. The same
 * refresh also runs when CmsStateChangeEvent or CmsLocalRefresh is posted on RxBus. A tap routes
 * the item by its upload status, and a long press deletes it through CmsFileManager after the user
 * confirms. The two RxBus subscriptions stay live until onDestroy disposes them.
 */
package com.ds.cms.ui.cmslist.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.cms.R;
import com.ds.cms.R2;
import com.ds.cms.business.CmsFileManager;
import com.ds.cms.entity.CmsDetailBean;
import com.ds.cms.entity.CmsUpload;
import com.ds.cms.entity.ICmsListEntity;
import com.ds.cms.entity.MultiAuditContent;
import com.ds.cms.event.CmsLocalRefresh;
import com.ds.cms.event.CmsStateChangeEvent;
import com.ds.cms.ui.cmscreate.activity.DefaultCreateActivity;
import com.ds.cms.ui.cmscreate.activity.VideoCreateActivity;
import com.ds.cms.ui.cmslist.adapter.CmsListAdapter;
import com.ds.cms.ui.cmslist.contract.CmsListContract;
import com.ds.cms.ui.cmslist.presenter.CmsLocalListPresenter;
import com.ds.cms.upload.UploadIntentUtil;
import com.ds.core.base.fragment.BaseRefreshFragment;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.DisplayUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.wedget.dialog.ConfirmDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CmsLocalListFragment extends BaseRefreshFragment<CmsListContract.Presenter>
        implements CmsListContract.View {
    @BindView(R2.id.recycler_content)
    RecyclerView recyclerContent;
    private CmsListAdapter adapter;
    /**
     * Stored as the concrete presenter type so onRefresh can call getData on it directly.
     */
    private CmsLocalListPresenter presenter;
    /**
     * Subscription for CmsStateChangeEvent, created in registrationEvent and disposed in
     * onDestroy.
     */
    private Disposable disposable;
    private Disposable disposableLocal;

    public static CmsLocalListFragment newInstance() {
        Bundle args = new Bundle();
        CmsLocalListFragment fragment = new CmsLocalListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // Paging is turned off because every refresh replaces the whole list, which is also why
        // onLoadMore is empty.
        refreshLayout.setEnableLoadMore(false);
        initRecycler();
        registrationEvent();
    }

    private void registrationEvent() {
        // Either event only requests a refresh, so the list is reloaded by the presenter, not
        // patched from the event. The null check skips the request while refreshLayout is unset.
        disposable = RxBus.getInstance().toObserverable(CmsStateChangeEvent.class).subscribe(event -> {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        });
        disposableLocal = RxBus.getInstance().toObserverable(CmsLocalRefresh.class).subscribe(event -> {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        });
    }

    private void initRecycler() {
        adapter = new CmsListAdapter();
        recyclerContent.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerContent.setAdapter(adapter);
        // Applies 13dp of left and right padding, converted to pixels for the screen density.
        recyclerContent.setPadding(DisplayUtil.dip2px(mActivity, 13), 0,
                DisplayUtil.dip2px(mActivity, 13), 0);
        adapter.setEmptyView(R.layout.empty_view, recyclerContent);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // this.adapter is used because the lambda's own adapter parameter hides the field.
            // Both refer to the same adapter.
            CmsDetailBean cmsDetailBean = (CmsDetailBean) this.adapter.getData().get(position);
            // Items with status ORIGIN or SAVE_FAILED reopen in an editor. A type of "default"
            // opens DefaultCreateActivity and any other type opens VideoCreateActivity. Every
            // other status hands the id to UploadIntentUtil.setSQData.
            if (cmsDetailBean.getUploadData().status == CmsUpload.STATUS.ORIGIN
                    || cmsDetailBean.getUploadData().status == CmsUpload.STATUS.SAVE_FAILED) {
                if (TextUtils.equals("default", cmsDetailBean.getType())) {
                    DefaultCreateActivity.startAct(getActivity(), cmsDetailBean.getId());
                } else {
                    //视频
                    VideoCreateActivity.startAct(getActivity(), cmsDetailBean.getId());
                }
            } else {
                UploadIntentUtil.setSQData(getActivity(), cmsDetailBean.getId());
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                ConfirmDialog dialog = new ConfirmDialog();
                CmsDetailBean cmsDetailBean = (CmsDetailBean) adapter.getData().get(position);
                dialog.setOnDeleteSureClick(() -> {
                    // The row is removed only when deleteCms reports success, but the dialog
                    // closes in both cases. The position is the one captured when the long press
                    // happened.
                    boolean isDelete = CmsFileManager.getInstance(getActivity()).deleteCms(cmsDetailBean.getId());
                    if (isDelete) {
                        adapter.remove(position);
                    }
                    dialog.dismiss();
                });
                dialog.show(getChildFragmentManager(), "");
                // Returning true consumes the long press, so the tap listener does not also fire.
                return true;
            }
        });
    }

    @Override
    public void getDataSucceed(boolean hasNextPage, List<? extends ICmsListEntity> dataList) {
        // Clears the old rows before adding the new ones. A null list leaves the adapter empty, so
        // the empty view is shown. hasNextPage is not used because loading more is disabled.
        adapter.getData().clear();
        if (dataList != null) {
            adapter.addData(dataList);
        }
        adapter.notifyDataSetChanged();
        refreshComplete();
    }

    @Override
    public void getMultiAuditContentSucceed(List<MultiAuditContent> auditContentList) {
        // For each audit entry, a linear scan finds the first row with the same id, attaches the
        // entry and redraws only that row. Entries with no matching row are ignored.
        if (CommonUtils.isValidList(auditContentList)) {
            for (MultiAuditContent multiAuditContent : auditContentList) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ICmsListEntity entity = adapter.getData().get(i);
                    if (entity.getId() == multiAuditContent.getContentId()) {
                        entity.setMultiAuditContent(multiAuditContent);
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected CmsListContract.Presenter getPresenter() {
        presenter = new CmsLocalListPresenter();
        return presenter;
    }

    @Override
    protected void loadData() {
        // The first load uses the same auto-refresh path as the event-driven reloads.
        refreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.getData(getActivity());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    @Override
    public void onDestroy() {
        // Null checks cover a destroy that happens before initView has subscribed.
        if (null != disposable) {
            disposable.dispose();
        }
        if (null != disposableLocal) {
            disposableLocal.dispose();
        }
        super.onDestroy();
    }
}
