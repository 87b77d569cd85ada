/*
 * Shows a searchable, paged list of joint tasks under a custom header that has a back button, a
 * clear button and a search box. Pressing the keyboard search action stores the trimmed query and
 * starts the refresh layout. Refresh resets the page to 1 and load-more increments it; both send
 * page and name to the presenter, which calls updateData with that page's rows, or null on
 * failure. The shared pager field decides whether a result replaces the list or is appended, and
 * it is rolled back when a later page fails or comes back empty. Tapping a row opens the task
 * detail screen by its id.
 */
package com.ds.jointtask.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.base.fragment.BaseRefreshFragment;
import com.ds.core.utils.KeyBoardUtil;
import com.ds.jointtask.R;
import com.ds.jointtask.R2;
import com.ds.jointtask.entity.DeptsBean;
import com.ds.jointtask.entity.JointTaskListBean;
import com.ds.jointtask.entity.TaskTypeBean;
import com.ds.jointtask.ui.activity.JointTastWebDetailActivity;
import com.ds.jointtask.ui.adapter.JointTaskListAdapter;
import com.ds.jointtask.ui.contract.JointTaskContract;
import com.ds.jointtask.ui.presenter.JointTaskListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;

public class JointTaskSearchFragment extends BaseRefreshFragment<JointTaskContract.Presenter> implements JointTaskContract.View {

    /**
     * The three header views are set in addTopView from the inflated header layout, not by the
     * view binder, which binds only the recycler.
     */
    EditText editSearch;
    ImageView jointTaskImageBack;
    ImageView jointTaskSearchImageClear;
    @BindView(R2.id.joint_task_recycler)
    RecyclerView jointTaskRecycler;

    private JointTaskListAdapter adapter;
    /**
     * One-based page number. onRefresh and onLoadMore change it before the request, and updateData
     * reads it when the answer arrives, so it must not change in between.
     */
    private int pager = 1;
    /**
     * Search text last confirmed with the search key. It is null until the first search and is
     * sent with every page request.
     */
    private String name;

    @Override
    protected JointTaskContract.Presenter getPresenter() {
        return new JointTaskListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.joint_task_search_fragment;
    }

    public static JointTaskSearchFragment newInstance() {
        return new JointTaskSearchFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void addTopView(FrameLayout mTopLayout) {
        super.addTopView(mTopLayout);
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_search_header, null);

        jointTaskImageBack = view.findViewById(R.id.image_back);
        editSearch = view.findViewById(R.id.edit_search);
        jointTaskSearchImageClear = view.findViewById(R.id.image_clear);
        jointTaskImageBack.setOnClickListener(view12 -> {
            if (getActivity() != null) getActivity().finish();
        });
        // Clearing the box leaves name unchanged, so later load-more pages still use the last
        // searched text.
        jointTaskSearchImageClear.setOnClickListener(view1 -> editSearch.setText(""));
        editSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Blank or whitespace-only input is ignored and returns false, leaving the action
                // to the default handling. For example, "  abc " is stored as "abc".
                if (!TextUtils.isEmpty(textView.getText().toString().trim())) {
                    name = textView.getText().toString().trim();
                    // The refresh reaches onRefresh, which resets pager to 1 and fetches with the
                    // new name.
                    refreshLayout.autoRefresh();
                    KeyBoardUtil.closeKeyBoard(getContext(), editSearch);
                    return true;
                }
            }
            return false;
        });
        mTopLayout.addView(view);
    }

    @Override
    protected void initView() {
        super.initView();
        jointTaskRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new JointTaskListAdapter(JointTaskListFragment.ALL_JOINT_TASK);
        jointTaskRecycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.task_empty_view, jointTaskRecycler);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * Nothing is fetched on first display; the list stays empty until a search triggers a refresh.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pager++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pager = 1;
        getData();
    }

    @Override
    public void updateData(List<JointTaskListBean.DataBean> data) {
        // Null means the request failed. An empty list on page 1 still replaces the rows, so the
        // empty view shows.
        boolean isSuc = data != null;
        if (pager == 1) {
            refreshLayout.finishRefresh(isSuc);
            if (isSuc) adapter.setNewData(data);
        } else {
            refreshLayout.finishLoadMore(isSuc);
            // A failed or empty later page undoes the increment from onLoadMore, so the next
            // load-more asks for the same page again. For example, if page 3 fails, pager goes
            // back to 2 and the next load-more requests 3 again.
            if (isSuc && !data.isEmpty()) {
                adapter.addData(data);
            } else pager--;
        }
    }

    private void getData() {
        // A new map is built on each call, so only page and name are sent and nothing carries over
        // between requests.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pager);
        map.put("name", name);
        mPresenter.getAllTaskData(map);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data list, whose items are the DataBean rows supplied
        // through updateData.
        JointTaskListBean.DataBean dataBean = (JointTaskListBean.DataBean) adapter.getData().get(position);
        JointTastWebDetailActivity.startAct(getContext(), dataBean.getId());
    }

    @Override
    public void setDeptsData(List<DeptsBean> data) {

    }

    @Override
    public void setTaskTypeData(List<TaskTypeBean> data) {

    }
}
