/*
 * Shows a paged, pull-to-refresh list of audit logs for the content id given in the arguments.
 * Refresh always requests page 1; load-more requests the page counter, which the success callback
 * resets and advances. The first load reuses the refresh path.
 */
package com.ds.cms.ui.multi_audit.logs;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ds.cms.R;
import com.ds.cms.R2;
import com.ds.cms.entity.MultiAuditLogs;
import com.ds.core.base.fragment.BaseRefreshFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class MultiLogsFragment extends BaseRefreshFragment<MultiLogsContract.Presenter> implements MultiLogsContract.View {

    MultiLogsAdapter adapter;

    @BindView(R2.id.recycler_content)
    RecyclerView recyclerContent;

    /**
     * Holds the next page load-more will request.
     */
    private int page = 1;

    private long id;

    /**
     * Use this factory so the id reaches onCreate; without arguments id stays 0.
     */
    public static MultiLogsFragment newInstance(long id) {
        Bundle args = new Bundle();
        args.putLong("id", id);
        MultiLogsFragment fragment = new MultiLogsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            id = getArguments().getLong("id");
        }
    }

    @Override
    public void getLogsSucceed(boolean refresh, List<MultiAuditLogs.RecordsBean> recordsBean) {
        refreshComplete();

        // A refresh resets the counter and clears the list in place before adding. After the
        // increment below, the next load-more asks for page 2.
        if (refresh) {
            page = 1;
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }

        adapter.addData(recordsBean);

        // Advanced even for an empty page, so further load-more calls keep moving past the end.
        page++;
    }

    @Override
    protected void initView() {
        super.initView();
        initRecycler();
    }

    private void initRecycler() {
        recyclerContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerContent.setAdapter(adapter = new MultiLogsAdapter());
    }

    @Override
    protected void loadData() {
        onRefresh(refreshLayout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    protected MultiLogsContract.Presenter getPresenter() {
        return new MultiLogsPresenter();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.getLogs(id, page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getLogs(id, 1);
    }
}
