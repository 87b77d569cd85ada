/*
 * Shows a paged list of distribution tasks that can be filtered by audit state and by file kind,
 * with data fetched through DownloadTaskPresenter. initView builds the label lists for both
 * filters and wires one shared drop-down popup plus the pull-to-refresh and load-more listeners.
 * loadData fills the shared query map, sends the first request and attaches the adapter.
 * getListSuccess then either replaces or appends rows depending on the current page. The map, page
 * and click fields are shared state: every handler edits only its own keys in map and resends the
 * whole map, so filters and paging combine in each request.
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
import com.ds.material.entity.UploadAuditsBean;
import com.ds.material.ui.activity.StateAndOperationActivity;
import com.ds.material.ui.adapter.DownloadTaskAdapter;
import com.ds.material.ui.contract.DownloadTaskContract;
import com.ds.material.ui.presenter.DownloadTaskPresenter;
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

/**
 * 分发任务界面
 */
public class DistriTaskFragment extends BaseMvpFragment<DownloadTaskPresenter> implements DownloadTaskContract.View {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.shaixuan_left_name)
    TextView shaixuanLeftName;
    @BindView(R.id.shaixuan_left_img)
    ImageView shaixuanLeftImg;
    @BindView(R.id.shaixuan_left_ll)
    LinearLayout shaixuanLeftLl;
    @BindView(R.id.download_task_recycle)
    RecyclerView downloadTaskRecycle;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.no_material_ll)
    LinearLayout noMaterialLl;
    @BindView(R.id.shaixuan_right_name)
    TextView shaixuanRightName;
    @BindView(R.id.shaixuan_right_img)
    ImageView shaixuanRightImg;
    @BindView(R.id.shaixuan_right_ll)
    LinearLayout shaixuanRightLl;

    private String mParam1;
    private String mParam2;

    /**
     * One popup instance serves both filters; which filter a selection belongs to is decided by
     * click, not by the popup.
     */
    private DropDownPop dropDownPop;
    private String[] leftS;
    private String[] kindS;
    /**
     * Index currently chosen in each filter, passed to showPop so the popup opens with the current
     * choice marked.
     */
    private int leftPosition = 0;
    private int kindPosition = 0;
    /**
     * 1-based page number: reset to 1 by refresh or any filter change and incremented by
     * load-more; getListSuccess reads it to choose between replacing and appending rows.
     */
    private int page = 1;
    private int size = 20;
    /**
     * Audit-state code sent under the "state" key: "" for all, "0" pending, "1" passed, "2"
     * failed.
     */
    private String state = "";
    private int click = 1;  //判断是点击第一个还是第二个下拉
    private List<String> kindsList = new ArrayList<>();
    private List<String> leftList = new ArrayList<>();
    /**
     * Rows shown by the adapter; getListSuccess changes this list in place and item clicks index
     * into it by position.
     */
    private List<UploadAuditsBean.DataBean> dataList = new ArrayList<>();
    private DownloadTaskAdapter adapter;
    /**
     * Query parameters reused for every request; filter, refresh and load-more handlers overwrite
     * only their own keys, so the other filter's value is kept.
     */
    private Map<String, Object> map = new HashMap<>();   //参数
    private String type = "";   //文件类型： 1，图片 、 2，视频、 3，音频、 4，文档、 5，压缩包、 10，其它；-1文件；

    public DistriTaskFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DistriTaskFragment.
     */
    public static DistriTaskFragment newInstance(String param1, String param2) {
        DistriTaskFragment fragment = new DistriTaskFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the empty constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected DownloadTaskPresenter getPresenter() {
        return new DownloadTaskPresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        //数据初始化
        leftS = new String[]{getActivity().getResources().getString(R.string.audit_all), getActivity().getResources().getString(R.string.auditing),
                getActivity().getResources().getString(R.string.audit_success), getActivity().getResources().getString(R.string.audit_fail)};
        // Cleared before refilling so repeated calls do not duplicate entries.
        leftList.clear();
        for (int i = 0; i < leftS.length; i++) {
            leftList.add(leftS[i]);
        }
        // Reset to "" to match label 0 (all), which is shown as the default below.
        state = "";
        leftPosition = 0;
        shaixuanLeftName.setText(leftList.get(0));    //设置默认显示

        kindS = new String[]{getActivity().getResources().getString(R.string.kind_all), getActivity().getResources().getString(R.string.kind_video),
                getActivity().getResources().getString(R.string.kind_pic), getActivity().getResources().getString(R.string.kind_audio),
                getActivity().getResources().getString(R.string.kind_file), getActivity().getResources().getString(R.string.kind_word),
                getActivity().getResources().getString(R.string.kind_fb), getActivity().getResources().getString(R.string.kind_other)};
        kindsList.clear();
        for (int i = 0; i < kindS.length; i++) {
            kindsList.add(kindS[i]);
        }
        shaixuanRightName.setText(kindsList.get(0));    //设置默认显示

        // Anchored to the left filter row even when it shows the kind list.
        dropDownPop = new DropDownPop(getActivity(), shaixuanLeftLl);

        //筛选条件点击回调
        dropDownPop.setOnPopItemClickListenter(new DropDownPop.OnPopItemClickListenter() {
            @Override
            public void itemClick(int position) {
                // click is 1 after the left (audit state) row was tapped, otherwise the kind row
                // was tapped.
                if (click == 1) {
                    leftPosition = position;
                    shaixuanLeftName.setText(leftList.get(position));
                    // Matches on the label text rather than the index; e.g. position 1 holds the
                    // auditing label, so state becomes "0".
                    if (leftList.get(position).equals(getActivity().getResources().getString(R.string.auditing))) {
                        state = "0";
                    } else if (leftList.get(position).equals(getActivity().getResources().getString(R.string.audit_success))) {
                        state = "1";
                    } else if (leftList.get(position).equals(getActivity().getResources().getString(R.string.audit_fail))) {
                        state = "2";
                    } else if (leftList.get(position).equals(getActivity().getResources().getString(R.string.audit_all))) {
                        state = "";
                    }
                    // Back to page 1 so the response replaces the list instead of appending to it.
                    page = 1;
                    map.put("page", page);
                    map.put("state", state);
                } else {
                    shaixuanRightName.setText(kindsList.get(position));
                    kindPosition = position;
                    page = 1;
                    map.put("page", page);
                    // Label order differs from the type codes: position 1 is video giving "2",
                    // position 2 is picture giving "1", and the file label gives "-1".
                    if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_pic))) {
                        type = "1";
                    } else if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_video))) {
                        type = "2";
                    } else if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_audio))) {
                        type = "3";
                    } else if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_file))) {
                        type = "-1";
                    } else if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_word))) {
                        type = "4";
                    } else if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_fb))) {
                        type = "5";
                    } else if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_other))) {
                        type = "10";
                    } else if (kindsList.get(position).equals(getActivity().getResources().getString(R.string.kind_all))) {
                        type = "";
                    }
                    // Only the type key changes here; the state already in the map is kept.
                    map.put("mobjectType", type);
                }

                // Both branches end in one request carrying the current values of both filters.
                mPresenter.getDownloadTaskList(map);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, keeping the current filters.
                page = 1;
                map.put("page", page);
                mPresenter.getDownloadTaskList(map);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // E.g. after page 1 with size 20, the next request asks for page 2; getListSuccess
                // then appends.
                page++;
                map.put("page", page);
                mPresenter.getDownloadTaskList(map);
            }
        });

    }

    @OnClick({R.id.shaixuan_left_ll, R.id.shaixuan_right_ll})
    public void onViewClicked(View view) {
        // click must be set before showing the popup because itemClick reads it to route the
        // selection.
        switch (view.getId()) {
            case R.id.shaixuan_left_ll:
                click = 1;
                if (leftList != null) {
                    dropDownPop.showPop(leftList, leftPosition);
                }
                break;
            case R.id.shaixuan_right_ll:
                click = 2;
                if (kindsList != null) {
                    dropDownPop.showPop(kindsList, kindPosition);
                }
                break;
        }
    }

    @Override
    protected void loadData() {
        //初始化加载数据
        //格式：name（搜索名称）、mobjectType（文件类型）、type、state 状态(0,待审核、1,通过、2,不通过)、start(开始时间)、stop(结束时间)、page、size
        map.put("name", "");
        // Kind filter starts as all, while the state uses the current field value.
        map.put("mobjectType", "");
        map.put("type", 2);
        map.put("state", state);
        map.put("start", "");
        map.put("stop", "");
        // Page 1 makes getListSuccess clear and replace dataList.
        page = 1;
        map.put("page", page);
        map.put("size", size);
        mPresenter.getDownloadTaskList(map);

        downloadTaskRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Uses dataList, which getListSuccess later changes in place before calling
        // notifyDataSetChanged.
        adapter = new DownloadTaskAdapter(R.layout.item_upload_task, dataList);
        downloadTaskRecycle.setAdapter(adapter);

        //item点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), StateAndOperationActivity.class);
                // Passes the clicked row and a "come" value of "1" to the detail screen.
                intent.putExtra("dataBean", (Serializable) dataList.get(position));
                intent.putExtra("come", "1");
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_distri_task;
    }

    @Override
    public void getListSuccess(UploadAuditsBean bean) {
        // First page: replace everything, end the refresh animation and decide whether to show the
        // empty placeholder.
        if (page == 1) {
            dataList.clear();
            dataList.addAll(bean.getData());
            adapter.notifyDataSetChanged();
            smartRefreshLayout.finishRefresh();

            setEmputyLayout(bean.getData());
        } else {
            // An empty later page means the end was reached, so load-more is finished with no more
            // data and the list is left as it was.
            if (bean.getData().size() == 0) {
                adapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                dataList.addAll(bean.getData());
                adapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMore();
            }
        }

    }

    /**
     * Shows the no-data layout and hides the list when the given list is empty, and the reverse
     * otherwise.
     */
    public void setEmputyLayout(List<UploadAuditsBean.DataBean> list) {    //判断是否有内容，没有则显示暂无数据
        if (list.size() == 0) {
            noMaterialLl.setVisibility(View.VISIBLE);
            downloadTaskRecycle.setVisibility(View.GONE);
        } else {
            noMaterialLl.setVisibility(View.GONE);
            downloadTaskRecycle.setVisibility(View.VISIBLE);
        }
    }
}
