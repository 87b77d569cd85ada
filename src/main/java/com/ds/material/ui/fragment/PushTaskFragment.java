/*
 * Shows a paged list of push tasks that can be filtered by status through a drop-down, with
 * pull-to-refresh and load-more. loadData fills the request map with defaults, sends the first
 * request and attaches the adapter. The presenter answers through getSectionTaskList, which
 * replaces the list for page 1 and appends for later pages. The filter, refresh and load-more
 * handlers all reuse the same map and page counter, so a refresh or load-more keeps whatever
 * status the last filter choice stored.
 */
package com.ds.material.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.material.R;
import com.ds.material.R2;
import com.ds.material.entity.SectionTaskListBean;
import com.ds.material.ui.activity.PushTaskInfoActivity;
import com.ds.material.ui.adapter.DistributesTaskAdapter;
import com.ds.material.ui.contract.SectionTaskListContract;
import com.ds.material.ui.presenter.SectionTaskListPresenter;
import com.ds.material.widget.DropDownPop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushTaskFragment extends BaseMvpFragment<SectionTaskListPresenter> implements SectionTaskListContract.View {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R2.id.shaixuan_left_name)
    TextView shaixuanLeftName;
    @BindView(R2.id.shaixuan_left_img)
    ImageView shaixuanLeftImg;
    @BindView(R2.id.shaixuan_left_ll)
    LinearLayout shaixuanLeftLl;
    @BindView(R2.id.distribute_task_recycle)
    RecyclerView distributeTaskRecycle;
    @BindView(R2.id.no_material_ll)
    LinearLayout noMaterialLl;
    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    private DropDownPop dropDownPop;
    /**
     * leftPosition is the index of the chosen filter entry. page starts at 1 and goes back to 1 on
     * every refresh or filter change. size is sent as the page size. state is the status code sent
     * to the presenter, 0 for the all entry.
     */
    private int leftPosition = 0;
    private int page = 1;
    private int size = 20;
    private int state = 0;
    private List<String> leftList = new ArrayList<String>();
    private String [] leftS;
    private List<SectionTaskListBean.DataBean> dataList = new ArrayList<SectionTaskListBean.DataBean>();
    /**
     * Request parameters shared by every call to getSectionTaskList; each entry stays until it is
     * overwritten.
     */
    private Map<String,Object> map = new HashMap<>();
    private DistributesTaskAdapter adapter;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public PushTaskFragment() {

    }

    public static PushTaskFragment newInstance(String param1, String param2) {
        PushTaskFragment fragment = new PushTaskFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected SectionTaskListPresenter getPresenter() {
        return new SectionTaskListPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        leftList.clear();
        // Filter labels in display order; leftList copies this array, and its index is the
        // position the drop-down reports.
        leftS = new String[]{getActivity().getResources().getString(R.string.push_task_all),
                getActivity().getResources().getString(R.string.push_task_wait),
                getActivity().getResources().getString(R.string.push_task_on),
                getActivity().getResources().getString(R.string.push_task_success),
                getActivity().getResources().getString(R.string.push_task_fail),
                getActivity().getResources().getString(R.string.push_task_backsuc),
                getActivity().getResources().getString(R.string.push_task_backfail)};
        for(int i=0;i< leftS.length;i++){
            leftList.add(leftS[i]);
        }
        // Starts on the all entry, which matches the status 0 that loadData sends.
        shaixuanLeftName.setText(leftList.get(0));
        dropDownPop = new DropDownPop(getActivity(),shaixuanLeftLl);
        dropDownPop.setOnPopItemClickListenter(new DropDownPop.OnPopItemClickListenter() {
            @Override
            public void itemClick(int position) {
                // The label at the chosen index is compared with each status string to find its
                // code: picking index 1, the wait label, gives state 6. A label that matches none
                // of the branches keeps the previous state.
                leftPosition = position;
                shaixuanLeftName.setText(leftList.get(position));
                if(leftList.get(position).equals(getActivity().getResources().getString(R.string.push_task_all))){
                    state = 0;
                }else if(leftList.get(position).equals(getActivity().getResources().getString(R.string.push_task_on))){
                    state = 2;
                }else if(leftList.get(position).equals(getActivity().getResources().getString(R.string.push_task_pause))){
                    state = 3;
                }else if(leftList.get(position).equals(getActivity().getResources().getString(R.string.push_task_fail))){
                    state = 4;
                }else if(leftList.get(position).equals(getActivity().getResources().getString(R.string.push_task_success))){
                    state = 5;
                }else if(leftList.get(position).equals(getActivity().getResources().getString(R.string.push_task_wait))){
                    state = 6;
                }else if(leftList.get(position).equals(getActivity().getResources().getString(R.string.push_task_backfail))){
                    state = 7;
                }else if(leftList.get(position).equals(getActivity().getResources().getString(R.string.push_task_backsuc))){
                    state = 8;
                }
                // A new filter always restarts from page 1 and resets type to 0 before requesting,
                // so the response replaces the list.
                page = 1;
                map.put("page",page);
                map.put("status",state);
                map.put("type",0);
                mPresenter.getSectionTaskList(map);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh resets only the page; status and the other entries stay as the last
                // request left them.
                page = 1;
                map.put("page",page);
                mPresenter.getSectionTaskList(map);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page before requesting: after pages 1 and 2 are shown,
                // the next pull asks for page 3, and its result is appended.
                page++;
                map.put("page",page);
                mPresenter.getSectionTaskList(map);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void loadData() {
        // Empty name, start and stop with type 0 and status 0 make up the unfiltered first
        // request; page is still 1 here.
        map.put("name","");
        map.put("start","");
        map.put("stop","");
        map.put("type",0);
        map.put("status",0);
        map.put("page",page);
        map.put("size",size);
        mPresenter.getSectionTaskList(map);
        distributeTaskRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter wraps dataList itself, so each response updates the display by changing that
        // list and then notifying.
        adapter = new DistributesTaskAdapter(R.layout.item_push_task, dataList);
        distributeTaskRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped task and passes its bean as a
                // Serializable extra named bean. The position indexes dataList directly because
                // the adapter shows that same list.
                Intent intent = new Intent(getActivity(), PushTaskInfoActivity.class);
                intent.putExtra("bean",(Serializable) dataList.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_push_task;
    }

    @Override
    public void getSectionTaskList(SectionTaskListBean data) {
        // page decides between replace and append, so it must still hold the page of the request
        // being answered.
        if(page == 1){
            dataList.clear();
            dataList.addAll(data.getData());
            adapter.notifyDataSetChanged();
            smartRefreshLayout.finishRefresh();
            // Resetting no-more-data turns load-more back on after an earlier page came back
            // empty.
            smartRefreshLayout.resetNoMoreData();
            // Whether the empty view shows is decided only on the first page; later pages never
            // toggle it.
            setEmputyLayout(data.getData());
        }else {
            // An empty later page ends paging: load-more stays off until the next page-1 response
            // resets it.
            if(data.getData().size() == 0){
                adapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                dataList.addAll(data.getData());
                adapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMore();
            }

        }
    }

    /**
     * Shows the empty placeholder instead of the list when the first page has no tasks.
     */
    public void setEmputyLayout(List<SectionTaskListBean.DataBean> list){
        if(list.size()==0){
            noMaterialLl.setVisibility(View.VISIBLE);
            distributeTaskRecycle.setVisibility(View.GONE);
        }else {
            noMaterialLl.setVisibility(View.GONE);
            distributeTaskRecycle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the filter drop-down with the current selection index; the generated view binding
     * calls it on a click of the filter row.
     */
    @OnClick(R2.id.shaixuan_left_ll)
    public void onViewClicked() {
        if (leftList != null){
            dropDownPop.showPop(leftList,leftPosition);
        }
    }
}
