/*
 * Drives the shared monitor list screen: a paged, pull-to-refresh list under a header of four
 * filter labels, each opening a drop-down. loadData asks the presenter for filter options and
 * starts a refresh; each option callback builds its drop-down, and a choice writes one key into
 * the shared query map and refreshes again. The map carries page, size and every chosen filter,
 * and is sent whole by both onRefresh and onLoadMore. page holds the next page to request: refresh
 * resets it to 1 and each successful result increments it.
 */
package com.ds.jsrt.monitor.ui.common.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.core.base.fragment.BaseRefreshFragment;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.DisplayUtil;
import com.ds.core.wedget.DividerItemDecoration;
import com.ds.core.wedget.dropdownpop.DropDownPop;
import com.ds.jsrt.monitor.R;
import com.ds.jsrt.monitor.R2;
import com.ds.jsrt.monitor.entity.common.IMonitorListModel;
import com.ds.jsrt.monitor.entity.common.ManagerModel;
import com.ds.jsrt.monitor.entity.monitor.ResourceGroupModel;
import com.ds.jsrt.monitor.ui.common.adapter.MonitorListAdapter;
import com.ds.jsrt.monitor.ui.common.contract.MonitorListContract;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AbsMonitorListFragment extends BaseRefreshFragment<MonitorListContract.Presenter>
        implements MonitorListContract.View {

    @BindView(R2.id.content_rv)
    RecyclerView contentRv;

    @BindView(R2.id.filter_first_tv)
    protected TextView filterFirstTv;

    @BindView(R2.id.filter_second_tv)
    protected TextView filterSecondTv;

    @BindView(R2.id.filter_third_tv)
    protected TextView filterThirdTv;

    @BindView(R2.id.filter_fourth_tv)
    protected TextView filterFourthTv;

    private MonitorListAdapter adapter;

    /**
     * Next page to request; while it is 1 the next result replaces the rows instead of extending
     * them.
     */
    private int page = 1;
    /**
     * Sent whole with every list request; a filter key stays once written, so changing one filter
     * keeps the others.
     */
    protected Map<String, Object> map;

    private DropDownPop popFirst;
    private DropDownPop popSecond;
    private DropDownPop popThird;
    private DropDownPop popFourth;

    /**
     * Current choice per drop-down, handed to showPop with its options; 0 until the user picks
     * something.
     */
    private int firstSelected = 0;
    private int secondSelected = 0;
    private int thirdSelected = 0;
    private int fourthSelected = 0;

    /**
     * Each map is one type option whose key is sent as "type" and whose value is shown as the
     * label.
     */
    private List<LinkedHashMap<String, String>> types;
    private List<String> firstStrings;

    private List<ResourceGroupModel> groupModels;
    private List<String> secondStrings;

    private List<String> thirdStrings;

    private List<ManagerModel> managerModels;
    private List<String> fourthStrings;


    @Override
    protected void initView() {
        // Subclass labels come first, then the query map and the list; map must exist before
        // loadData starts a refresh, because onRefresh writes into it.
        super.initView();
        initFilter();
        initMap();
        initRecycler();
    }

    private void initMap() {
        map = new HashMap<>();
        // The first request therefore asks for page 1 with 20 rows.
        map.put("page", page);
        map.put("size", 20);
    }

    private void initRecycler() {
        contentRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MonitorListAdapter(R.layout.monitor_monitor_list_item);
        contentRv.setAdapter(adapter);
        contentRv.addItemDecoration(new DividerItemDecoration(getActivity(), 1,
                DisplayUtil.dip2px(getActivity(), 15), getActivity().getResources().getColor(R.color.color_gray_bg)));
        adapter.setEmptyView(R.layout.empty_view, contentRv);
        // Items with status 1 open nothing; any other status navigates with the item's id.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            IMonitorListModel model = (IMonitorListModel) adapter.getData().get(position);
            if (model.getStatus() != 1) {
                mPresenter.navigationDetails(getActivity(), model.getId());
            }
        });
    }

    @Override
    protected void loadData() {
        // Filter options and the first page load independently, so the list does not wait for the
        // options.
        mPresenter.getFilter();
        refreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.monitor_list_content_layout;
    }

    @Override
    protected void addTopView(FrameLayout headerLayout) {
        // The third argument attaches the inflated header directly to the container the base class
        // provides.
        LayoutInflater.from(getActivity()).inflate(R.layout.monitor_filter_header_layout, headerLayout, true);
    }


    @Override
    public void getTypeSucceed(List<LinkedHashMap<String, String>> data) {
        // An invalid list leaves popFirst null, so tapping that label does nothing.
        if (CommonUtils.isValidList(data)) {
            types = data;
            firstStrings = new ArrayList<>();
            // Inside this loop map is the loop variable and shadows the query field; the listener
            // below uses the field again.
            for (LinkedHashMap<String, String> map : types) {
                // The picked index into firstStrings is reused on types, so labels and keys line
                // up only while each map holds exactly one entry: two single-entry maps give
                // labels 0 and 1 matching types 0 and 1.
                firstStrings.addAll(map.values());
            }
            popFirst = new DropDownPop(getActivity(), filterFirstTv);
            popFirst.setOnPopItemClickListenter(selected -> {
                firstSelected = selected;
                // Index 0 restores the subclass's default label, yet its option's key is still
                // written to the query below, like any other choice.
                if (selected == 0) {
                    setFirstText();
                } else {
                    filterFirstTv.setText(firstStrings.get(selected));
                }
                map.put("type", types.get(selected).keySet().iterator().next());
                // Triggers onRefresh, which resets page to 1 and reloads with the new filter.
                refreshLayout.autoRefresh();
            });
        }
    }

    @Override
    public void getGroupSucceed(List<ResourceGroupModel> data) {
        if (CommonUtils.isValidList(data)) {
            groupModels = data;
            secondStrings = new ArrayList<>();
            for (ResourceGroupModel model : groupModels) {
                secondStrings.add(model.getName());
            }
            popSecond = new DropDownPop(getActivity(), filterSecondTv);
            popSecond.setOnPopItemClickListenter(selected -> {
                secondSelected = selected;
                if (selected == 0) {
                    setSecondText();
                } else {
                    filterSecondTv.setText(secondStrings.get(selected));
                }
                // Sends the group's id; the name is only the label.
                map.put("resourceGroup", groupModels.get(selected).getId());
                refreshLayout.autoRefresh();
            });
        }
    }

    @Override
    public void getLevelSucceed(List<String> data) {
        if (CommonUtils.isValidList(data)) {
            thirdStrings = data;
            popThird = new DropDownPop(getActivity(), filterThirdTv);
            popThird.setOnPopItemClickListenter(selected -> {
                thirdSelected = selected;
                if (selected == 0) {
                    setThirdText();
                } else {
                    filterThirdTv.setText(thirdStrings.get(selected));
                }
                // Sends the position itself, so picking the third entry sends 2; the level strings
                // serve only as labels.
                map.put("level", selected);
                refreshLayout.autoRefresh();
            });
        }
    }

    @Override
    public void getManagersSucceed(List<ManagerModel> data) {
        if (CommonUtils.isValidList(data)) {
            managerModels = data;
            fourthStrings = new ArrayList<>();
            for (ManagerModel managerModel : managerModels) {
                fourthStrings.add(managerModel.getNickname());
            }
            popFourth = new DropDownPop(getActivity(), filterFourthTv);
            popFourth.setOnPopItemClickListenter(selected -> {
                fourthSelected = selected;
                if (selected == 0) {
                    setFourthText();
                } else {
                    filterFourthTv.setText(fourthStrings.get(selected));
                }
                // Sends the manager's id; the nickname is only the label.
                map.put("manager", managerModels.get(selected).getId());
                refreshLayout.autoRefresh();
            });
        }
    }

    @Override
    public void getListSucceed(List<? extends IMonitorListModel> data) {
        // Refresh results replace the rows; later pages append.
        if (page == 1) {
            adapter.getData().clear();
        }
        adapter.addData(data);
        adapter.notifyDataSetChanged();
        // After page 1 loads, page becomes 2, so the next onLoadMore asks for page 2.
        page++;
        refreshComplete();
    }

    @Override
    public void getDataFailed(String message) {
        // Ends the refresh or load-more indicator so the list can be pulled again; page is
        // unchanged, so a retry repeats the same request.
        super.getDataFailed(message);
        refreshComplete();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Sends the page stored after the last success together with the current filters.
        map.put("page", page);
        mPresenter.getList(map);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes getListSucceed clear the old rows when the answer arrives.
        page = 1;
        map.put("page", page);
        mPresenter.getList(map);
    }

    @OnClick({R2.id.filter_first_tv, R2.id.filter_second_tv, R2.id.filter_third_tv, R2.id.filter_fourth_tv})
    public void onViewClicked(View view) {
        // A label whose options never arrived has a null drop-down and ignores the tap.
        int id = view.getId();
        if (id == R.id.filter_first_tv) {
            if (popFirst != null) {
                popFirst.showPop(firstStrings, firstSelected);
            }
        } else if (id == R.id.filter_second_tv) {
            if (popSecond != null) {
                popSecond.showPop(secondStrings, secondSelected);
            }
        } else if (id == R.id.filter_third_tv) {
            if (popThird != null) {
                popThird.showPop(thirdStrings, thirdSelected);
            }
        } else if (id == R.id.filter_fourth_tv) {
            if (popFourth != null) {
                popFourth.showPop(fourthStrings, fourthSelected);
            }
        }
    }

    /**
     * 初始化过滤条件
     */
    protected abstract void initFilter();

    /**
     * 设置第一个Tv文字
     */
    protected abstract void setFirstText();

    /**
     * 设置第二个Tv文字
     */
    protected abstract void setSecondText();

    /**
     * 设置第三个Tv文字
     */
    protected abstract void setThirdText();

    /**
     * 设置第四个Tv文字
     */
    protected abstract void setFourthText();

}
