/*
 * Shows a paged, filterable list of upload-audit records fetched through UploadAuditsPresenter,
 * and opens a detail screen when a row is tapped. One shared request map carries the query.
 * loadData fills every key; after that, the filter popup, pull-to-refresh and load-more each
 * change only page, state or mobjectType before asking the presenter again. Results come back
 * through getListSuccess, which uses the current page to decide whether to replace or append to
 * dataList, the list the adapter renders. A single DropDownPop serves both filter bars, and the
 * click field records which bar opened it so the item callback knows which filter to update.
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
import com.ds.material.entity.UploadAuditsBean;
import com.ds.material.ui.activity.StateAndOperationActivity;
import com.ds.material.ui.adapter.UploadShenheAdapter;
import com.ds.material.ui.contract.UploadAuditsContract;
import com.ds.material.ui.presenter.UploadAuditsPresenter;
import com.ds.material.widget.DropDownPop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadSHFragment extends BaseMvpFragment<UploadAuditsPresenter> implements UploadAuditsContract.View {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R2.id.shaixuan_left_name)
    TextView shaixuanLeftName;
    @BindView(R2.id.shaixuan_left_img)
    ImageView shaixuanLeftImg;
    @BindView(R2.id.shaixuan_left_ll)
    LinearLayout shaixuanLeftLl;
    @BindView(R2.id.upload_shenhe_recycle)
    RecyclerView uploadShenheRecycle;
    @BindView(R2.id.no_material_ll)
    LinearLayout noMaterialLl;
    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.shaixuan_right_name)
    TextView shaixuanRightName;
    @BindView(R2.id.shaixuan_right_img)
    ImageView shaixuanRightImg;
    @BindView(R2.id.shaixuan_right_ll)
    LinearLayout shaixuanRightLl;

    /**
     * Label arrays built from string resources in initView; their order fixes the popup positions,
     * with index 0 being the "all" choice shown at start.
     */
    private String[] leftS;
    private String[] kindS;

    private String mParam1;
    private String mParam2;
    /**
     * Last chosen index per filter bar, handed to showPop so the popup marks the current
     * selection.
     */
    private int leftPosition = 0;
    private int kindPosition = 0;
    private DropDownPop dropDownPop;
    /**
     * Page number sent with each request; the value 1 also tells getListSuccess to replace the
     * list rather than append to it.
     */
    private int page = 1;
    private int size = 20;
    /**
     * Filter codes sent as "state" and "mobjectType"; the empty string is what the "all" choices
     * map to, so the first load is unfiltered.
     */
    private String state = "";
    private String type = "";
    /**
     * Which filter bar opened the shared popup: 1 for the left (audit state), 2 for the right
     * (kind); set in onViewClicked just before the popup is shown.
     */
    private int click = 1;
    private List<String> kindsList = new ArrayList<>();
    private List<String> leftList = new ArrayList<>();
    private List<UploadAuditsBean.DataBean> dataList = new ArrayList<>();
    private UploadShenheAdapter adapter;
    /**
     * Request parameters reused by every request, so keys persist between calls: changing the kind
     * filter keeps the state filter already in the map, and the reverse.
     */
    private Map<String, Object> map = new HashMap<>();
    private Disposable disposable;

    public DownloadSHFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the arguments bundle so they survive fragment re-creation; onCreate
     * reads them back into mParam1 and mParam2.
     */
    public static DownloadSHFragment newInstance(String param1, String param2) {
        DownloadSHFragment fragment = new DownloadSHFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected UploadAuditsPresenter getPresenter() {
        return new UploadAuditsPresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        leftS = new String[]{
                getActivity().getResources().getString(R.string.audit_all),
                getActivity().getResources().getString(R.string.auditing),
                getActivity().getResources().getString(R.string.audit_success),
                getActivity().getResources().getString(R.string.common_audit_fail)
        };
        leftList.clear();
        for (int i = 0; i < leftS.length; i++) {
            leftList.add(leftS[i]);
        }
        // The initial label is the "all" entry, which matches the empty state that loadData sends.
        shaixuanLeftName.setText(leftList.get(0));

        kindS = new String[]{
                getActivity().getResources().getString(R.string.kind_all),
                getActivity().getResources().getString(R.string.kind_pic),
                getActivity().getResources().getString(R.string.kind_video),
                getActivity().getResources().getString(R.string.kind_audio),
                getActivity().getResources().getString(R.string.kind_word),
                getActivity().getResources().getString(R.string.kind_fb),
                getActivity().getResources().getString(R.string.kind_other),
                getActivity().getResources().getString(R.string.kind_nothing)
        };
        kindsList.clear();
        for (int j = 0; j < kindS.length; j++) {
            kindsList.add(kindS[j]);
        }
        shaixuanRightName.setText(kindsList.get(0));

        // One popup, anchored to the left bar, shows whichever list onViewClicked passes to it.
        dropDownPop = new DropDownPop(getActivity(), shaixuanLeftLl);
        dropDownPop.setOnPopItemClickListenter(new DropDownPop.OnPopItemClickListenter() {
            @Override
            public void itemClick(int s_position) {
                // The chosen label is compared with resource strings to find the code, so a code
                // depends on label text, not on position; e.g. picking audit_success gives state
                // "1", and picking audit_all gives "".
                if (click == 1) {
                    leftPosition = s_position;
                    shaixuanLeftName.setText(leftList.get(s_position));
                    if (leftList.get(s_position).equals(getActivity().getResources().getString(R.string.auditing))) {
                        state = "0";
                    } else if (leftList.get(s_position).equals(getActivity().getResources().getString(R.string.audit_success))) {
                        state = "1";
                    } else if (leftList.get(s_position).equals(getActivity().getResources().getString(R.string.common_audit_fail))) {
                        state = "2";
                    } else if (leftList.get(s_position).equals(getActivity().getResources().getString(R.string.audit_all))) {
                        state = "";
                    }
                    // Resetting to page 1 makes getListSuccess clear the old rows instead of
                    // appending the filtered results after them.
                    page = 1;
                    map.put("page", page);
                    map.put("state", state);
                } else if (click == 2) {
                    shaixuanRightName.setText(kindsList.get(s_position));
                    kindPosition = s_position;
                    page = 1;
                    map.put("page", page);
                    if (kindsList.get(s_position).equals(getActivity().getResources().getString(R.string.kind_pic))) {
                        type = "1";
                    } else if (kindsList.get(s_position).equals(getActivity().getResources().getString(R.string.kind_video))) {
                        type = "2";
                    } else if (kindsList.get(s_position).equals(getActivity().getResources().getString(R.string.kind_audio))) {
                        type = "3";
                    } else if (kindsList.get(s_position).equals(getActivity().getResources().getString(R.string.kind_file))) {
                        type = "-1";
                    } else if (kindsList.get(s_position).equals(getActivity().getResources().getString(R.string.kind_word))) {
                        type = "4";
                    } else if (kindsList.get(s_position).equals(getActivity().getResources().getString(R.string.kind_fb))) {
                        type = "5";
                    } else if (kindsList.get(s_position).equals(getActivity().getResources().getString(R.string.kind_other))) {
                        type = "10";
                    } else if (kindsList.get(s_position).equals(getActivity().getResources().getString(R.string.kind_all))) {
                        type = "";
                    } else if (kindsList.get(s_position).equals(getActivity().getResources().getString(R.string.kind_nothing))) {
                        type = "0";
                    }
                    map.put("mobjectType", type);
                }
                // Runs after either branch and sends the whole map, so the other bar's filter
                // still applies.
                mPresenter.getUploadAuditsList(map);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts again from page 1, so the reply replaces the whole list.
                page = 1;
                map.put("page", page);
                mPresenter.getUploadAuditsList(map);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, so with size 20 going from page 1 to 2
                // asks for the next 20 records, which getListSuccess appends.
                page = page + 1;
                map.put("page", page);
                mPresenter.getUploadAuditsList(map);
            }
        });

        uploadShenheRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given the same dataList object, so getListSuccess can mutate that list
        // and call notifyDataSetChanged to update the rows.
        adapter = new UploadShenheAdapter(R.layout.item_upload_shenhe, dataList);
        uploadShenheRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), StateAndOperationActivity.class);
                intent.putExtra("dataBean", (Serializable) dataList.get(position));
                intent.putExtra("come", "2");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void loadData() {

        // Fills every request key. The other request paths only overwrite page, state or
        // mobjectType, so name, type 2, start, stop and size stay as set here for all later
        // requests.
        map.put("name", "");
        map.put("mobjectType", type);
        map.put("type", 2);
        map.put("state", state);
        map.put("start", "");
        map.put("stop", "");
        map.put("page", page);
        map.put("size", size);
        mPresenter.getUploadAuditsList(map);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_upload_shenhe;
    }

    @OnClick({R2.id.shaixuan_left_ll, R2.id.shaixuan_right_ll})
    public void onViewClicked(View view) {
        // Setting click before the popup opens is what lets the later itemClick callback know
        // which list the position belongs to.
        int i = view.getId();
        if (i == R.id.shaixuan_left_ll) {
            click = 1;
            if (leftList != null) {
                dropDownPop.showPop(leftList, leftPosition);
            }
        } else if (i == R.id.shaixuan_right_ll) {
            click = 2;
            if (kindsList != null) {
                dropDownPop.showPop(kindsList, kindPosition);
            }
        }
    }


    @Override
    public void getListSuccess(UploadAuditsBean bean) {
        // First page: replace the rows, end the refresh animation and reset the no-more-data flag
        // so load-more works again after a list that had earlier reached its end.
        if (page == 1) {
            dataList.clear();
            dataList.addAll(bean.getData());
            adapter.notifyDataSetChanged();
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.resetNoMoreData();
            // The empty placeholder is checked only for first-page replies; appending pages never
            // hides or shows it.
            setEmputyLayout(bean.getData());
        } else {
            // An empty later page marks the end of the data; page keeps its incremented value.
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
     * Shows the placeholder and hides the list when data is empty, and the reverse otherwise.
     */
    public void setEmputyLayout(List<UploadAuditsBean.DataBean> data) {
        if (data.size() == 0) {
            noMaterialLl.setVisibility(View.VISIBLE);
            uploadShenheRecycle.setVisibility(View.GONE);
        } else {
            noMaterialLl.setVisibility(View.GONE);
            uploadShenheRecycle.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
