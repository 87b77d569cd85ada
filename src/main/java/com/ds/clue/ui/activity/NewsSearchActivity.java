/*
 * Searches news by keyword and shows the results in a paged, pull-to-refresh list; tapping a
 * result opens its detail screen. Nothing is loaded when the screen opens. The keyboard's search
 * key stores the trimmed text in title and starts a refresh. getData then sends page, keyword and
 * a fixed orderby of 0 through the same presenter and NewsContract.View callbacks that
 * NewsActivity uses.
 */
package com.ds.clue.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ds.clue.R;
import com.ds.clue.R2;
import com.ds.clue.entity.NewsBean;
import com.ds.clue.entity.NewsSourceBean;
import com.ds.clue.ui.adapter.NewsAdapter;
import com.ds.clue.ui.contract.NewsContract;
import com.ds.clue.ui.presenter.NewsPresenter;
import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.utils.CollectionUtil;
import com.ds.core.utils.KeyBoardUtil;
import com.ds.core.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Describe:news搜索页面
 */
public class NewsSearchActivity extends BaseMvpActivity<NewsContract.Presenter> implements
        NewsContract.View, OnRefreshLoadMoreListener {
    @BindView(R2.id.image_back)
    ImageView imageBack;
    @BindView(R2.id.image_clear)
    ImageView imageClear;
    @BindView(R2.id.edit_search)
    EditText editSearch;
    @BindView(R2.id.clue_recycler)
    RecyclerView clueRecycler;
    @BindView(R2.id.clue_refresh)
    SmartRefreshLayout clueRefresh;

    NewsAdapter newsAdapter;

    /**
     * The adapter shares this list and it is changed in place, so click positions index it
     * directly.
     */
    List<NewsBean.DataBean> culeBeans = new ArrayList<>();

    /**
     * title is null until the first search, and getData treats null and empty alike by leaving
     * keyword out.
     */
    private String title;//搜索标题
    private HashMap<String, Object> map = new HashMap<>();
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.news_activity_search;
    }

    @Override
    protected NewsContract.Presenter getPresenter() {
        return new NewsPresenter();
    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initView() {
        super.initView();
        setTopBar();
        setRecycler();
    }


    private void setRecycler() {
        clueRefresh.setOnRefreshLoadMoreListener(this);
        newsAdapter = new NewsAdapter(culeBeans);
        clueRecycler.setLayoutManager(new LinearLayoutManager(this));
        newsAdapter.setEmptyView(R.layout.empty_view, clueRecycler);
        clueRecycler.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener((adapter, view, position) -> {//点击跳转
            Intent intent = new Intent(NewsSearchActivity.this, NewsWebDetail.class);
            intent.putExtra("newsId", String.valueOf(culeBeans.get(position).getId()));
            startActivity(intent);
        });
    }

    private void setTopBar() {
        imageBack.setOnClickListener(view -> {
            finish();
        });
        imageClear.setOnClickListener(view -> {
            editSearch.setText("");
        });
        // Only the search IME action is handled. Returning true consumes it once the search has
        // started. An empty query shows a toast and returns false, as every other action does, so
        // the default handling runs.
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                title = v.getText().toString().trim();
                if (!TextUtils.isEmpty(title)) {
                    // autoRefresh leads to onRefresh, which resets page to 1 before fetching with
                    // the new title.
                    clueRefresh.autoRefresh();
                    KeyBoardUtil.closeKeyBoard(this, editSearch);
                    return true;
                } else {
                    ToastUtil.showToast(this, "请输入搜索内容");
                }
            }
            return false;
        });
    }

    private void getData() {
        map.put("page", page);
        // keyword and orderby are always added or removed together, so a pull before any search
        // requests page 1 with neither.
        if (!TextUtils.isEmpty(title)) {
            map.put("keyword", title);
            map.put("orderby", 0);
        } else {
            map.remove("keyword");
            map.remove("orderby");
        }
        mPresenter.getClueData(map);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getData();
    }

    @Override
    public void updateClueData(List<NewsBean.DataBean> clueData) {
        clueRefresh.finishRefresh();
        clueRefresh.finishLoadMore();
        // An empty later page steps page back so the next load-more retries it; for example, an
        // empty page 2 leaves page at 1. Page 1 always clears the list, even when it is empty.
        if (CollectionUtil.isEmpty(clueData)) {
            if (page > 1) {
                page--;//加载没有数据回退数据
            } else {
                culeBeans.clear();
                newsAdapter.notifyDataSetChanged();
            }
            return;
        }
        if (page == 1) {
            culeBeans.clear();
        }
        culeBeans.addAll(clueData);
        newsAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCategoryData(List<String> categoryData) {

    }

    @Override
    public void setSourceData(List<NewsSourceBean> SourceData) {

    }

}
