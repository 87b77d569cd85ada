/*
 * Shows one paged, pull-to-refresh list of audit records, either pending or already decided, and
 * opens a detail screen when a row is tapped. The boolean argument fixes the state filter once in
 * onCreate, and the shared queryMap then carries page, size and state to the presenter on every
 * refresh or load-more. Results return through queryAuditListSuccessed or queryAuditListFailed,
 * which update auditBeanList, the same list the adapter shows, and close the running gesture.
 */
package com.ds.equipment.ui.audit.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.image.ImageManager;
import com.ds.core.utils.SizeUtils;
import com.ds.equipment.R;
import com.ds.equipment.R2;
import com.ds.equipment.entity.AuditBean;
import com.ds.equipment.ui.audit.contract.DeviceAuditListContract;
import com.ds.equipment.ui.audit.presenter.DeviceAuditListPresenter;
import com.ds.equipment.ui.common.activity.StatusTopBarActivity;
import com.ds.equipment.utils.RecyclerViewSpacesItemDecoration;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceAuditListFragment extends BaseMvpFragment<DeviceAuditListPresenter> implements DeviceAuditListContract.View {

    @BindView(R2.id.list_recycleV)
    RecyclerView listRecycleV;
    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private DeviceAuditListAdapter adapter;

    /**
     * Defaults to false, so a fragment created without arguments lists pending records.
     */
    private boolean isAudited = false;
    /**
     * page is one-based, and size is both the requested page size and the threshold that decides
     * whether more pages may exist.
     */
    private int page = 1;
    private int size = 20;
    /**
     * Reused for every request, so its page entry must be rewritten before each presenter call.
     */
    private Map<String, Object> queryMap = new HashMap<>();
    /**
     * The adapter is built on this same list object, so changes here show up after
     * notifyDataSetChanged without handing it a new list.
     */
    private List<AuditBean> auditBeanList = new ArrayList<>();


    public static DeviceAuditListFragment newInstance(boolean isAudited) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAudited", isAudited);
        DeviceAuditListFragment fragment = new DeviceAuditListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null)
            isAudited = bundle.getBoolean("isAudited", false);

        queryMap.put("page", page);
        queryMap.put("size", size);
        String state = AuditBean.TODO;
        if (isAudited)
            state = AuditBean.PASS + "," + AuditBean.REJECT;
        queryMap.put("state", state);
    }

    @Override
    protected DeviceAuditListPresenter getPresenter() {
        return new DeviceAuditListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_audit_list;
    }

    @Override
    protected void initView() {
        super.initView();

        //记录列表页面
        adapter = new DeviceAuditListAdapter(auditBeanList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < auditBeanList.size()) {
                    AuditBean auditBean = auditBeanList.get(position);
                    Bundle bundle = new Bundle();
                    // The record's content id travels as orderId, together with its title and the
                    // detail fragment's class name.
                    bundle.putLong("orderId", auditBean.getContentId());
                    StatusTopBarActivity.startAct(getContext(), DeviceAuditDetailFragment.class.getName(), auditBean.getTitle(), bundle);
                }
            }
        });
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
        adapter.setEmptyView(view);

        listRecycleV.setLayoutManager(new LinearLayoutManager(getContext()));
        listRecycleV.setAdapter(adapter);
        HashMap<String, Integer> dividerMap = new HashMap<>();
        // Each row gets a bottom gap of 16 dp, converted to pixels for the current screen.
        dividerMap.put("bottom_decoration", SizeUtils.dp2px(getContext(), 16.0F));
        listRecycleV.addItemDecoration(new RecyclerViewSpacesItemDecoration(dividerMap));

        //刷新配置
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page one, which makes queryAuditListSuccessed
                // replace the list instead of appending.
                page = 1;
                queryMap.put("page", page);
                mPresenter.queryAuditList(queryMap);
            }
        });

        //加载更多配置
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request; on failure queryAuditListFailed steps it
                // back, so a failed request for page 3 leaves page at 2 and the next load-more
                // asks for 3 again.
                page++;
                queryMap.put("page", page);
                mPresenter.queryAuditList(queryMap);
            }
        });

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning from the detail screen reloads from page one.
        refreshLayout.autoRefresh();
    }

    /**************************************** Http Action ***********************************************/

    @Override
    public void queryAuditListSuccessed(List<AuditBean> auditBeanList) {
        // Page one replaces the whole list and re-enables load-more, clearing any earlier
        // no-more-data state.
        if (page == 1) {
            this.auditBeanList.clear();
            this.auditBeanList.addAll(auditBeanList);
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
            adapter.notifyDataSetChanged();
        } else {
            // A full page, 20 rows with the default size, leaves load-more open; a shorter page,
            // say 7 rows, marks the end and closes load-more with no more data.
            if (auditBeanList != null && auditBeanList.size() == size) {
                this.auditBeanList.addAll(auditBeanList);
                adapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
            } else {
                this.auditBeanList.addAll(auditBeanList);
                adapter.notifyDataSetChanged();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void queryAuditListFailed() {
        // Only pages past the first are rolled back, since a failed refresh is already at page
        // one.
        if (page > 1) {
            page--;
            queryMap.put("page", page);
        }
        // Both finish calls run because the failed request may have come from either gesture.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**************************************** Custom Action ***********************************************/

    public class DeviceAuditListAdapter extends BaseQuickAdapter<AuditBean, BaseViewHolder> {

        public DeviceAuditListAdapter(List<AuditBean> data) {
            super(R.layout.item_device_audit_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AuditBean item) {
            QMUIRadiusImageView coverImgV = helper.getView(R.id.result_imgV);
            TextView titleTextV = helper.getView(R.id.name_textV);
            TextView statusTextV = helper.getView(R.id.status_textV);

            ImageManager.getImageLoader().loadImage(coverImgV, item.getCoverUrl());
            titleTextV.setText(item.getTitle());

            statusTextV.setText("未知");
            statusTextV.setTextColor(mContext.getColor(R.color.FAIL_COLOR));
            statusTextV.setBackground(mContext.getDrawable(R.drawable.shape_corner10_fail));
            if (!TextUtils.isEmpty(item.getState())) {
                if (item.getState().equals(AuditBean.PASS)) {
                    statusTextV.setText("已通过");
                    statusTextV.setTextColor(mContext.getColor(R.color.WAITRECEIVE_COLOR));
                    statusTextV.setBackground(mContext.getDrawable(R.drawable.shape_corner10_waitreceive));
                } else if (item.getState().equals(AuditBean.REJECT)) {
                    statusTextV.setText("不通过");
                    statusTextV.setTextColor(mContext.getColor(R.color.FAIL_COLOR));
                    statusTextV.setBackground(mContext.getDrawable(R.drawable.shape_corner10_fail));
                } else if (item.getState().equals(AuditBean.TODO)) {
                    statusTextV.setText("待审核");
                    statusTextV.setTextColor(mContext.getColor(R.color.WAITREVIEW_COLOR));
                    statusTextV.setBackground(mContext.getDrawable(R.drawable.shape_corner10_waitreview));
                }
            }
        }
    }
}
