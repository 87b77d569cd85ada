/*
 * One tab of the joint-task screen. Its type argument (created by me, received by me, or all)
 * selects which presenter query getData calls, and the page, status, type and department fields
 * make up the query map. Pull-to-refresh resets the page to 1 and load-more increments it;
 * updateData then replaces or appends rows, undoing the increment when a page comes back failed or
 * empty. Task types and departments load once in loadData and feed filter popups that are built on
 * first use. An RxBus refresh event reloads the list.
 */
package com.ds.jointtask.ui.fragment;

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
import com.norrenia.modulehub.ModuleContext;
import com.ds.core.base.fragment.BaseRefreshFragment;
import com.ds.core.event.EventAppointRefresh;
import com.ds.core.service.subject.SubjectService;
import com.ds.core.utils.CollectionUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.TypeChosePop.FilterPopu;
import com.ds.jointtask.R;
import com.ds.jointtask.R2;
import com.ds.jointtask.entity.DeptsBean;
import com.ds.jointtask.entity.FilterPopuBean;
import com.ds.jointtask.entity.JointTaskListBean;
import com.ds.jointtask.entity.TaskTypeBean;
import com.ds.jointtask.ui.activity.JointTastWebDetailActivity;
import com.ds.jointtask.ui.adapter.JointTaskListAdapter;
import com.ds.jointtask.ui.contract.JointTaskContract;
import com.ds.jointtask.ui.presenter.JointTaskListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JointTaskListFragment extends BaseRefreshFragment<JointTaskContract.Presenter> implements JointTaskContract.View {
    @BindView(R2.id.joint_task_tv_filter_state)
    TextView jointTaskTvFilterState;
    @BindView(R2.id.joint_task_tv_filter_sort)
    TextView jointTaskTvFilterSort;
    @BindView(R2.id.joint_task_tv_filter_depts)
    TextView jointTaskTvFilterDepts;
    @BindView(R2.id.joint_task_ll_filter)
    LinearLayout jointTaskLlFilter;
    @BindView(R2.id.joint_task_recycler)
    RecyclerView jointTaskRecycler;
    @BindView(R2.id.joint_task_iv_add)
    ImageView jointTaskIvAdd;
    private FilterPopu<FilterPopuBean> stateFilterPopw;
    private FilterPopu typePop;
    private FilterPopu<DeptsBean> deptPop;
    /**
     * Marks a failed or empty filter-list load. In typeDataState and deptsDataState, 0 means still
     * loading and 1 means ready.
     */
    private final int NO_SET = -1;
    /**
     * One-based page number sent as "page". updateData also uses it to tell a refresh (1) from a
     * load-more.
     */
    private int pager = 1;
    /**
     * Status filter sent as "status". It starts at 0 and is replaced by the key of the chosen
     * state popup entry.
     */
    private long state = 0;
    private int mType = JointTaskListFragment.ALL_JOINT_TASK;
    private JointTaskListAdapter adapter;
    private Disposable disposable;
    private int typeDataState = 0;
    private List<TaskTypeBean> typesList = new ArrayList<>();
    /**
     * Task type filter. The value -1 matches the "all types" entry added in setTaskTypeData and
     * leaves "type" out of the query.
     */
    private long category = -1;
    private int deptsDataState = 0;
    private List<DeptsBean> deptsist = new ArrayList<>();
    /**
     * Department filter sent as "dept". The value 0 matches the "all departments" entry added in
     * setDeptsData.
     */
    private long dept = 0;

    @Override
    protected JointTaskContract.Presenter getPresenter() {
        return new JointTaskListPresenter();
    }

    /**
     * Passed to newInstance and compared in getData to choose the presenter query.
     */
    public static final int ME_CREAT_TASK = 16;
    public static final int ME_GET_TASK = 17;
    public static final int ALL_JOINT_TASK = 18;

    @Override
    protected int getLayoutId() {
        return R.layout.joint_task_list_fragment;
    }

    /**
     * The type is kept in the arguments bundle, so it is still there when the system recreates the
     * fragment.
     */
    public static JointTaskListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        JointTaskListFragment fragment = new JointTaskListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments the default ALL_JOINT_TASK stays.
            mType = bundle.getInt("type", JointTaskListFragment.ALL_JOINT_TASK);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        jointTaskRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new JointTaskListAdapter(mType);
        jointTaskRecycler.setAdapter(adapter);
        // The adapter shows this view whenever its data list is empty, for example after a refresh
        // that returns zero rows.
        adapter.setEmptyView(R.layout.task_empty_view, jointTaskRecycler);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    @Override
    protected void loadData() {
        // autoRefresh fires onRefresh, which loads page 1. The filter lists are requested at the
        // same time.
        refreshLayout.autoRefresh();
        mPresenter.getTaksTypeList();
        mPresenter.getDeptsList();
        // Any EventAppointRefresh on the bus reloads from page 1. The subscription is kept so
        // onDestroy can dispose it.
        disposable = RxBus.getInstance().toObserverable(EventAppointRefresh.class).subscribe(eventAppointRefresh -> {
            refreshLayout.autoRefresh();
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so getData asks for the next page; updateData rolls it
        // back if that page fails or comes back empty.
        pager++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pager = 1;
        getData();
    }

    @Override
    public void updateData(List<JointTaskListBean.DataBean> data) {
        // null signals a failed request, while an empty list counts as success.
        boolean isSuccess = data != null ? true : false;
        // Example: a refresh with pager 1 replaces the rows. A load-more that raised pager to 3
        // and got an empty list sets pager back to 2, so the next load-more asks for page 3 again.
        if (pager == 1) {
            refreshLayout.finishRefresh(isSuccess);
            // After a failed refresh the rows already shown stay in place.
            if (isSuccess) {
                adapter.setNewData(data);
            }
        } else {
            refreshLayout.finishLoadMore(isSuccess);
            if (isSuccess && !data.isEmpty()) {
                adapter.addData(data);
            } else {
                pager--;
            }
        }
    }

    @Override
    public void setTaskTypeData(List<TaskTypeBean> data) {
        // A null or empty reply marks the type list as failed, so tapping the type filter shows
        // the failure toast.
        if (CollectionUtil.isEmpty(data)) {
            typeDataState = NO_SET;
            return;
        }
        typesList.clear();
        // Prepends a preselected "all types" entry with id -1, which getData treats as no type
        // filter.
        TaskTypeBean typeAll = new TaskTypeBean();
        typeAll.setId(-1);
        typeAll.setName(getString(R.string.task_all_type));
        typeAll.setSelected(true);
        typesList.add(typeAll);
        typesList.addAll(data);
        typeDataState = 1;
    }

    @Override
    public void setDeptsData(List<DeptsBean> data) {
        if (CollectionUtil.isEmpty(data)) {
            deptsDataState = NO_SET;
            return;
        }
        // The department filter becomes visible only once at least one department has arrived.
        jointTaskTvFilterDepts.setVisibility(View.VISIBLE);
        deptsist.clear();
        DeptsBean all = new DeptsBean();
        all.setId(0);
        all.setName("所有部门");
        all.setSelected(true);
        deptsist.add(all);
        deptsist.addAll(data);
        deptsDataState = 1;
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pager);
        map.put("status", state);
        map.put("dept", dept);
        // With category at -1 no "type" key is sent, so the query carries no type filter.
        if (category != -1) {
            map.put("type", category);
        } else {
            map.remove("type");
        }
        switch (mType) {
            case JointTaskListFragment.ME_CREAT_TASK:
                mPresenter.getMeCreatTaskData(map);
                break;
            case JointTaskListFragment.ME_GET_TASK:
                mPresenter.getMeGetTaskData(map);
                break;
            case JointTaskListFragment.ALL_JOINT_TASK:
                mPresenter.getAllTaskData(map);
                break;
        }
    }

    /**
     * A failed or still-running department load only shows a toast. Otherwise the popup is built
     * once over deptsist and reused. Choosing an entry stores its key in dept, shows its text on
     * the label and reloads from page 1.
     */
    private void showDeptsPopu() {
        if (deptsDataState == NO_SET) {
            ToastUtil.showToast(getContext(), getResources().getString(R.string.get_type_data_fail));
            return;
        } else if (deptsDataState == 0) {
            ToastUtil.showToast(getContext(), getResources().getString(R.string.get_type_data_ing));
            return;
        } else if (deptPop == null) {
            deptPop = new FilterPopu<DeptsBean>(getContext(), deptsist, pot -> {
                dept = pot.getKey();
                jointTaskTvFilterDepts.setText(pot.getContent());
                refreshLayout.autoRefresh();
            });
        }
        deptPop.showAsDropDown(jointTaskTvFilterDepts, 0, 0);
    }

    /**
     * Same gating as the department popup, using typeDataState. Choosing the "all types" entry
     * puts category back to -1.
     */
    private void showTypePopu() {
        if (typeDataState == NO_SET) {
            ToastUtil.showToast(getContext(), getResources().getString(R.string.get_type_data_fail));
            return;
        } else if (typeDataState == 0) {
            ToastUtil.showToast(getContext(), getResources().getString(R.string.get_type_data_ing));
            return;
        } else if (typePop == null) {
            typePop = new FilterPopu<TaskTypeBean>(getContext(), typesList, pot -> {
                category = pot.getKey();
                jointTaskTvFilterSort.setText(pot.getContent());
                refreshLayout.autoRefresh();
            });
        }
        typePop.showAsDropDown(jointTaskTvFilterSort, 0, 0);
    }

    /**
     * This popup needs no load check, because getStatePopuData returns its entries directly.
     */
    private void showStateFilterPopu() {
        if (stateFilterPopw == null) {
            stateFilterPopw = new FilterPopu<FilterPopuBean>(getContext(), mPresenter.getStatePopuData(), pot -> {
                state = pot.getKey();
                jointTaskTvFilterState.setText(pot.getContent());
                refreshLayout.autoRefresh();
            });
        }
        stateFilterPopw.showAsDropDown(jointTaskTvFilterState, 0, 0);

    }

    /**
     * Looks up the tapped row's bean by position and opens the detail screen with its id.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        JointTaskListBean.DataBean item = (JointTaskListBean.DataBean) adapter.getData().get(position);
        JointTastWebDetailActivity.startAct(getContext(), item.getId());
    }

    /**
     * One handler for the four clickable views, dispatched by view id.
     */
    @OnClick({R2.id.joint_task_tv_filter_state, R2.id.joint_task_tv_filter_sort, R2.id.joint_task_iv_add, R2.id.joint_task_tv_filter_depts})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.joint_task_tv_filter_state) {
            showStateFilterPopu();
        } else if (id == R.id.joint_task_tv_filter_sort) {
            showTypePopu();
        } else if (id == R.id.joint_task_tv_filter_depts) {
            showDeptsPopu();
        } else if (id == R.id.joint_task_iv_add) {
            // Opens the appointment screen through a module service lookup. If the lookup or the
            // start throws, the stack trace is printed and the tap does nothing else.
            try {
                ModuleContext.getInstance().getServiceInstance(SubjectService.class).startSjAppointActivity(getContext(), "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Disposing stops bus events from calling autoRefresh after the fragment is gone. The null
        // check covers a fragment destroyed before loadData ran.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

}
