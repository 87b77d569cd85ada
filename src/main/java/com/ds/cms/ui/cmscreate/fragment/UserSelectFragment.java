/*
 * Shows a paged, searchable list of users; tapping a user posts that user on the RxBus and closes
 * the activity. initView builds the shared request options, sets up the list and starts listening
 * to the search box, which addTopView must already have inflated. Refresh and load-more both send
 * the same options map to the presenter, which answers through getDataSucceed, and the page
 * counter there decides which page the next load-more asks for. Each edit in the search box stores
 * the text as the username filter and reloads from page 1.
 */
package com.ds.cms.ui.cmscreate.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ds.cms.R;
import com.ds.cms.entity.IUserData;
import com.ds.cms.entity.UserDataBean;
import com.ds.cms.ui.cmscreate.adapter.UserSelectAdapter;
import com.ds.cms.ui.cmscreate.contract.UserSelectContract;
import com.ds.cms.ui.cmscreate.presenter.UserSelectPresenter;
import com.ds.core.base.fragment.BaseRefreshFragment;
import com.ds.core.utils.DisplayUtil;
import com.ds.core.utils.RxBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserSelectFragment extends BaseRefreshFragment<UserSelectContract.Presenter> implements UserSelectContract.View, TextWatcher {

    @BindView(R.id.recycler_content)
    RecyclerView recyclerContent;
    /**
     * Page the next load-more will request: a refresh result sets it to 1 and the increment makes
     * it 2, so the following load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Shared across requests, so size 30 and the latest username filter stay in place between
     * calls.
     */
    private Map<String, Object> options;
    public static final int REQUEST_CODE = -1;
    public static final String RESULT_CODE = "UserSelectFragment_RESULT_CODE";
    private UserSelectAdapter adapter;
    private EditText editSearch;

    @Override
    protected void initView() {
        super.initView();
        initOptions();
        initRecycler();
        // editSearch is assigned in addTopView, so that must have run before this line or it
        // throws a NullPointerException.
        editSearch.addTextChangedListener(this);
    }

    private void initOptions() {
        options = new HashMap<String, Object>();
        options.put("size", 30);
    }

    private void initRecycler() {
        adapter = new UserSelectAdapter();
        recyclerContent.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerContent.setAdapter(adapter);
        recyclerContent.setPadding(DisplayUtil.dip2px(mActivity,13),0,DisplayUtil.dip2px(mActivity,13),0);
        adapter.setEmptyView(R.layout.empty_view,recyclerContent);
        // The cast assumes the adapter holds UserDataBean items; any exception is only printed,
        // and the activity then stays open.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            try {
                RxBus.getInstance().post((UserDataBean) this.adapter.getData().get(position));
                getActivity().finish();
            }catch (Exception e){
                e.printStackTrace();
            }
        });
    }

    @Override
    public void getDataSucceed(boolean isRefresh, List<? extends IUserData> list) {
        // On a refresh the old rows are cleared before the new batch is added, so the results
        // replace the list instead of extending it.
        if (isRefresh){
            page = 1;
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        adapter.addData(list);
        refreshComplete();
        page++;
    }

    @Override
    protected UserSelectContract.Presenter getPresenter() {
        return new UserSelectPresenter();
    }

    @Override
    protected void loadData() {
        refreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Sends the page that getDataSucceed already advanced past the last batch shown.
        options.put("page",page);
        mPresenter.getData(options);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Forces page 1 in the request; the page field itself is reset only when the response
        // arrives.
        options.put("page",1);
        mPresenter.getData(options);
    }

    @Override
    protected void addTopView(FrameLayout topLayout) {
        super.addTopView(topLayout);
        LayoutInflater.from(getActivity()).inflate(R.layout.layout_search_item,topLayout,true);
        editSearch = topLayout.findViewById(R.id.edit_search);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every character typed or deleted triggers a new page-1 request that uses the current
        // text as the username filter.
        options.put("username",s.toString());
        onRefresh(refreshLayout);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
