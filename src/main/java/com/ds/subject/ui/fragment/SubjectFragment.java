/*
 * Shows a paged, pull-to-refresh list of subjects in one of several modes chosen by the "type"
 * argument, and lets the user narrow it by state, column and category through drop-down pickers.
 * The mode read in onViewCreated decides which filter views and add button initView shows, which
 * extra lists loadData fetches, and which presenter query getData calls. Every refresh or
 * load-more goes through getData, which builds the request from the shared pager, state, col and
 * category fields, and updateData, setColumnsData and setTypeData take in the results. Picking a
 * filter stores its value and starts an auto-refresh, and an EventSjRefresh on the RxBus does the
 * same until onDestroy disposes the subscription.
 */
package com.ds.subject.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.base.fragment.BaseRefreshFragment;
import com.ds.core.utils.CollectionUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.TypeChosePop.FilterPopu;
import com.ds.core.wedget.TypeChosePop.IfilterPot;
import com.ds.subject.R;
import com.ds.subject.R2;
import com.ds.subject.entity.SjCategoriesBean;
import com.ds.subject.entity.SjColumnsBean;
import com.ds.subject.entity.SubjectBean;
import com.ds.subject.event.EventSjRefresh;
import com.ds.subject.ui.activity.SjNewSubjectActivity;
import com.ds.subject.ui.activity.WhereHouseWebActivity;
import com.ds.subject.ui.adapter.SubjectMeReviewAdapter;
import com.ds.subject.ui.contract.SubjectContract;
import com.ds.subject.ui.popu.ColumnsPop;
import com.ds.subject.ui.presenter.SubjectPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubjectFragment extends BaseRefreshFragment<SubjectContract.Presenter> implements SubjectContract.View {


    @Override
    protected SubjectContract.Presenter getPresenter() {
        return new SubjectPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sj_fragment_subject;
    }

    /**
     * Stores the mode in the arguments Bundle under "type", where onViewCreated reads it back;
     * modes are the int constants declared below.
     */
    public static SubjectFragment newInstance(int type){
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        SubjectFragment fragment = new SubjectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @BindView(R2.id.sj_tv_filter_column)
    TextView sjTvFilterColumn;
    @BindView(R2.id.sj_tv_filter_state)
    TextView sjTvFilterState;
    @BindView(R2.id.sj_tv_filter_sort)
    TextView sjTvFilterSort;
    @BindView(R2.id.sj_recycler_filter_subject)
    RecyclerView sjRecyclerFilterSubject;
    @BindView(R2.id.sj_iv_subject_add)
    ImageView sjIvSubjectAdd;
    @BindView(R2.id.sj_view_filter_column)
    View sjViewFilterColumn;
    @BindView(R2.id.sj_ll_filter)
    LinearLayout sjLlFilter;

    private SubjectMeReviewAdapter adapter;
    private FilterPopu stateFilterPopw;
    private Disposable disposable;
    private ColumnsPop columnsPop;
    private FilterPopu typePop;


    /**
     * Marker for a filter the user has not chosen; getData leaves col and category out of the
     * request while they hold it.
     */
    private final int NO_SET = -1;
    private int pager = 1;
    /**
     * State filter sent as "status" on every request except in the recycle bin mode; it starts at
     * NO_SET, so -1 is sent until a state is picked.
     */
    private long state = NO_SET;
    /**
     * Fallback mode used when no arguments are given or they carry no "type" key.
     */
    private int mType = WHEREHOUSE_SUBJECT;
    public final static int ME_SUBJECT = 16;
    public final static int REVIEW_SUBJECT = 17;
    public final static int SEACHER_SUBJECT = 20;
    public final static int WHEREHOUSE_SUBJECT = 18;
    public final static int WHEREHOUSE_RECYCLE_BIN = 19;

    private long col = NO_SET;
    private long category = NO_SET;
    /**
     * The "all columns" entry that setColumnsData puts first is only added after a non-empty
     * result.
     */
    private int columnsDataState = 0; //0 请求中 -1 请求失败 1 请求成功
    private List<SjColumnsBean> columnsList = new ArrayList<>();
    private int typeDataState = 0; //0 请求中 -1 请求失败 1 请求成功
    private List<SjCategoriesBean> typesList = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The mode and starting state are set before the superclass call, so anything that call
        // triggers already sees the chosen mode.
        Bundle bundle = getArguments();
        if (bundle!=null)
        {
            mType = bundle.getInt("type",WHEREHOUSE_SUBJECT);
            if (mType == REVIEW_SUBJECT)
            {
                // Review mode starts with its state filter fixed at 9 instead of NO_SET.
                state = 9;
            }
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // These two modes show every filter plus the add button, and are the only ones for which
        // loadData fetches column and category lists.
        if (mType == WHEREHOUSE_SUBJECT||mType == ME_SUBJECT) {
            sjLlFilter.setVisibility(View.VISIBLE);
            sjTvFilterColumn.setVisibility(View.VISIBLE);
            sjViewFilterColumn.setVisibility(View.VISIBLE);
            sjTvFilterState.setVisibility(View.VISIBLE);
            sjTvFilterSort.setVisibility(View.VISIBLE);
            sjIvSubjectAdd.setVisibility(View.VISIBLE);
        }else if (mType ==WHEREHOUSE_RECYCLE_BIN){
            sjLlFilter.setVisibility(View.GONE);
            sjIvSubjectAdd.setVisibility(View.GONE);
        }else {
            // Remaining modes keep only the state filter; the add button is hidden just for review
            // mode.
            if (mType ==REVIEW_SUBJECT) {
                sjIvSubjectAdd.setVisibility(View.GONE);
            }else {
                sjIvSubjectAdd.setVisibility(View.VISIBLE);
            }
            sjLlFilter.setVisibility(View.VISIBLE);
            sjTvFilterColumn.setVisibility(View.GONE);
            sjViewFilterColumn.setVisibility(View.GONE);
            sjTvFilterState.setVisibility(View.VISIBLE);
            sjTvFilterSort.setVisibility(View.GONE);
        }
        sjRecyclerFilterSubject.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the mode too, so rows can be shown differently per mode.
        adapter = new SubjectMeReviewAdapter(mType);
        sjRecyclerFilterSubject.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_view,sjRecyclerFilterSubject);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected void loadData() {
        // Starts the first page load through the refresh layout, which ends in onRefresh and
        // getData.
        refreshLayout.autoRefresh();
        if (mType == WHEREHOUSE_SUBJECT||mType == ME_SUBJECT) {
            // Column and category lists load in the background; until they arrive the pickers show
            // a "loading" toast instead of opening.
            mPresenter.getColumnsList();
            mPresenter.getTaksTypeList();
        }
        // Any EventSjRefresh posted elsewhere reloads page one; the subscription is held so
        // onDestroy can dispose it.
        disposable = RxBus.getInstance().toObserverable(EventSjRefresh.class)
                .subscribe(sjRefresh -> refreshLayout.autoRefresh());
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request; updateData rolls it back if the page fails or
        // comes back empty.
        pager++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pager = 1;
        getData();
    }

    @Override
    public void updateData(List<SubjectBean.DataBean> list) {
        // A null list means the request failed. pager == 1 means the reply belongs to a refresh,
        // otherwise to a load-more.
        boolean pass = list != null;
        if (pager == 1) {
            refreshLayout.finishRefresh(pass);
            // On a failed refresh the old rows stay on screen.
            if (pass) adapter.setNewData(list);
        } else {
            refreshLayout.finishLoadMore(pass);
            // Example: pager is 3 and page 3 fails or is empty, so pager drops back to 2 and the
            // next load-more asks for page 3 again.
            if (!pass||list.isEmpty()) {
                pager--;
            }else {
                adapter.addData(list);
            }
        }
    }

    @Override
    public void setColumnsData(List<SjColumnsBean> columnsBeans) {
        // An empty or missing result counts as a failure, so the column picker shows the failure
        // toast rather than an empty list.
        if (CollectionUtil.isEmpty(columnsBeans)) {
            columnsDataState = -1;
            return;
        }
        columnsList.clear();
        // The synthetic "all columns" entry has id -1, equal to NO_SET, so choosing it sets col
        // back to -1 and getData drops the "col" key.
        SjColumnsBean columnsBean = new SjColumnsBean(getString(R.string.sj_all_col));
        columnsBean.setId(-1L);
        columnsBean.setType(1);
        columnsBean.setParent_id(0);
        columnsBean.setSelect(true);
        columnsList.add(columnsBean);
        columnsList.addAll(columnsBeans);
        columnsDataState = 1;
    }

    @Override
    public void setTypeData(List<SjCategoriesBean> taksTypelistBean) {
        // Same scheme as setColumnsData: empty counts as failure, and the list is rebuilt with a
        // preselected "all types" entry of id -1 in front.
        if (CollectionUtil.isEmpty(taksTypelistBean)) {
            typeDataState = -1;
            return;
        }
        typesList.clear();
        SjCategoriesBean listBean = new SjCategoriesBean();
        listBean.setId(-1L);
        listBean.setName(getString(R.string.sj_all_type));
        listBean.setSelected(true);
        typesList.add(listBean);
        typesList.addAll(taksTypelistBean);
        typeDataState = 1;
    }

    private void getData() {
        // A fresh map is built for every request, so only the current fields are sent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pager);
        // The recycle bin request carries only "page"; all other modes also send the status and
        // whichever of col and category is set.
        if (mType != WHEREHOUSE_RECYCLE_BIN) {
            map.put("status", state);
            if (col != NO_SET) map.put("col", col);
            else map.remove("col");
            if (category != NO_SET) map.put("category", category);
            else map.remove("category");
        }

        // Modes without a case here send no request, and the refresh indicator is never finished
        // by updateData.
        switch (mType){
            case ME_SUBJECT:
                mPresenter.getMeSjData(map);
                break;
            case WHEREHOUSE_RECYCLE_BIN:
                mPresenter.getRecycleSubjectList(map);
                break;
            case REVIEW_SUBJECT:
                mPresenter.getReviewSjData(map);
                break;
            case WHEREHOUSE_SUBJECT:
                mPresenter.getAllSjData(map);
                break;
        }

    }

    /**
     * One handler serves all four clickable views and branches on the clicked view's id.
     */
    @OnClick({R2.id.sj_tv_filter_state, R2.id.sj_tv_filter_sort, R2.id.sj_tv_filter_column, R2.id.sj_iv_subject_add})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.sj_tv_filter_state) {
            showStateFilterPopu();
        } else if (id == R.id.sj_tv_filter_sort) {
            showTypePopu();
        } else if (id == R.id.sj_tv_filter_column) {
            showColumnPopu();
        } else if (id == R.id.sj_iv_subject_add) {
            startActivity(new Intent(getContext(), SjNewSubjectActivity.class));
        }
    }

    private void showTypePopu() {
        // The picker opens only after setTypeData has stored a non-empty list (state 1); states -1
        // and 0 show a toast and return.
        if (typeDataState == -1) {
            ToastUtil.showToast(getContext(), getResources().getString(R.string.get_type_data_fail));
            return;
        }
        if (typeDataState == 0) {
            ToastUtil.showToast(getContext(), getResources().getString(R.string.get_type_data_ing));
            return;
        }
        // The popup is built once on first use and reused, so its selection and content stay
        // between openings.
        if (typePop == null) {
            typePop = new FilterPopu<>(getContext(), typesList, pot -> {
                // The picked entry's key becomes the category filter; if it is the "all types"
                // entry with key -1, getData omits "category".
                category = pot.getKey();
                sjTvFilterSort.setText(pot.getContent());
                refreshLayout.autoRefresh();
            });
        }
        typePop.showAsDropDown(sjTvFilterSort, 0, 0);
    }

    private void showColumnPopu() {
        if (columnsDataState == -1) {
            ToastUtil.showToast(getContext(), getResources().getString(R.string.get_colm_data_fail));
            return;
        }
        if (columnsDataState == 0) {
            ToastUtil.showToast(getContext(), getResources().getString(R.string.get_colm_data_ing));
            return;
        }
        // Built once on first use, like the type popup, over the shared columnsList.
        if (columnsPop == null) {
            columnsPop = new ColumnsPop(getContext(), columnsList, true);
            columnsPop.setOnPopItemClickListenter(bean -> {
                // A null selection is ignored, leaving the filter and the list unchanged.
                if (bean == null) return;
                sjTvFilterColumn.setText(bean.getName());
                col = bean.getId();
                refreshLayout.autoRefresh();
            });
        }
        columnsPop.showAsDropDown(sjTvFilterColumn, 0, 0);
    }

    private void showStateFilterPopu() {
        // The state options come from the presenter for the current mode; they are fetched only
        // when the popup is first built.
        if (stateFilterPopw == null) {
            List<? extends IfilterPot> list = mPresenter.getStatePopuData(mType);
            stateFilterPopw = new FilterPopu<>(getContext(), list, pot -> {
                state = pot.getKey();
                sjTvFilterState.setText(pot.getContent());
                refreshLayout.autoRefresh();
            });
        }
        stateFilterPopw.showAsDropDown(sjTvFilterState, 0, 0);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row is looked up by position in the adapter's current data and opened by its
        // id.
        SubjectBean.DataBean bean = (SubjectBean.DataBean) adapter.getData().get(position);
        WhereHouseWebActivity.startAct(getContext(), bean.getId());
    }

    @Override
    public void onDestroy() {
        // Stops the RxBus subscription so no refresh is triggered on the fragment after it is
        // destroyed.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        super.onDestroy();
    }
}
