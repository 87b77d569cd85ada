/*
 * Shows paged operation records for the id passed in the arguments, with pull-to-refresh and
 * load-more. loadData sends the first request, wires the refresh listeners and builds the adapter
 * over listData, and the presenter replies in getOperationRecord. Every request reuses one
 * parameter map in which only the page entry changes. Page 1 replaces the list and toggles the
 * empty placeholder; later pages append or tell the layout that no more data exists.
 */
package com.ds.material.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.material.R;
import com.ds.material.R2;
import com.ds.material.entity.OperationRecordBean;
import com.ds.material.ui.adapter.OperationRecordsAdapter;
import com.ds.material.ui.contract.OperationRecordContract;
import com.ds.material.ui.presenter.OperationRecordPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OperationRecordsFragment extends BaseMvpFragment<OperationRecordPresenter> implements OperationRecordContract.View  {
    private static final String ARG_PARAM1 = "param1";

    /**
     * Read from ARG_PARAM1 in onCreate and sent with every request; stays 0 when no arguments were
     * set.
     */
    private long id;

    @BindView(R2.id.operation_recycle)
    RecyclerView operationRecycle;

    @BindView(R2.id.no_material_ll)
    LinearLayout noMaterialLl;

    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Ten records per page; type is sent as 0 with every request and never changes here.
     */
    private int page=1,size=10,type=0;
    private OperationRecordsAdapter adapter;

    /**
     * Shared request parameters: size and type are set once in loadData, and refresh and load-more
     * only overwrite page.
     */
    private Map<String,Object> map = new HashMap<>();
    private List<OperationRecordBean.DataBean> listData = new ArrayList<>();
    public OperationRecordsFragment() {
        // Required empty public constructor
    }

    public static OperationRecordsFragment newInstance(long id) {
        OperationRecordsFragment fragment = new OperationRecordsFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM1, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getLong(ARG_PARAM1);
        }
    }

    @Override
    protected void loadData() {
        // First request, for page 1, sent before the listeners and adapter are set up.
        map.put("page",page);
        map.put("size",size);
        map.put("type",type);
        mPresenter.getOperationRecord(id,map);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so getOperationRecord will replace the list.
                page=1;
                map.put("page",page);
                mPresenter.getOperationRecord(id,map);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After the first page, for example, page becomes 2 and the map then holds page=2,
                // size=10, type=0.
                page++;
                map.put("page",page);
                mPresenter.getOperationRecord(id,map);
            }
        });

        //RecyclerView 配置
        operationRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter=new OperationRecordsAdapter(R.layout.item_operation_records,listData);
        operationRecycle.setAdapter(adapter);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_operation_records;
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected OperationRecordPresenter getPresenter() {
        return new OperationRecordPresenter();
    }

    @Override
    public void getOperationRecord(OperationRecordBean operationRecordBean) {
        // Page 1 replaces the list, ends the refresh and shows either the list or the placeholder
        // depending on whether this reply is empty.
        if (page==1){
            listData.clear();
            listData.addAll(operationRecordBean.getData());
            adapter.notifyDataSetChanged();
            smartRefreshLayout.finishRefresh();
            setEmputyLayout(operationRecordBean.getData());
        }else{
            // An empty later page ends paging with finishLoadMoreWithNoMoreData; a non-empty one
            // is appended.
            if (operationRecordBean.getData().size()==0){
                adapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                listData.addAll(operationRecordBean.getData());
                adapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMore();
            }
        }
    }
    //判断是否还有数据
    public void setEmputyLayout(List<OperationRecordBean.DataBean> listData){
        if (listData.size()==0){
            noMaterialLl.setVisibility(View.VISIBLE);
            operationRecycle.setVisibility(View.GONE);
        }else{
            noMaterialLl.setVisibility(View.GONE);
            operationRecycle.setVisibility(View.VISIBLE);
        }
    }
}
