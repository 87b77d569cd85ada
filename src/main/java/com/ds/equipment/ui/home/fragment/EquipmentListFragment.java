/*
 * Shows a paged, pull-to-refresh list of device models for one category and lets the user add a
 * model to the cart. The category arrives as a serialized argument. onViewCreated sets up the list
 * and, when a category is present, requests page 1 through the presenter. Refresh and reload reset
 * page to 1 and load-more increments it. The shared page field tells queryDeviceList and onError
 * whether a reply replaces the list, appends to it, or shows the empty or error panel.
 */
package com.ds.equipment.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.SizeUtils;
import com.ds.equipment.R;
import com.ds.equipment.entity.AddCartRequestBody;
import com.ds.equipment.entity.DeviceCategoryListBean;
import com.ds.equipment.entity.DeviceModelBean;
import com.ds.equipment.ui.adapter.EquipmentAdapter;
import com.ds.equipment.ui.home.contract.DeviceListContract;
import com.ds.equipment.ui.home.presenter.DeviceListPresenter;
import com.ds.equipment.utils.RecyclerViewSpacesItemDecoration;
import com.ds.http.exception.ApiException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EquipmentListFragment extends BaseMvpFragment<DeviceListPresenter> implements DeviceListContract.View {

    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.normal_img)
    ImageView normalImg;
    @BindView(R.id.normal_content)
    TextView normalContent;
    @BindView(R.id.check_net)
    TextView checkNet;
    @BindView(R.id.reload_btn)
    TextView reloadBtn;
    @BindView(R.id.nomaly_root)
    LinearLayout nomalyRoot;
    @BindView(R.id.smartrefresh_layout)
    SmartRefreshLayout smartrefreshLayout;

    /**
     * Wraps the list field, so changes to list appear after notifyDataSetChanged.
     */
    private EquipmentAdapter adapter;

    private long categoryId;

    /**
     * Backing list for the adapter. This class only mutates it in place and never reassigns it, so
     * the adapter always sees the current items.
     */
    List<DeviceModelBean> list = new ArrayList<>();

    /**
     * Page size sent with every request.
     */
    private int size = 10;
    /**
     * One-based page number. It is reset to 1 by refresh and reload and incremented by load-more
     * before the request is sent.
     */
    private int page = 1;


    private DeviceCategoryListBean entry;

    /**
     * Stores the category under the "entry" key. onViewCreated reads it back with the same key, so
     * the two must change together.
     */
    public static EquipmentListFragment newInstance(DeviceCategoryListBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("entry", bean);
        EquipmentListFragment fragment = new EquipmentListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_normal_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, entry stays null and no request is made, which leaves an empty list.
        Bundle bundle = getArguments();
        if (bundle != null) {
            entry = (DeviceCategoryListBean) bundle.getSerializable("entry");
        }
        // initData runs before getData, so the adapter and listeners exist before any reply
        // arrives.
        initData();
        if (entry != null) {
            getData();
        }

    }

    @Override
    protected DeviceListPresenter getPresenter() {
        return new DeviceListPresenter();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        super.initView();
        smartrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes queryDeviceList replace the list instead of appending
                // to it.
                page = 1;
                getData();
            }
        });
        smartrefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so the reply handler sees the page that was
                // asked for. Example: after pages 1 and 2, a load-more requests page 3 and appends
                // its items.
                page++;
                getData();
            }
        });
    }

    /**
     * Builds the query from the current page, size and entry's id. entry must be non-null when
     * this is called.
     */
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        map.put("categoryId", entry.getId());
        map.put("type", 1);
        mPresenter.queryDeviceList(map);
    }


    /**
     * One-time list setup: hides the empty/error panel, attaches the adapter with a 16dp bottom
     * spacing decoration, and registers the click handlers.
     */
    public void initData() {
        nomalyRoot.setVisibility(View.GONE);
        recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new EquipmentAdapter(list);
        recyclerList.setAdapter(adapter);
        recyclerList.setNestedScrollingEnabled(false);
        HashMap<String, Integer> params = new HashMap<>();
        params.put("bottom_decoration", SizeUtils.dp2px(getContext(), 16));
        recyclerList.addItemDecoration(new RecyclerViewSpacesItemDecoration(params));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the cart button inside an item reacts. The request carries one
                // AddCartRequestBody built from the tapped model's id, and the loading dialog
                // stays up until addCar or getDataFailed hides it.
                if (view.getId() == R.id.equipment_shopping) {
                    // This local list shadows the field and is the data of the adapter passed to
                    // the callback.
                    List<DeviceModelBean> list = adapter.getData();
                    AddCartRequestBody entry = new AddCartRequestBody(1L, list.get(position).getId());
                    List<AddCartRequestBody> entries = new ArrayList<>();
                    entries.add(entry);
                    mPresenter.addCar(entries);
                    showLoading("", true);
                }
            }
        });
        reloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloading from the error panel starts over at page 1, the same as a refresh.
                page = 1;
                getData();
            }
        });

    }

    /**
     * The reply is handled by page and emptiness. Page 1 with items replaces the list and
     * re-enables load-more. A later page with items appends. An empty page 1 shows the empty
     * panel. An empty later page marks the end of the data. Example: replies of 10, 10 and 3 items
     * followed by an empty one trigger finishLoadMoreWithNoMoreData on the fourth request.
     */
    @Override
    public void queryDeviceList(List<DeviceModelBean> list) {

        if (!list.isEmpty()) {
            if (page == 1) {
                nomalyRoot.setVisibility(View.GONE);
                this.list.clear();
                this.list.addAll(list);
                adapter.notifyDataSetChanged();
                smartrefreshLayout.finishRefresh();
                // Clears an earlier "no more data" state so load-more works again after a refresh.
                smartrefreshLayout.resetNoMoreData();
            } else {
                this.list.addAll(list);
                adapter.notifyDataSetChanged();
                smartrefreshLayout.finishLoadMore();
            }
        } else {
            if (page == 1) {
                nomalyRoot.setVisibility(View.VISIBLE);
                // Both indicators are finished because page 1 is requested by the first load, a
                // refresh and a reload.
                smartrefreshLayout.finishRefresh();
                smartrefreshLayout.finishLoadMore();
                normalImg.setImageResource(R.drawable.equipment_empty);
                normalContent.setVisibility(View.VISIBLE);
                checkNet.setVisibility(View.GONE);
                reloadBtn.setVisibility(View.GONE);
            } else {
                smartrefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Hides the dialog opened by the cart click, then posts an Intent with the
     * "cart_number_notify" action on RxBus.
     */
    @Override
    public void addCar(String result) {
        hideLoading();
        RxBus.getInstance().post(new Intent("cart_number_notify"));
    }

    /**
     * Only page-1 failures change the UI, showing the error image, the network hint and the reload
     * button. Failures on later pages leave the list as it is.
     */
    @Override
    public void onError(ApiException e) {
        if (page == 1) {
            nomalyRoot.setVisibility(View.VISIBLE);
            smartrefreshLayout.finishRefresh();
            smartrefreshLayout.finishLoadMore();
            normalImg.setImageResource(R.drawable.equipment_error);
            normalContent.setVisibility(View.GONE);
            checkNet.setVisibility(View.VISIBLE);
            reloadBtn.setVisibility(View.VISIBLE);
        } else {
            page--;
            smartrefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void getDataFailed(String msg) {
        // A failed add-to-cart closes the dialog opened by the cart click.
        hideLoading();
    }
}
