/*
 * Shows a two-column grid of CMS videos that the user can filter by category and keyword and pick
 * from, then returns the picked items to the caller. initData asks the presenter for categories.
 * getCategoriesSucceed then sets category 0 and triggers a refresh, and onRefresh sends the shared
 * options map to the presenter. getDataSucceed either replaces or appends the items and advances
 * page, which onLoadMore sends as the next page. Taps toggle selection, and either the confirm
 * button or reaching maxCount puts adapter.getSelectedData() into the result intent and finishes.
 */
package com.ds.cms.ui.cmscreate.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.cms.R;
import com.ds.cms.entity.CmsVideosBean;
import com.ds.cms.entity.MediaCategoryBean;
import com.ds.cms.ui.cmscreate.adapter.MediaSelectAdapter;
import com.ds.cms.ui.cmscreate.contract.MediaSelectContract;
import com.ds.cms.ui.cmscreate.presenter.MediaSelectPresenter;
import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.KeyBoardUtil;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.columnselectpopwindow.ColumnSelectedPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MediaSelectActivity extends BaseMvpActivity<MediaSelectContract.Presenter> implements MediaSelectContract.View, OnRefreshListener, OnLoadMoreListener {
    /**
     * Request code the picker's own launch helpers leave to the caller; the caller's
     * onActivityResult should match whichever code it passed.
     */
    public static final int REQUEST_CODE = 1004;
    /**
     * 最大选择数量,可选非
     */
    public static final String MAX_COUNT = "MediaSelectActivity_MAX_COUNT";
    /**
     * Intent extra key under which the selected CmsVideosBean list is returned together with
     * RESULT_OK.
     */
    public static final String RESULT_CODE = "MediaSelectActivity_result_code";
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.image_search)
    ImageView imageSearch;
    @BindView(R.id.text_left)
    TextView textLeft;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.recycler_content)
    RecyclerView recyclerContent;
    @BindView(R.id.text_confirm)
    TextView textConfirm;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.text_title)
    TextView textTitle;
    /**
     * Next page number for load-more. getDataSucceed sets it to 1 on reset and then increments it,
     * so after the first refresh it holds 2.
     */
    private int page = 1;

    private MediaSelectAdapter adapter;
    private ColumnSelectedPopupWindow columnPopWindow;
    private List<MediaCategoryBean> categories;
    /**
     * Query parameters shared by every presenter.getData call. The size, page, category and
     * keyword entries persist between requests, so a category or keyword set earlier stays in
     * effect until it is overwritten.
     */
    private Map<String, Object> options;
    /**
     * True while the search field replaces the title; the search icon toggles it.
     */
    private boolean isEdit;
    /**
     * Selection count that makes the screen return on its own; the default of -1, or any value not
     * above zero, turns that off.
     */
    private int maxCount = -1;

    /**
     * Opens the picker so that its result reaches the caller's onActivityResult under the given
     * request code.
     */
    public static void startActForResult(Activity activity, int requestCode, int maxCount) {
        activity.startActivityForResult(new Intent(activity, MediaSelectActivity.class).putExtra(MAX_COUNT, maxCount), requestCode);
    }

    public static void startActForResult(Fragment fragment, int requestCode, int maxCount) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), MediaSelectActivity.class).putExtra(MAX_COUNT, maxCount), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // A missing extra leaves -1, so checkMaxCount never finishes the screen.
            maxCount = getIntent().getIntExtra(MAX_COUNT, -1);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        initOptions();
        initRecycler();

        // The category selector stays disabled until categories arrive, so it cannot be tapped
        // while categories is still null.
        textLeft.setText("暂无分类");
        textLeft.setEnabled(false);
        textRight.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        //搜索
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(v.getText().toString().trim())) {
                    options.put("keyword", v.getText().toString().trim());
                    KeyBoardUtil.closeKeyBoard(MediaSelectActivity.this, editSearch);
                    refreshLayout.autoRefresh();
                    return true;
                }
            }
            return false;
        });
    }

    private void initOptions() {
        options = new HashMap<>();
        // Page size sent with every request.
        options.put("size", 30);
    }


    private void initRecycler() {
        adapter = new MediaSelectAdapter();
        recyclerContent.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerContent.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_view, recyclerContent);
        // Each tap flips the item's selected flag and redraws only that cell. It then updates the
        // confirm count and may finish once the count reaches maxCount.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CmsVideosBean bean = (CmsVideosBean) adapter.getData().get(position);
            bean.setSelected(!bean.isSelected());
            adapter.notifyItemChanged(position);
            refreshConfirmText();
            checkMaxCount();
        });
        refreshConfirmText();
    }

    /**
     * Finishes only when maxCount is positive and the selected count equals it exactly. For
     * example, with maxCount 3 the result is returned the moment a third item is selected.
     */
    private void checkMaxCount() {
        if (maxCount > 0) {
            if (CommonUtils.isValidList(adapter.getSelectedData())) {
                if (maxCount == adapter.getSelectedData().size()) {
                    //满足条件后结束界面将数据带回
                    sendDataAndFinish();
                }
            }
        }
    }

    private void refreshConfirmText() {
        // The confirm label mirrors the selection count, e.g. three selected items show 3 in the
        // brackets.
        textConfirm.setText(String.format(Locale.CHINA, "确定（%d)", adapter.getSelectedData().size()));
    }

    /**
     * The received list is modified in place and kept for the category popup. The inserted first
     * entry has no id set, while the query itself uses category 0.
     */
    @Override
    public void getCategoriesSucceed(List<MediaCategoryBean> categories) {
        //加入全部选项
        MediaCategoryBean bean = new MediaCategoryBean();
        bean.setName("所有分类");
        bean.setSelected(true);
        categories.add(0, bean);

        textLeft.setEnabled(true);
        textLeft.setText("所有分类");
        //拿到分类后，默认选择全部数据
        options.put("category", 0);
        // autoRefresh leads to onRefresh, which requests page 1 with the new category.
        refreshLayout.autoRefresh();

        this.categories = categories;
    }

    /**
     * With reset, the old items and the confirm count are cleared first. Example: a reset load
     * sets page to 1 and then 2, the next onLoadMore sends page 2, and its success makes page 3.
     */
    @Override
    public void getDataSucceed(boolean reset, List<CmsVideosBean> list) {
        if (reset) {
            page = 1;
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            refreshConfirmText();
        }
        page++;
        // Ends whichever spinner is running before the new items are appended.
        refreshComplete();
        adapter.addData(list);
    }

    @Override
    protected MediaSelectContract.Presenter getPresenter() {
        return new MediaSelectPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.media_select_activity;
    }

    @Override
    protected void initData() {
        mPresenter.getCategories();
    }

    /**
     * Stops the spinner so that another refresh or load can start. page is left unchanged, so a
     * retried load-more asks for the same page.
     */
    @Override
    public void getDataFailed(String msg) {
        refreshComplete();
        ToastUtil.showToast(this, msg);
    }

    /**
     * Checks the state first so that only the running animation is finished; when the layout is
     * idle, nothing happens.
     */
    protected void refreshComplete() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @OnClick({R.id.text_left, R.id.text_right, R.id.text_confirm, R.id.image_back, R.id.image_search})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.image_back) {
            finish();
        } else if (view.getId() == R.id.text_left) {
            // The popup is built once, on the first tap, from categories as they are then.
            // Choosing a category stores its id and refreshes.
            if (columnPopWindow == null) {
                columnPopWindow = new ColumnSelectedPopupWindow(this, categories, (model) -> {
                    options.put("category", model.getId());
                    refreshLayout.autoRefresh();
                });
            }
            columnPopWindow.showAsDropDown(textLeft, 0, 0);
        } else if (view.getId() == R.id.text_confirm) {
            sendDataAndFinish();
        } else if (view.getId() == R.id.image_search) {
            // Toggles search mode. Leaving it clears the text and sets keyword to empty, and that
            // empty keyword takes effect on the next refresh or load-more.
            isEdit = !isEdit;
            setSearchView(isEdit);
            if (isEdit) {
                imageSearch.setImageResource(R.mipmap.ic_draft_clear);
            } else {
                imageSearch.setImageResource(R.mipmap.ic_draft_search);
                editSearch.setText("");
                options.put("keyword", "");
                KeyBoardUtil.closeKeyBoard(this, editSearch);
            }
        }
    }

    private void setSearchView(boolean isEdit) {
        editSearch.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        textTitle.setVisibility(isEdit ? View.GONE : View.VISIBLE);
    }

    /**
     * Shared by the confirm button and checkMaxCount; it returns the adapter's current selection
     * with RESULT_OK.
     */
    private void sendDataAndFinish() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(RESULT_CODE, adapter.getSelectedData());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always asks for page 1, whatever the page field holds.
        options.put("page", 1);
        mPresenter.getData(options);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more sends the page that getDataSucceed advanced to.
        options.put("page", page);
        mPresenter.getData(options);
    }
}
