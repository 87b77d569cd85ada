/*
 * Searches all content by keyword. A header with back, clear and a search field writes the keyword
 * into the shared options map, and a search action starts a refresh. Nothing loads on entry, and
 * any refresh with an empty keyword ends at once without a request. Paging, state-change reloads
 * and audit-detail merging follow the same counter and map rules as the state lists, while a row
 * tap opens the detail screen by id.
 */
package com.ds.cms.ui.cmslist.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ds.cms.R;
import com.ds.cms.R2;
import com.ds.cms.entity.ICmsListEntity;
import com.ds.cms.entity.MultiAuditContent;
import com.ds.cms.event.CmsStateChangeEvent;
import com.ds.cms.ui.cmsdetail.activity.CmsContentDetailActivity;
import com.ds.cms.ui.cmslist.adapter.CmsListAdapter;
import com.ds.cms.ui.cmslist.contract.CmsListContract;
import com.ds.cms.ui.cmslist.presenter.CmsListPresenter;
import com.ds.core.base.fragment.BaseRefreshFragment;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.DisplayUtil;
import com.ds.core.utils.KeyBoardUtil;
import com.ds.core.utils.RxBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CmsListSearchFragment extends BaseRefreshFragment<CmsListContract.Presenter> implements CmsListContract.View {

    @BindView(R2.id.recycler_content)
    RecyclerView recyclerContent;
    private CmsListAdapter adapter;
    private Map<String, Object> options;
    private int page = 1;
    private Disposable disposable;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    protected void addTopView(FrameLayout frameLayout) {
        super.addTopView(frameLayout);
        // The header is inflated into the top frame, and its views are looked up here because they
        // are not bound by id.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_search_header, frameLayout, true);
        imageBack = view.findViewById(R.id.image_back);
        imageClear = view.findViewById(R.id.image_clear);
        editSearch = view.findViewById(R.id.edit_search);
        imageBack.setOnClickListener(v -> {
            getActivity().finish();
        });
        imageClear.setOnClickListener(v -> {
            // Clearing the text leaves the stored keyword as it was; the last search stays in
            // options until a new one replaces it.
            editSearch.setText("");
        });
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action with non-blank trimmed text is consumed: it stores the
            // keyword, refreshes and hides the keyboard. Anything else returns false so the
            // default handling runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(v.getText().toString().trim())) {
                    options.put("keyword", v.getText().toString().trim());
                    refreshLayout.autoRefresh();
                    KeyBoardUtil.closeKeyBoard(getActivity(), editSearch);
                    return true;
                }
            }
            return false;
        });
    }

    @Override
    protected void initView() {
        super.initView();
        initOptions();
        initRecycler();
        registrationEvent();
    }

    private void registrationEvent() {
        // State changes call autoRefresh; onRefresh then queries only if a keyword is stored.
        disposable = RxBus.getInstance().toObserverable(CmsStateChangeEvent.class).subscribe(o -> {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * The state is fixed to CmsListFragment.ALL, and the empty keyword keeps onRefresh from
     * querying until the first search.
     */
    private void initOptions() {
        options = new HashMap<>();
        options.put("size", 30);
        options.put("state", CmsListFragment.ALL);
        options.put("keyword", "");
    }

    private void initRecycler() {
        adapter = new CmsListAdapter();
        recyclerContent.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerContent.setAdapter(adapter);
        // Side padding of 13dp, with none at the top or bottom.
        recyclerContent.setPadding(DisplayUtil.dip2px(mActivity, 13), 0, DisplayUtil.dip2px(mActivity, 13), 0);
        adapter.setEmptyView(R.layout.empty_view, recyclerContent);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ICmsListEntity dataBean = this.adapter.getData().get(position);
            // Opens CmsContentDetailActivity by id instead of routing through CmsExtendMethods.
            CmsContentDetailActivity.start(getContext(), dataBean.getId());
        });
    }

    /**
     * Header views, assigned in addTopView.
     */
    private ImageView imageBack, imageClear;
    private EditText editSearch;

    @Override
    public void getDataSucceed(boolean isRefresh, List<? extends ICmsListEntity> dataBean) {
        // A refresh clears the rows and resets the counter before the increment, so the first load
        // more after a search sends page 2.
        if (isRefresh) {
            page = 1;
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        adapter.addData(dataBean);
        refreshComplete();
        page++;
    }

    @Override
    public void getMultiAuditContentSucceed(List<MultiAuditContent> dataBean) {
        // Each audit entry attaches to the first row with the same id; only that row is redrawn.
        if (CommonUtils.isValidList(dataBean)) {
            for (MultiAuditContent multiAuditContent : dataBean) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ICmsListEntity data = adapter.getData().get(i);
                    if (data.getId() == multiAuditContent.getContentId()) {
                        data.setMultiAuditContent(multiAuditContent);
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Disposing ends event-driven reloads after destruction.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Left empty, so the list stays blank until the user searches.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected CmsListContract.Presenter getPresenter() {
        return new CmsListPresenter();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load more does not check the keyword; it sends the current counter with whatever the map
        // holds.
        options.put("page", page);
        mPresenter.getData(options);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The cast holds because keyword is only ever set to strings, in initOptions and in the
        // search action.
        if (!TextUtils.isEmpty((String) options.get("keyword"))) {
            options.put("page", 1);
            mPresenter.getData(options);
        } else {
            // With no keyword the refresh indicator is stopped and no request is sent.
            refreshComplete();
        }
    }

}
