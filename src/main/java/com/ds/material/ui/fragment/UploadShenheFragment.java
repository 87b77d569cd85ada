/*
 * Shows a paged list of upload-audit records that the user can filter by audit state and by
 * material kind. Both filters share one DropDownPop, and the click field records which filter
 * opened it. The chosen item is mapped by its text to a state or type code, which is written into
 * the shared map of request parameters. loadData fills that map with every key; later filter
 * changes, pull-to-refresh and load-more overwrite only page and the changed filter before calling
 * the presenter again. Results return through getListSuccess, which replaces the list on page 1
 * and appends on later pages, and tapping a row opens one of two detail activities depending on
 * its mobject type.
 */
package com.ds.material.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.material.R;
import com.ds.material.entity.UploadAuditsBean;
import com.ds.material.ui.activity.MaterialVideoFrameInfoActivity;
import com.ds.material.ui.activity.StateAndOperationActivity;
import com.ds.material.ui.adapter.UploadShenheAdapter;
import com.ds.material.ui.contract.UploadAuditsContract;
import com.ds.material.ui.presenter.UploadAuditsPresenter;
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
 * 上传管理
 */
public class UploadShenheFragment extends BaseMvpFragment<UploadAuditsPresenter> implements UploadAuditsContract.View {

    @BindView(R.id.shaixuan_left_name)
    TextView shaixuanLeftName;
    @BindView(R.id.shaixuan_left_img)
    ImageView shaixuanLeftImg;
    @BindView(R.id.shaixuan_left_ll)
    LinearLayout shaixuanLeftLl;
    /**
     * State filter labels in fixed order: all, auditing, success, fail. leftList copies them for
     * the popup.
     */
    private String[] leftS;
    /**
     * Read from the arguments in onCreate; any non-empty value starts the screen pre-filtered.
     */
    private String choose;
    @BindView(R.id.upload_shenhe_recycle)
    RecyclerView uploadShenheRecycle;
    @BindView(R.id.no_material_ll)
    LinearLayout noMaterialLl;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.shaixuan_right_name)
    TextView shaixuanRightName;
    @BindView(R.id.shaixuan_right_img)
    ImageView shaixuanRightImg;
    @BindView(R.id.shaixuan_right_ll)
    LinearLayout shaixuanRightLl;
    /**
     * Kind filter labels in the order all, pic, video, audio, word, fb, other, nothing. kindsList
     * copies them for the popup.
     */
    private String[] kindS;
    private DropDownPop dropDownPop;
    /**
     * Index of the last chosen item in each list, handed to showPop whenever that list is
     * reopened.
     */
    private int leftPosition = 0;
    private int kindPosition = 0;
    /**
     * Every filter change and refresh resets page to 1, and only load-more advances it. size stays
     * 20 rows per request.
     */
    private int page = 1;
    private int size = 20;
    /**
     * Request codes for the current filters; the "all" entries map to an empty string.
     */
    private String state = "";
    private String type = "";
    /**
     * Set to 1 when the state popup is opened and 2 when the kind popup is. itemClick reads it to
     * know which list the index i refers to.
     */
    private int click = 1;
    private List<String> kindsList = new ArrayList<>();
    private List<String> leftList = new ArrayList<>();
    private UploadShenheAdapter adapter;
    /**
     * Backing list shared with the adapter. It is changed in place and the adapter notified; it is
     * not reassigned here.
     */
    private List<UploadAuditsBean.DataBean> dataList = new ArrayList<>();
    /**
     * Request parameters reused across calls. Keys set in loadData persist unless a handler
     * overwrites them.
     */
    private Map<String, Object> map = new HashMap<>();

    public static UploadShenheFragment newInstance(String choose) {
        UploadShenheFragment fragment = new UploadShenheFragment();
        Bundle args = new Bundle();
        args.putString("choose", choose);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, choose stays null and the unfiltered defaults are used.
        if (getArguments() != null) {
            choose = getArguments().getString("choose");

        }
    }

    @Override
    protected UploadAuditsPresenter getPresenter() {
        return new UploadAuditsPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Label order matters, because the choose preset and the popup indices refer to positions
        // in these arrays.
        leftS = new String[]{getActivity().getResources().getString(R.string.audit_all),getActivity().getResources().getString(R.string.auditing),
                getActivity().getResources().getString(R.string.audit_success),getActivity().getResources().getString(R.string.common_audit_fail)};
        leftList.clear();
        for (int i = 0; i < leftS.length; i++) {
            leftList.add(leftS[i]);
        }
        kindS = new String[]{getActivity().getResources().getString(R.string.kind_all),getActivity().getResources().getString(R.string.kind_pic),getActivity().getResources().getString(R.string.kind_video),getActivity().getResources().getString(R.string.kind_audio),
                getActivity().getResources().getString(R.string.kind_word),getActivity().getResources().getString(R.string.kind_fb),getActivity().getResources().getString(R.string.kind_other),getActivity().getResources().getString(R.string.kind_nothing)};
        kindsList.clear();
        for (int i = 0; i < kindS.length; i++) {
            kindsList.add(kindS[i]);
        }
        // A non-empty choose preselects leftList index 1 (auditing, state "0") and kindsList index
        // 2 (video, type "2"). These are the same codes itemClick would produce for those indices.
        if (!TextUtils.isEmpty(choose)) {
            state = "0";
            type = "2";
            leftPosition = 1;
            kindPosition = 2;
            shaixuanLeftName.setText(leftList.get(1));
            shaixuanRightName.setText(kindsList.get(2));
        } else {
            shaixuanLeftName.setText(leftList.get(0));
            shaixuanRightName.setText(kindsList.get(0));
        }
        // One popup anchored on the left filter serves both lists; onViewClicked decides which
        // list it shows.
        dropDownPop = new DropDownPop(getActivity(), shaixuanLeftLl);
        dropDownPop.setOnPopItemClickListenter(new DropDownPop.OnPopItemClickListenter() {
            @Override
            public void itemClick(int i) {
                // Items map to codes by comparing their label with the resource strings, not by
                // index. Example: picking index 3 of leftList, the audit-fail label, sets state
                // "2".
                if (click == 1) {
                    leftPosition = i;
                    shaixuanLeftName.setText(leftList.get(i));
                    if (leftList.get(i).equals(getActivity().getResources().getString(R.string.auditing))) {
                        state = "0";
                    } else if (leftList.get(i).equals(getActivity().getResources().getString(R.string.audit_success))){
                        state = "1";
                    } else if (leftList.get(i).equals(getActivity().getResources().getString(R.string.common_audit_fail))){
                        state = "2";
                    } else if (leftList.get(i).equals(getActivity().getResources().getString(R.string.audit_all))){
                        state = "";
                    }
                    // A filter change restarts paging, so getListSuccess replaces the list instead
                    // of appending to it.
                    page = 1;
                    map.put("page", page);
                    map.put("state", state);
                } else {
                    shaixuanRightName.setText(kindsList.get(i));
                    kindPosition = i;
                    page = 1;
                    map.put("page", page);
                    // Kind codes: kind_pic 1, kind_video 2, kind_audio 3, kind_word 4, kind_fb 5,
                    // kind_other 10, kind_nothing 0, and kind_all an empty string.
                    if (kindsList.get(i).equals(getActivity().getResources().getString(R.string.kind_pic))) {
                        type = "1";
                    } else if (kindsList.get(i).equals(getActivity().getResources().getString(R.string.kind_video))) {
                        type = "2";
                    } else if (kindsList.get(i).equals(getActivity().getResources().getString(R.string.kind_audio))) {
                        type = "3";
                    } else if (kindsList.get(i).equals(getActivity().getResources().getString(R.string.kind_file))) {
                        type = "-1";
                    } else if (kindsList.get(i).equals(getActivity().getResources().getString(R.string.kind_word))) {
                        type = "4";
                    } else if (kindsList.get(i).equals(getActivity().getResources().getString(R.string.kind_fb))) {
                        type = "5";
                    } else if (kindsList.get(i).equals(getActivity().getResources().getString(R.string.kind_other))) {
                        type = "10";
                    } else if (kindsList.get(i).equals(getActivity().getResources().getString(R.string.kind_all))) {
                        type = "";
                    } else if (kindsList.get(i).equals(getActivity().getResources().getString(R.string.kind_nothing))) {
                        type = "0";
                    }
                    map.put("mobjectType", type);
                }
                // Both branches end in one request built from the whole map, so the other filter's
                // last value still applies.
                mPresenter.getUploadAuditsList(map);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh keeps the current filters and only rewinds to page 1.
                page = 1;
                map.put("page", page);
                mPresenter.getUploadAuditsList(map);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request, so getListSuccess sees a page above 1 and
                // appends.
                page++;
                map.put("page", page);
                mPresenter.getUploadAuditsList(map);
            }
        });
        uploadShenheRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new UploadShenheAdapter(R.layout.item_upload_shenhe, dataList);
        uploadShenheRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Type 2 rows open MaterialVideoFrameInfoActivity with material id, task id and
                // state as separate extras, and come as the int 1. All other rows open
                // StateAndOperationActivity with the whole record, and come as the string "2".
                if (dataList.get(position).getMobject_type() == 2) {
                    intent.setClass(getActivity(), MaterialVideoFrameInfoActivity.class);
                    intent.putExtra("come", 1);
                    intent.putExtra("id", dataList.get(position).getMaterial_id());
                    intent.putExtra("task_id", dataList.get(position).getId());
                    intent.putExtra("state", dataList.get(position).getState());
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), StateAndOperationActivity.class);
                    // The cast throws at runtime unless DataBean implements Serializable.
                    intent.putExtra("dataBean", (Serializable) dataList.get(position));
                    intent.putExtra("come", "2");
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    protected void loadData() {
        // Sets every key the request uses; the handlers above update only some of these and rely
        // on the rest already being present. "type" is the constant 1, separate from the kind
        // filter stored under "mobjectType".
        map.put("name", "");
        map.put("mobjectType", type);
        map.put("type", 1);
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


    /**
     * Sets click before showing the popup, because the shared item listener has no other way to
     * tell the two lists apart.
     */
    @OnClick({R.id.shaixuan_left_ll, R.id.shaixuan_right_ll})
    public void onViewClicked(View view) {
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
    public void getListSuccess(UploadAuditsBean bean) {
        // Page 1 replaces the list, ends the refresh, clears any earlier no-more-data state and
        // toggles the empty placeholder.
        if (page == 1) {
            dataList.clear();
            dataList.addAll(bean.getData());
            adapter.notifyDataSetChanged();
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.resetNoMoreData();
            setEmputyLayout(bean.getData());
        } else {
            // An empty later page marks the end of data, so load-more stops. page stays advanced
            // until the next refresh or filter change resets it to 1.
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
     * Empty data shows the no-material placeholder and hides the list. In this class it is called
     * only for page-1 results, so an empty later page never hides rows already shown.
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
}
