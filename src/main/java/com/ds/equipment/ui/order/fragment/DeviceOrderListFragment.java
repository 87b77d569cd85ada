/*
 * Shows one page of the user's device orders in a swipeable, pull-to-refresh list. The list is
 * either current orders or completed history, chosen by a creation argument. Refresh and load-more
 * gestures update a shared page number in queryMap before asking the presenter for orders. The
 * presenter's callbacks then replace or extend orderList, settle the refresh layout and notify the
 * adapter. Delete (swipe menu) and cancel (row button) also go through the presenter, and each
 * success triggers a fresh refresh from page one.
 */
package com.ds.equipment.ui.order.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.image.ImageManager;
import com.ds.core.utils.SizeUtils;
import com.ds.core.utils.ToastUtil;
import com.ds.equipment.R;
import com.ds.equipment.entity.OrderBean;
import com.ds.equipment.ui.common.activity.StatusTopBarActivity;
import com.ds.equipment.ui.order.contract.DeviceOrderListContract;
import com.ds.equipment.ui.order.presenter.DeviceOrderListPresenter;
import com.ds.equipment.utils.RecyclerViewSpacesItemDecoration;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceOrderListFragment extends BaseMvpFragment<DeviceOrderListPresenter> implements DeviceOrderListContract.View {

    /**
     * The flag travels in the arguments bundle, so onCreate can read it back when the fragment is
     * recreated.
     */
    public static DeviceOrderListFragment newInstance(boolean isHistory) {

        Bundle args = new Bundle();
        args.putBoolean("isHistory",isHistory);
        DeviceOrderListFragment fragment = new DeviceOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Chooses both the status filter sent to the server and which rows get a swipe delete menu.
     */
    private boolean isHistory = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            isHistory = bundle.getBoolean("isHistory",false);
        }
        // The field initializers have already run here, so page is 1 and size is 20.
        queryMap.put("page",page);
        queryMap.put("size",size);

        // History asks only for completed orders. Otherwise the filter is a comma-joined list of
        // the five other statuses.
        String status = OrderBean.COMPLETE;
        if (!isHistory)
            status = OrderBean.WAITRECEIVE+","+ OrderBean.WAITREVIEW+","+
                    OrderBean.WAITREVERT+","+OrderBean.FAIL+","+OrderBean.CANCEL;

        queryMap.put("status",status);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen. This runs the refresh listener, which resets page
        // to 1.
        refreshLayout.autoRefresh();
    }

    @BindView(R.id.list_recycleV)
    SwipeRecyclerView listRecycleV;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * This same list instance is handed to the adapter, so it must be changed in place and
     * followed by a notify call, never replaced.
     */
    private List<OrderBean> orderList = new ArrayList<>();

    private DeviceOrderListAdapter adapter;
    private int page = 1;
    /**
     * Also the full-page size used in queryOrderListSuccessed: a shorter page means no more data.
     */
    private int size = 20;

    /**
     * Shared by every request, so page, size and status persist between calls, and only page is
     * rewritten.
     */
    private Map<String,Object> queryMap = new HashMap<>();

    @Override
    protected void initView() {
        super.initView();

        adapter = new DeviceOrderListAdapter(orderList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against positions beyond the data, such as the empty view, before opening
                // the detail screen with the order id.
                if (position < orderList.size()){
                    OrderBean orderBean = orderList.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putLong("orderId",orderBean.getOrderId());
                    StatusTopBarActivity.startAct(getContext(),DeviceOrderDetailFragment.class.getName(),orderBean.getTitle(),bundle);
                }
            }
        });
        HashMap<String,Integer> spaceInfo = new HashMap<>();
        spaceInfo.put("bottom_decoration", SizeUtils.dp2px(getContext(), 16));
        listRecycleV.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceInfo));
        listRecycleV.setLayoutManager(new LinearLayoutManager(getContext()));
        listRecycleV.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewTyp) {
                // The menu goes on the right side only. In history every row within orderList
                // qualifies. Otherwise only rows whose status is CANCEL qualify, and an empty
                // status gets none. viewTyp is used as the index into orderList.
                boolean can = false;
                if (isHistory) {
                    if (viewTyp >= orderList.size()) {

                    } else {
                        can = true;
                    }
                }else {
                    if (viewTyp >= orderList.size()) {

                    } else if (TextUtils.isEmpty(orderList.get(viewTyp).getStatus())){

                    }else if (orderList.get(viewTyp).getStatus().equals(OrderBean.CANCEL)) {
                        can = true;
                    }
                }
                if (can) {
                    SwipeMenuItem swipeMenuItem = new SwipeMenuItem(getActivity());
                    swipeMenuItem.setBackground(getContext().getResources().getDrawable(R.drawable.shape_shopping_delete));
                    swipeMenuItem.setImage(R.mipmap.shopping_item_delete)
                            .setText("删除")
                            .setTextSize(14)
                            .setTextColor(0xffffffff)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setWidth(170);
                    rightMenu.addMenuItem(swipeMenuItem);

                }
            }
        });
        listRecycleV.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // The menu is closed before the request so the row does not stay swiped open while
                // the presenter works.
                menuBridge.closeMenu();
                if (position < orderList.size()){
                    OrderBean orderBean = orderList.get(position);
                    // The list is not edited here. deleteOrderSuccessed reloads it from the
                    // server.
                    mPresenter.deleteOrder(orderBean.getOrderId());
                }
            }
        });
        // The adapter shows this layout when orderList is empty.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty,null);
        adapter.setEmptyView(view);
        listRecycleV.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page, discarding any load-more
                // progress.
                page = 1;
                queryMap.put("page",page);
                mPresenter.queryOrderList(queryMap);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. onError steps it back if the request
                // fails, so a retry asks for the same page.
                page ++;
                queryMap.put("page",page);
                mPresenter.queryOrderList(queryMap);
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void queryOrderListSuccessed(List<OrderBean> orderBeans) {
        // Page 1 replaces the whole list. resetNoMoreData re-enables load-more after an earlier
        // end-of-data. Page 1 never checks the count, so even a short first page leaves load-more
        // enabled.
        if (page == 1){
            orderList.clear();
            if (orderBeans != null)
                orderList.addAll(orderBeans);
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
            adapter.notifyDataSetChanged();
        }else {
            // A null result or any count other than size marks the end. Example with size 20: 12
            // rows are appended and load-more is disabled; 20 rows are appended and load-more
            // stays available.
            if (orderBeans == null || orderBeans.size() != size) {
                if (orderBeans != null)
                    orderList.addAll(orderBeans);
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                orderList.addAll(orderBeans);
                refreshLayout.finishLoadMore();
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void cancelOrderSuccessed() {
        // Reloads from page 1 so the cancelled order shows its new status.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onError() {
        // Undoes the load-more increment. A failed refresh stays on page 1. Both finish calls run
        // because it is unknown which gesture was pending.
        if (page > 1){
            page--;
            queryMap.put("page",page);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected DeviceOrderListPresenter getPresenter() {
        return new DeviceOrderListPresenter();
    }

    @Override
    public void deleteOrderSuccessed() {
        ToastUtil.showToast(getContext(),"删除成功");
        // Reloads from page 1 rather than removing the row locally, so the positions stay in step
        // with the server list.
        refreshLayout.autoRefresh();
    }

    /**
     * Inner class so it can reach mPresenter for the cancel button.
     */
    public class DeviceOrderListAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder>{

        public DeviceOrderListAdapter(List<OrderBean> data) {
            super(R.layout.item_device_order_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderBean item) {
            QMUIRadiusImageView coverImgV = helper.getView(R.id.cover_imgV);
            TextView nameTextV = helper.getView(R.id.name_textV);
            TextView statusTextV = helper.getView(R.id.status_textV);
            QMUIRoundButton cancelBtn = helper.getView(R.id.cancel_btn);
            TextView timeTextV = helper.getView(R.id.time_textV);


            ImageManager.getImageLoader().loadImage(coverImgV,item.getCoverUrl());
            nameTextV.setText(item.getTitle());
            // Rows are reused, so the button, time and status are reset to hidden or the default
            // fail style before the status branches below. Without this, a recycled row would keep
            // the previous order's look.
            cancelBtn.setVisibility(View.GONE);
            timeTextV.setVisibility(View.GONE);
            statusTextV.setText("未知");
            statusTextV.setTextColor(mContext.getColor(R.color.FAIL_COLOR));
            statusTextV.setBackground(mContext.getDrawable(R.drawable.shape_corner10_fail));

            if (!TextUtils.isEmpty(item.getStatus())){
                // An unmatched or empty status keeps the default label and fail colors.
                if (item.getStatus().equals(OrderBean.WAITREVIEW)){
                    statusTextV.setText("待审核");
                    statusTextV.setTextColor(mContext.getColor(R.color.WAITREVIEW_COLOR));
                    statusTextV.setBackground(mContext.getDrawable(R.drawable.shape_corner10_waitreview));
                }else if (item.getStatus().equals(OrderBean.WAITRECEIVE)){
                    statusTextV.setText("待领取");
                    statusTextV.setTextColor(mContext.getColor(R.color.WAITRECEIVE_COLOR));
                    statusTextV.setBackground(mContext.getDrawable(R.drawable.shape_corner10_waitreceive));
                    // Only orders in WAITRECEIVE show the cancel button.
                    cancelBtn.setVisibility(View.VISIBLE);
                }else if (item.getStatus().equals(OrderBean.WAITREVERT)){
                    statusTextV.setText("待归还");
                    statusTextV.setTextColor(mContext.getColor(R.color.WAITREVERT_COLOR));
                    statusTextV.setBackground(mContext.getDrawable(R.drawable.shape_corner10_waitrevert));
                }else if (item.getStatus().equals(OrderBean.COMPLETE)){
                    statusTextV.setText("已完成");
                    statusTextV.setTextColor(mContext.getColor(R.color.WAITREVIEW_COLOR));
                    statusTextV.setBackground(mContext.getDrawable(R.drawable.shape_corner10_waitreview));
                    // Only completed orders show the lease duration.
                    String str = "使用时长 "+item.getLeaseDuration();
                    timeTextV.setText(str);
                    timeTextV.setVisibility(View.VISIBLE);
                }else if (item.getStatus().equals(OrderBean.FAIL)){
                    statusTextV.setText("不通过");
                    statusTextV.setTextColor(mContext.getColor(R.color.FAIL_COLOR));
                    statusTextV.setBackground(mContext.getDrawable(R.drawable.shape_corner10_fail));
                }else if (item.getStatus().equals(OrderBean.CANCEL)){
                    statusTextV.setText("已取消");
                    statusTextV.setTextColor(mContext.getColor(R.color.FAIL_COLOR));
                    statusTextV.setBackground(mContext.getDrawable(R.drawable.shape_corner10_fail));
                }
            }
            // The listener is set on every row, but the button can only be pressed where it is
            // visible. It captures this row's item, so a reused row gets the new order id.
            cancelBtn.setOnClickListener(v -> {
                mPresenter.cancelOrder(item.getOrderId());
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_order_list;
    }
}
