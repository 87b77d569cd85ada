/*
 * Shows a paged, pull-to-refresh list of news items that can be filtered by source and by site,
 * with a search button and item taps that open detail screens. Choices in the two dropdown popups
 * are written to the sources and sites fields. getData copies those fields and the page number
 * into a shared query map and asks the presenter to load. The presenter answers through
 * updateClueData, setCategoryData and setSourceData. Because the site list depends on the chosen
 * source, picking a source reloads the site list and discards the site popup.
 */
package com.ds.clue.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.clue.R;
import com.ds.clue.R2;
import com.ds.clue.entity.NewsBean;
import com.ds.clue.entity.NewsSourceBean;
import com.ds.clue.ui.adapter.NewsAdapter;
import com.ds.clue.ui.contract.NewsContract;
import com.ds.clue.ui.poup.NewsFilterPopu;
import com.ds.clue.ui.presenter.NewsPresenter;
import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.utils.CollectionUtil;
import com.ds.core.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Describe:news页面
 */
public class NewsActivity extends BaseMvpActivity<NewsContract.Presenter> implements
        NewsContract.View, OnRefreshLoadMoreListener {
    @BindView(R2.id.image_back)
    ImageView imageBack;
    @BindView(R2.id.text_title)
    TextView textTitle;
    @BindView(R2.id.frame_right_container)
    FrameLayout frameRightContainer;
    @BindView(R2.id.clue_tv_filter_origin)//来源
            TextView clueTvFilterOrigin;
    @BindView(R2.id.clue_tv_filter_sort)//站点
            TextView clueTvFilterSort;
    @BindView(R2.id.clue_ll_filter)
    LinearLayout clueLlFilter;
    @BindView(R2.id.clue_recycler)
    RecyclerView clueRecycler;
    @BindView(R2.id.clue_refresh)
    SmartRefreshLayout clueRefresh;

    NewsAdapter newsAdapter;

    /**
     * The adapter is built on this list and it is changed in place before the adapter is notified,
     * so it must never be replaced with a new list. Click positions index it directly.
     */
    List<NewsBean.DataBean> culeBeans = new ArrayList<>();
    private NewsFilterPopu typePop;//站点
    private NewsFilterPopu OriginPop;//来源
    /**
     * null means the site list has not arrived yet, and an empty list means it arrived with no
     * sites. showCategoryPopu shows a different toast for each case.
     */
    private List<NewsSourceBean> categoryList;//站点列表
    private List<NewsSourceBean> SourceList = new ArrayList<>();//来源列表

    private String title;
    /**
     * The map is reused for every request, so a filter key left from an earlier choice must be
     * removed explicitly when that filter is cleared.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Pages count from 1. onRefresh resets the page, onLoadMore advances it before the request,
     * and updateClueData steps it back when a later page comes back empty.
     */
    private int page = 1;
    private String sources = "";//来源key
    private String sites = "";//站点名称



    @Override
    protected int getLayoutId() {
        return R.layout.news_activity_clue;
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
        mPresenter.getCategoryData(sources);
        mPresenter.getSourceData();
        getData();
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
            Intent intent = new Intent(NewsActivity.this, NewsWebDetail.class);
            intent.putExtra("newsId", String.valueOf(culeBeans.get(position).getId()));
            startActivity(intent);
        });
    }

    private void setTopBar() {
        textTitle.setText(getResources().getText(R.string.clue_act_title));
        ImageView imageClear = new ImageView(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageClear.setLayoutParams(layoutParams);
        imageClear.setImageResource(R.mipmap.ic_right_search);
        frameRightContainer.addView(imageClear);
        //点击跳转到搜索页面
        frameRightContainer.setOnClickListener(v -> {
            startActivity(new Intent(NewsActivity.this, NewsSearchActivity.class));
        });
    }

    private void getData() {
        map.put("page", page);
        // sites and sources are sent only when they are non-empty. Otherwise their keys are
        // dropped from the reused map so that a cleared filter no longer applies.
        if (!TextUtils.isEmpty(sites)) {
            map.put("sites", sites);
        } else {
            map.remove("sites");
        }
        if (!TextUtils.isEmpty(sources)){
            map.put("sources", sources);
        }else {
            map.remove("sources");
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


    @OnClick({R2.id.image_back,
            R2.id.clue_tv_filter_origin, R2.id.clue_tv_filter_sort})
    public void onViewClicked(View v) {
        int i = v.getId();
        if (i == R.id.image_back) {
            finish();
        } else if (i == R.id.clue_tv_filter_origin) {
            showSourcePopu();
        } else if (i == R.id.clue_tv_filter_sort) {
            showCategoryPopu();
        }
    }

    //分类
    private void showCategoryPopu() {
        if (categoryList == null) {
            ToastUtil.showToast(this, getResources().getString(R.string.get_categray_data_ing));
            return;
        }
        if (categoryList.size() < 1) {
            ToastUtil.showToast(this, getResources().getString(R.string.get_categray_data_null));
            return;
        }
        // The popup is built once and then cached. showSourcePopu sets it to null whenever the
        // source changes, so it is rebuilt with the new categoryList the next time it opens.
        if (typePop == null) {
            typePop = new NewsFilterPopu<>(this, categoryList, pot -> {
                // Key -1 marks the leading entry that stands for all sites, and choosing it clears
                // the filter. Every real site has key 0, so the site's text, not its key, becomes
                // the sites value. autoRefresh then reloads from page 1.
                if (pot.getKey() == -1L) {
                    sites = "";
                } else {
                    sites = pot.getContent();
                }
                clueTvFilterSort.setText(pot.getContent());
                clueRefresh.autoRefresh();
            });
        }
        typePop.showAsDropDown(clueTvFilterSort, 0, 0);
    }
    //来源
    private void showSourcePopu() {
        if (OriginPop == null) {
            OriginPop = new NewsFilterPopu<>(this, SourceList, pot -> {
                if (pot.getKey() == -1L) {
                    sources = "";
                } else {
                    // Sources are filtered by key, so the chosen id is sent as a decimal string.
                    // For example, key 7 is sent as "7".
                    sources = String.valueOf(pot.getKey());
                }
                clueTvFilterOrigin.setText(pot.getContent());
                // A new source invalidates the site list. A fresh list is requested, and the
                // cached popup and list are dropped so the site button shows the loading toast
                // until setCategoryData arrives. The site filter is also reset.
                mPresenter.getCategoryData(sources);
                typePop = null;//重新获取分类列表
                categoryList = null;
                clueTvFilterSort.setText("所有来源");
                sites = "";
                clueRefresh.autoRefresh();
            });
        }
        OriginPop.showAsDropDown(clueTvFilterOrigin, 0, 0);
    }

    @Override
    public void updateClueData(List<NewsBean.DataBean> clueData) {
        clueRefresh.finishRefresh();
        clueRefresh.finishLoadMore();
        // An empty result ends the refresh or load-more, and on page one it also empties the list.
        // After a load-more the counter is stepped back: if page 3 has no results, page returns to
        // 2 and the next load-more asks for 3 again.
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
        // A new list is assigned before the empty check, so an empty response can be told apart
        // from one that is still loading.
        categoryList = new ArrayList<>();
        if (CollectionUtil.isEmpty(categoryData)) {
            return;
        }
        categoryList.clear();
        // The first entry has key -1 and starts selected; it stands for no site filter.
        NewsSourceBean bean = new NewsSourceBean();
        bean.setContent("所有来源");
        bean.setKey(-1L);
        bean.setSelected(true);
        categoryList.add(bean);
        for (String str : categoryData) {
            NewsSourceBean siteBean = new NewsSourceBean();
            siteBean.setContent(str);
            siteBean.setKey(0L);
            siteBean.setSelected(false);
            categoryList.add(siteBean);
        }
    }

    @Override
    public void setSourceData(List<NewsSourceBean> SourceData) {
        SourceList.clear();
        NewsSourceBean bean = new NewsSourceBean();
        bean.setContent("所有渠道");
        bean.setKey(-1L);
        bean.setSelected(true);
        SourceList.add(bean);
        SourceList.addAll(SourceData);
    }


    /**
     * 方法描述：隐藏键盘
     */
    public void hideInput() {
        // peekDecorView returns null while the window has no decor view yet, and in that case
        // there is nothing to hide.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
