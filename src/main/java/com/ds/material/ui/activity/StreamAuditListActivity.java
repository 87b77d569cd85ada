/*
 * Shows a paged, filterable list of stream projects and opens a detail screen for a tapped item.
 * Every list request goes through the presenter with one shared paramMap, so page, size, column
 * and filter values stored there persist across refreshes and load-more calls until overwritten.
 * The refresh and load-more listeners drive paging, and the column and screening pop-ups change
 * filters and then trigger a refresh. The presenter's callbacks update the column list, fill or
 * extend the list, or start the detail activity. The page field must match the page that produced
 * a response, because getStreamProjectList uses it to decide between replacing and appending.
 */
package com.ds.material.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.material.R;
import com.ds.material.R2;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.entity.StreamProjectDetailBean;
import com.ds.material.entity.StreamProjectListBean;
import com.ds.material.ui.adapter.StreamAuditAdapter;
import com.ds.material.ui.contract.StreamProjectListContract;
import com.ds.material.ui.presenter.StreamProjectListPresenter;
import com.ds.material.widget.MMLoading;
import com.ds.material.widget.StreamColumnsPopMaterial;
import com.ds.material.widget.StreamScreeningPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StreamAuditListActivity extends BaseMvpActivity<StreamProjectListPresenter> implements StreamProjectListContract.View {

    @BindView(R2.id.stream_audit_back_img)
    ImageView streamAuditBackImg;
    @BindView(R2.id.stream_audit_left_text)
    TextView streamAuditLeftText;
    @BindView(R2.id.stream_audit_left_ll)
    LinearLayout streamAuditLeftLl;
    @BindView(R2.id.stream_audit_right_text)
    TextView streamAuditRightText;
    @BindView(R2.id.stream_audit_right_ll)
    LinearLayout streamAuditRightLl;
    @BindView(R2.id.stream_audit_recycle)
    RecyclerView streamAuditRecycle;
    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;


    private StreamAuditAdapter auditAdapter;
    private MMLoading mmLoading;
    /**
     * Current page number sent as "page"; 1 means a fresh list, and larger values mean load-more.
     */
    private int page = 1;
    /**
     * Page size, put into paramMap once in initData and not changed afterwards.
     */
    private int size = 10;
    private int selectListPos;
    private String name;
    /**
     * Filter bounds in seconds, converted from the millisecond values the screening pop-up
     * reports; a start of 0 skips the single-day widening below.
     */
    private long create_start;
    private long create_stop;
    private long modify_start;
    private long modify_stop;
    private long column_id;
    private StreamColumnsPopMaterial columnsPopMaterial;
    private StreamScreeningPopWindow screeningPopWindow;
    private AllColumnsBean columnsBean;
    /**
     * Starts empty so the left pop-up can be opened before the column list arrives;
     * getStreamProjectColumn replaces it with the presenter's list.
     */
    private List<AllColumnsBean> columnsList = new ArrayList<>();
    private List<StreamProjectListBean.DataBean> auditList = new ArrayList<>();
    /**
     * Request parameters shared by every list request; entries are only overwritten, never
     * removed, so a filter stays in effect until it is replaced.
     */
    private Map<String, Object> paramMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stream_audit_list;
    }

    @Override
    protected StreamProjectListPresenter getPresenter() {
        return new StreamProjectListPresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        // Refresh always restarts from page 1; the autoRefresh calls from initData and both
        // pop-ups end up here, so this is the only place a first-page request is sent.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                paramMap.put("page",page);
                mPresenter.getStreamProjectList(paramMap);
            }
        });
        // Load-more advances page before requesting, so when the response arrives page is above 1
        // and getStreamProjectList appends instead of replacing.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                paramMap.put("page",page);
                mPresenter.getStreamProjectList(paramMap);
            }
        });


        //左侧选择栏目
        columnsPopMaterial = new StreamColumnsPopMaterial(this, streamAuditLeftLl);
        columnsPopMaterial.setOnPopItemClickListenter(new StreamColumnsPopMaterial.OnPopItemClickListenter() {
            @Override
            public void itemClick(AllColumnsBean column) {
                // Choosing a column stores its id under "column" and resets to page 1, then
                // reloads through autoRefresh so the refresh indicator runs the request.
                columnsBean = column;
                column_id=column.getId();
                streamAuditLeftText.setText(column.getName());
                page=1;
                paramMap.put("page",page);
                paramMap.put("column",column_id);
                smartRefreshLayout.autoRefresh();
            }
        });
        //右侧筛选条件
        screeningPopWindow = new StreamScreeningPopWindow(this, streamAuditRightLl);
        screeningPopWindow.setOnPopItemClickListenter(new StreamScreeningPopWindow.OnPopItemClickListenter() {
            @Override
            public void itemClick(String key_name, long create_start_time, long create_stop_time, long modify_start_time, long modify_stop_time) {
                name = key_name;
                // Integer division turns milliseconds into whole seconds, e.g. 1,700,000,123 ms
                // becomes 1,700,000 s.
                create_start = (create_start_time / 1000);
                create_stop = (create_stop_time / 1000);
                //前后时间一样是单天，把+86400
                if (create_start == create_stop && create_start != 0) {
                    create_stop = create_stop + 86400;
                }
                modify_start = (modify_start_time / 1000);
                modify_stop = (modify_stop_time / 1000);
                //前后时间一样是单天，把+86400
                if (modify_start == modify_stop && modify_start != 0) {
                    modify_stop = modify_stop + 86400;
                }
                page=1;
                // All five filter values are written on every confirm, so a value cleared in the
                // pop-up replaces the old one instead of keeping it.
                paramMap.put("page",page);
                paramMap.put("name",name);
                paramMap.put("create_start",create_start);
                paramMap.put("create_stop",create_stop);
                paramMap.put("modify_start",modify_start);
                paramMap.put("modify_stop",modify_stop);
                smartRefreshLayout.autoRefresh();
            }
        });
        streamAuditRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over auditList, which getStreamProjectList clears or extends before
        // notifying it.
        auditAdapter = new StreamAuditAdapter(R.layout.item_stream_audit_list, auditList);
        streamAuditRecycle.setAdapter(auditAdapter);
        auditAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                selectListPos=position;
                // showLoading runs before the request so mmLoading already exists when it is
                // handed to the presenter; on the first tap it would otherwise still be null.
                showLoading();
               mPresenter.getStreamProjectDetail(auditList.get(position).getId(),mmLoading);
            }
        });

    }

    @Override
    protected void initData() {
        // The column request and the first list load start together; the first list request
        // carries only page and size, since no column or filter has been stored yet.
        mPresenter.getStreamProjectColumn();
        paramMap.put("page",page);
        paramMap.put("size",size);
        smartRefreshLayout.autoRefresh();
    }


    @OnClick({R2.id.stream_audit_back_img, R2.id.stream_audit_left_ll, R2.id.stream_audit_right_ll})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.stream_audit_back_img) {
            finish();
        } else if (id == R.id.stream_audit_left_ll) { //全部栏目
            if (columnsList!=null){
                // Before the columns arrive, the pop-up is shown with the initially empty list.
                columnsPopMaterial.showPop(columnsList, 0);
            }
        } else if (id == R.id.stream_audit_right_ll) { //筛选
            if (screeningPopWindow != null) {
                screeningPopWindow.showPop();
            }
        }
    }


    @Override
    public void getStreamProjectColumn(List<AllColumnsBean> list) {
       // Every incoming column is unselected, then an extra entry with id 0 and parent 0 is
       // inserted at index 0 and marked selected, so the pop-up starts on the all-columns choice;
       // the presenter's list is modified and kept as columnsList.
       for (AllColumnsBean allColumnsBean : list){
           allColumnsBean.setSelect(false);
       }
        columnsList=list;
        AllColumnsBean allColumnsBean = new AllColumnsBean("所有栏目");
        allColumnsBean.setId(0);
        allColumnsBean.setParent_id(0);
        allColumnsBean.setAllColumn(true);
        columnsList.add(0,allColumnsBean);
        streamAuditLeftText.setText(columnsList.get(0).getName());
        columnsList.get(0).setSelect(true);
        columnsBean = columnsList.get(0);
        // column_id is set to 0 here but not put into paramMap, so requests carry a column only
        // after the user picks one.
        column_id=columnsList.get(0).getId();
    }

    @Override
    public void getStreamProjectList(StreamProjectListBean bean) {
        // Page 1 means the response belongs to a refresh: the list is replaced, and any earlier
        // no-more-data state is cleared so load-more works again.
        if (page ==1){
            auditList.clear();
            auditList.addAll(bean.getData());
            auditAdapter.setNewData(auditList);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.resetNoMoreData();
        }else {
            // An empty later page marks the end, which disables further load-more until a refresh
            // resets it.
            if (bean.getData().size()==0){
                auditAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                auditList.addAll(bean.getData());
                auditAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void getStreamProjectDetail(StreamProjectDetailBean bean) {
        // The dialog from showLoading is closed before the detail activity starts; the bean
        // travels as the "detailBean" extra, so its class must be Serializable or Parcelable.
        hideLoading();

        Intent intent = new Intent();
        intent.setClass(StreamAuditListActivity.this,StreamAuditDetailInfoActivity.class);
        intent.putExtra("detailBean",bean);
        startActivity(intent);
    }


    @Override
    public void showLoading() {
        // Any existing dialog is dismissed and replaced by a fresh one, so at most one loading
        // dialog shows, and neither back nor outside taps can cancel it.
        if (mmLoading == null) {
            mmLoading = new MMLoading.Builder(this)
                    .setMessage("加载中...")
                    .setCancelable(false)
                    .setCancelOutside(false).create();
        } else {
            mmLoading.dismiss();
            mmLoading = new MMLoading.Builder(this)
                    .setMessage("加载中...")
                    .setCancelable(false)
                    .setCancelOutside(false).create();
        }
        mmLoading.show();
    }

    @Override
    protected void hideLoading() {
        // Does nothing when no dialog was ever created or it is already closed.
        if (mmLoading != null) {
            if (mmLoading.isShowing()) {
                mmLoading.dismiss();
            }
        }
    }
}
