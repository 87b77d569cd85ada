/*
 * Shows a paged list for one member and column, choosing the presenter from the Type passed in.
 * startAct packs the type, column id, member id and title into the Intent, and initView reads them
 * back, wires the refresh layout and builds the shared query map. Pull-to-refresh resets the page
 * to 1 and load-more sends the current page. Each successful response adds its rows and moves the
 * page on by one. Tapping a row opens a web detail screen at a path the presenter builds.
 */
package com.ds.merits.ui.personaldoc.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.utils.DisplayUtil;
import com.ds.core.wedget.DividerItemDecoration;
import com.ds.merits.R;
import com.ds.merits.entity.Type;
import com.ds.merits.entity.personaldoc.PersonalDocListData;
import com.ds.merits.ui.MertisActivity;
import com.ds.merits.ui.docdetails.activity.MeritsWebDetailsActivity;
import com.ds.merits.ui.personaldoc.adapter.PersonalDocAdapter;
import com.ds.merits.ui.personaldoc.contract.PersonalDocContract;
import com.ds.merits.ui.personaldoc.presenter.PersonalCluePresenter;
import com.ds.merits.ui.personaldoc.presenter.PersonalDocPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalDocActivity extends BaseMvpActivity<PersonalDocContract.Presenter> implements
        PersonalDocContract.View , OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.recycler_content)
    RecyclerView recyclerContent;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private PersonalDocAdapter adapter;
    private Type type;

    private long columnId;
    /**
     * Query parameters shared by every list request. The page entry is rewritten before each
     * request and is read back by the presenter when the response arrives.
     */
    private Map<String , Object> map;
    private long memberId;
    /**
     * Next page to request. It starts at 1, goes back to 1 on refresh and goes up by one after
     * each successful load.
     */
    private int page = 1;
    private String title;

    /**
     * Intent extra keys. The type travels under MertisActivity.ENUM_TYPE instead.
     */
    private static String COLUMN_ID = "PersonalDocActivity_column_id";
    private static String MEMBER_ID = "PersonalDocActivity_id";
    private static String TITLE = "PersonalDocActivity_title";


    public static void startAct(Context context,Type type , long columnId , long memberId , String title){
        Intent intent = new Intent(context, PersonalDocActivity.class);
        intent.putExtra(MertisActivity.ENUM_TYPE,type);
        intent.putExtra(COLUMN_ID,columnId);
        intent.putExtra(MEMBER_ID,memberId);
        intent.putExtra(TITLE,title);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        // Extras are read ahead of super.initView(). getPresenter switches on type, so type has to
        // be set before the presenter is built. Missing id extras come back as 0.
        columnId = getIntent().getLongExtra(COLUMN_ID, 0);
        memberId = getIntent().getLongExtra(MEMBER_ID, 0);
        title = getIntent().getStringExtra(TITLE);
        type = (Type) getIntent().getSerializableExtra(MertisActivity.ENUM_TYPE);

        super.initView();
        textTitle.setText(title);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        initMap();
        initRecycler();

    }

    private void initRecycler() {
        recyclerContent.setLayoutManager(new LinearLayoutManager(this));
        // A 1dp light-grey divider between rows, converted to pixels for the current screen
        // density.
        recyclerContent.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL,
                DisplayUtil.dip2px(this,1),
                Color.parseColor("#F5F5F5")));
        adapter = new PersonalDocAdapter(R.layout.item_personal_doc);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // A state of 0 becomes isDefault true, which the clue presenter uses to leave off its
            // query suffix; the doc presenter ignores the flag.
            PersonalDocListData data = (PersonalDocListData) adapter.getData().get(position);
            MeritsWebDetailsActivity.startAct(
                    this,
                    type,
                    data.getId(),
                    columnId,
                    mPresenter.getUrl(
                            data.getState() == 0,
                            data.getId()
                    ),
                    false
            );
        });
        // Shown while the adapter holds no rows, for example before the first response arrives.
        adapter.setEmptyView(R.layout.empty_view,recyclerContent);
        recyclerContent.setAdapter(adapter);
    }


    private void initMap() {
        // Size stays 20 and column stays fixed for every request; only page is changed afterwards.
        map = new HashMap<>();
        map.put("page",page);
        map.put("column",columnId);
        map.put("size",20);
    }

    @Override
    public void getListSucceed(boolean isRefresh, List<PersonalDocListData> list) {
        // A refresh, meaning a request sent with page 1, drops the old rows first so the first
        // page replaces them instead of being appended.
        if(isRefresh){
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        adapter.addData(list);
        // Both are finished here because this one callback answers refresh and load-more alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Trace: refresh sends page 1 and success sets page to 2; the next load-more sends 2 and
        // success sets 3. A request that never succeeds leaves page unchanged, so the same page is
        // asked for again.
        page++;
    }

    @Override
    protected PersonalDocContract.Presenter getPresenter() {
        // Only doc gets the doc presenter; draft and every other value get the clue presenter.
        switch (type){
            case draft:
                return new PersonalCluePresenter();
            case doc:
                return new PersonalDocPresenter();
            default:
                return new PersonalCluePresenter();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_doc;
    }

    @Override
    protected void initData() {
        // autoRefresh fires onRefresh, which requests the first page.
        refreshLayout.autoRefresh();
    }

    @OnClick(R.id.image_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page goes back to 1 in both the field and the map. The presenter compares the map's page
        // with 1 to tell the view that this was a refresh.
        page = 1;
        map.put("page",page);
        mPresenter.getListData(memberId,map);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Sends the page after the last one loaded, because getListSucceed has already advanced
        // it.
        map.put("page",page);
        mPresenter.getListData(memberId,map);
    }
}
