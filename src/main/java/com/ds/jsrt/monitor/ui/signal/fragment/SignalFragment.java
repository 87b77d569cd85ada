/*
 * Lists signals for a chosen collection channel, with a drop-down channel filter above a
 * RecyclerView. loadData asks the presenter for channels, and getChannelSucceed fills the filter
 * and requests the first channel's signals. Later channel picks, refreshes and load-more requests
 * use filterFirstSelected to choose the channel id. The page counter decides whether an arriving
 * list replaces or extends the adapter data, and every list or error callback ends the refresh
 * animation.
 */
package com.ds.jsrt.monitor.ui.signal.fragment;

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
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.DividerItemDecoration;
import com.ds.core.wedget.dropdownpop.DropDownPop;
import com.ds.jsrt.monitor.R;
import com.ds.jsrt.monitor.R2;
import com.ds.jsrt.monitor.entity.signal.ChannelModel;
import com.ds.jsrt.monitor.entity.signal.ISignalListModel;
import com.ds.jsrt.monitor.ui.signal.adapter.SignalAdapter;
import com.ds.jsrt.monitor.ui.signal.contract.SignalContract;
import com.ds.jsrt.monitor.ui.signal.presenter.SignalPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SignalFragment extends BaseRefreshFragment<SignalContract.Presenter> implements SignalContract.View {


    public static final String CATEGORY = "signal";
    @BindView(R2.id.filter_first_tv)
    TextView filterFirstTv;
    @BindView(R2.id.filter_second_tv)
    TextView filterSecondTv;
    @BindView(R2.id.filter_third_tv)
    TextView filterThirdTv;
    @BindView(R2.id.filter_fourth_tv)
    TextView filterFourthTv;
    @BindView(R2.id.content_rv)
    RecyclerView contentRv;

    private DropDownPop filterFirstPop;
    /**
     * Index into both filterFirstList and channelModels; the two lists are built in the same
     * order, so one index serves both.
     */
    private int filterFirstSelected;
    private List<String> filterFirstList;

    private SignalAdapter adapter;
    /**
     * Reset to 1 before a fresh request so getSignalListSucceed clears old rows; incremented after
     * each delivered list.
     */
    private int page = 1;
    private List<ChannelModel> channelModels;

    @Override
    protected SignalContract.Presenter getPresenter() {
        return new SignalPresenter();
    }

    @Override
    protected void addTopView(FrameLayout mTopLayout) {
        super.addTopView(mTopLayout);
        LayoutInflater.from(getActivity()).inflate(R.layout.monitor_filter_header_layout, mTopLayout, true);
    }

    @Override
    protected void initView() {
        super.initView();
        // Only pull-to-refresh is offered; onLoadMore is still implemented, but the load-more
        // gesture is switched off here.
        refreshLayout.setEnableLoadMore(false);
        setFilterText();
        initRecycler();
    }

    private void initRecycler() {

        adapter = new SignalAdapter(R.layout.monitor_signal_list_item);
        contentRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        contentRv.setAdapter(adapter);
        contentRv.addItemDecoration(new DividerItemDecoration(getActivity(),
                1,
                DisplayUtil.dip2px(getActivity(), 1),
                getActivity().getResources().getColor(R.color.color_gray_bg)));
        // Shown when the adapter has no rows, e.g. before the first signal list arrives or when a
        // channel has no signals.
        adapter.setEmptyView(R.layout.empty_view, contentRv);
        adapter.setOnItemClickListener((adapter, view, position)->{
            ISignalListModel model = (ISignalListModel) adapter.getData().get(position);
            // status 1 items do not open the details page
            if (model.getStatus() != 1) {
                mPresenter.navigationSignalDetails(getActivity(), model.getSignalId());
            }
        });
    }



    private void setFilterText() {
        // The shared header layout has four filter slots; this screen uses only the first, and
        // INVISIBLE keeps the space of the others reserved.
        filterSecondTv.setVisibility(View.INVISIBLE);
        filterThirdTv.setVisibility(View.INVISIBLE);
        filterFourthTv.setVisibility(View.INVISIBLE);
        filterFirstTv.setText(getString(R.string.monitor_signal_channel));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.monitor_list_content_layout;
    }

    @Override
    protected void loadData() {
        mPresenter.getChannel();
    }

    @Override
    public void getChannelSucceed(List<ChannelModel> channelModels) {
        // An empty or invalid list leaves filterFirstPop null, so tapping the filter does nothing.
        if (CommonUtils.isValidList(channelModels)) {
            this.channelModels = channelModels;
            filterFirstList = new ArrayList<>();
            for(ChannelModel model : channelModels){
                filterFirstList.add(model.getName());
            }
            filterFirstPop = new DropDownPop(getActivity(), filterFirstTv);
            filterFirstPop.setOnPopItemClickListenter(position -> {
                filterFirstSelected = position;
                filterFirstTv.setText(filterFirstList.get(filterFirstSelected));
                page = 1;
                mPresenter.getSignalList(this.channelModels.get(position).getId());
            });
            // Index 0 is the "all" entry that SignalPresenter prepends with id 0, so the first
            // load covers every channel; filterFirstSelected is still 0 here, which matches it.
            mPresenter.getSignalList(this.channelModels.get(0).getId());
        }
    }

    @Override
    public void getSignalListSucceed(List<? extends ISignalListModel> list) {
        // Example: after a refresh page is 1, so old rows are cleared before adding; page then
        // becomes 2, and a later load-more result would be appended.
        if (page == 1) {
            adapter.getData().clear();
        }
        adapter.addData(list);
        adapter.notifyDataSetChanged();
        page++;
        refreshComplete();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // If channels never loaded there is nothing to request, so the spinner is stopped
        // directly.
        if (CommonUtils.isValidList(channelModels)) {
            mPresenter.getSignalList(channelModels.get(filterFirstSelected).getId());
        } else {
            refreshComplete();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (CommonUtils.isValidList(channelModels)) {
            page = 1;
            mPresenter.getSignalList(channelModels.get(filterFirstSelected).getId());
        } else {
            refreshComplete();
        }
    }

    @OnClick(R2.id.filter_first_tv)
    public void onViewClicked() {
        if (filterFirstPop != null) {
            // Opens the channel names with the current choice marked; a pick is handled by the
            // listener set in getChannelSucceed.
            filterFirstPop.showPop(filterFirstList, filterFirstSelected);
        }
    }

    @Override
    public void getDataFailed(String errorMsg) {
        // Shared by both presenter calls; a failure in either stops the refresh indicator so it
        // does not keep spinning.
        ToastUtil.showToast(getActivity(), errorMsg);
        refreshComplete();
    }
}
