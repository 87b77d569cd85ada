/*
 * Machine room screen. It loads rooms and their devices through MachineRoomPresenter and shows
 * them in an expandable MachineRoomAdapter list. Pull-to-refresh resets the page counter so the
 * next result replaces the list rather than adding to it. Tapping a device row opens its web
 * details, and room rows expand only through their arrow.
 */
package com.ds.jsrt.monitor.ui.machineroom.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ds.core.base.fragment.BaseRefreshFragment;
import com.ds.core.utils.ToastUtil;
import com.ds.jsrt.monitor.R;
import com.ds.jsrt.monitor.R2;
import com.ds.jsrt.monitor.entity.machineroom.AbsMachineDeviceModel;
import com.ds.jsrt.monitor.ui.machineroom.adapter.MachineRoomAdapter;
import com.ds.jsrt.monitor.ui.machineroom.contract.MachineRoomContract;
import com.ds.jsrt.monitor.ui.machineroom.presenter.MachineRoomPresenter;
import com.ds.jsrt.monitor.widgets.MachineRoomItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * @description
 * 机房页面
 */
public class MachineRoomFragment extends BaseRefreshFragment<MachineRoomContract.Presenter> implements MachineRoomContract.View {
    public static final String CATEGORY = "machine-room";

    @BindView(R2.id.content_rv)
    RecyclerView contentRv;
    /**
     * Set to 1 on refresh and raised after each success. Only a result that arrives while it is 1
     * clears the old rows.
     */
    private int page = 1;
    private MachineRoomAdapter adapter;

    @Override
    protected void initView() {
        super.initView();
        initRecycler();
        // Load-more is turned off, so new data normally comes from the first load or from a
        // pull-to-refresh.
        refreshLayout.setEnableLoadMore(false);
    }

    private void initRecycler() {
        contentRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        contentRv.setAdapter(adapter = new MachineRoomAdapter());
        contentRv.addItemDecoration(new MachineRoomItemDecoration(getActivity()));
        adapter.setEmptyView(R.layout.empty_view,contentRv);
        // Only device rows navigate. Tapping a room row does nothing, and a device whose status is
        // 1 is ignored.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MultiItemEntity monitorModel = (MultiItemEntity) adapter.getData().get(position);
            if (monitorModel instanceof AbsMachineDeviceModel) {
                AbsMachineDeviceModel model = (AbsMachineDeviceModel) monitorModel;
                if(model.getStatus()==1){
                    return;
                }
                mPresenter.navigationDeviceDetails(getActivity(),model.getId());
            }
        });
    }

    @Override
    protected MachineRoomContract.Presenter getPresenter() {
        return new MachineRoomPresenter();
    }

    @Override
    protected void loadData() {
        mPresenter.getMachineRoom();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.monitor_list_content_layout;
    }


    @Override
    public void getMachineRoomSucceed(List<? extends MultiItemEntity> data) {
        // For example, after a refresh page is 1, so the old rows are cleared, the new ones added,
        // and page becomes 2.
        if (page == 1) {
            adapter.getData().clear();
        }
        // Unchecked cast from the wildcard list so that addData will accept it.
        adapter.addData((List<MultiItemEntity>) data);
        adapter.notifyDataSetChanged();
        refreshComplete();
        page++;
    }

    @Override
    public void getDataFailed(String msg) {
        // Shows a toast and ends the refresh indicator.
        ToastUtil.showToast(getActivity(), msg);
        refreshComplete();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.getMachineRoom();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.getMachineRoom();
    }
}
