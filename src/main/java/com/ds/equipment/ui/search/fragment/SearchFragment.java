/*
 * Shows paged device results for the key passed to newInstance, with pull-to-refresh, load-more
 * and an add-to-cart button on each row. onViewCreated reads the key, builds the list and requests
 * the first page through DeviceListPresenter, which calls back queryDeviceList, addCar or onError.
 * The page field links request and callback: refresh and reload set it to 1, load-more increments
 * it. The callbacks use it to choose between replacing the list, appending, showing the empty
 * state or marking no more data.
 */
package com.ds.equipment.ui.search.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.SizeUtils;
import com.ds.core.utils.ToastUtil;
import com.ds.equipment.R;
import com.ds.equipment.R2;
import com.ds.equipment.entity.AddCartRequestBody;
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

public class SearchFragment extends BaseMvpFragment<DeviceListPresenter> implements DeviceListContract.View {
    @BindView(R2.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R2.id.normal_img)
    ImageView normalImg;
    @BindView(R2.id.normal_content)
    TextView normalContent;
    @BindView(R2.id.check_net)
    TextView checkNet;
    @BindView(R2.id.reload_btn)
    TextView reloadBtn;
    @BindView(R2.id.nomaly_root)
    LinearLayout nomalyRoot;
    @BindView(R2.id.smartrefresh_layout)
    SmartRefreshLayout smartrefreshLayout;
    private EquipmentAdapter adapter;
    private String key;
    /**
     * Rows shown by EquipmentAdapter; changed in place, then notifyDataSetChanged is called.
     */
    List<DeviceModelBean> list=new ArrayList<>();
    private int size=10;
    /**
     * One-based page of the latest request.
     */
    private int page=1;

    /**
     * Stores the key in the arguments bundle, read back in onViewCreated.
     */
    public static SearchFragment newInstance(String key) {
        Bundle args = new Bundle();
        args.putString("key", key);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_normal_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments the key stays null and is sent as the name filter as is.
        if (null != arguments)
            key = arguments.getString("key");
        // initData runs before getData so the adapter exists when the first results arrive.
        initData();
        getData();
    }

    @Override
    protected DeviceListPresenter getPresenter() {
        return new DeviceListPresenter();
    }


    @Override
    protected void initView() {
        super.initView();
        smartrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                 // Restarting at page 1 makes the callback replace the list instead of appending.
                 page=1;
                 getData();
            }
        });
        smartrefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 1, load-more requests page 2 and its rows are appended.
                page++;
                getData();
            }
        });

    }

    /**
     * Sends page, size, the key as name and a fixed type of 1; results arrive later in
     * queryDeviceList or onError.
     */
    public void getData(){
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("page", page);
        //size默认10
        objectMap.put("size", size);
        objectMap.put("name",key);
        objectMap.put("type",1);
        mPresenter.queryDeviceList(objectMap);
    }

    public void initData() {
        nomalyRoot.setVisibility(View.GONE);
        recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new EquipmentAdapter(list);
        recyclerList.setAdapter(adapter);
        recyclerList.setNestedScrollingEnabled(false);
        HashMap<String, Integer> map = new HashMap<>();
        // 16 dp converted to pixels for the screen density.
        map.put("bottom_decoration", SizeUtils.dp2px(getContext(), 16.0F));
        recyclerList.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.equipment_shopping) {
                    List<DeviceModelBean> list = adapter.getData();
                    // Builds a one-item cart request with the clicked row's id; the loading dialog
                    // stays until the addCar or getDataFailed callback hides it.
                    AddCartRequestBody addCartRequestBody = new AddCartRequestBody(1L, list.get(position).getId());
                    List<AddCartRequestBody> addCartRequestBodyList = new ArrayList<>();
                    addCartRequestBodyList.add(addCartRequestBody);
                    mPresenter.addCar(addCartRequestBodyList);
                    showLoading("", true);
                }
            }
        });
        reloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying from the error view starts again at the first page.
                page=1;
                getData();
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void queryDeviceList(List<DeviceModelBean> deviceBean) {
        // Page 1 with rows: list replaced, refresh finished and the no-more-data flag reset so
        // load-more works again. Later page with rows: appended and load-more finished. Empty page
        // 1: empty-state view. Empty later page: load-more ends with no more data.
        if(!deviceBean.isEmpty()){
            if(page==1){
                nomalyRoot.setVisibility(View.GONE);
                list.clear();
                list.addAll(deviceBean);
                adapter.notifyDataSetChanged();
                smartrefreshLayout.finishRefresh();
                smartrefreshLayout.resetNoMoreData();
            }else {
                list.addAll(deviceBean);
                adapter.notifyDataSetChanged();
                smartrefreshLayout.finishLoadMore();
            }
        }else {
            if(page==1){
                //空状态
                nomalyRoot.setVisibility(View.VISIBLE);
                smartrefreshLayout.finishRefresh();
                smartrefreshLayout.finishLoadMore();
                normalImg.setImageResource(R.drawable.equipment_search_empty);
                normalContent.setVisibility(View.VISIBLE);
                normalContent.setText("无此设备信息");
                checkNet.setVisibility(View.VISIBLE);
                checkNet.setText("请重新输入");
                reloadBtn.setVisibility(View.GONE);
            }else {
                smartrefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void addCar(String info) {

        // Hides the dialog shown on the cart click, shows a toast and posts a "cart_number_notify"
        // Intent on RxBus for listeners of the cart count.
        hideLoading();
        ToastUtil.showToast(getContext(), "已加入购物车");
        RxBus.getInstance().post(new Intent("cart_number_notify"));
    }

    @Override
    public void onError(ApiException e) {
        // A failure on the first page finishes refresh and load-more and shows the error
        // image, network hint and reload button; a later page fails load-more and steps back.
        if (page == 1) {
            //请求失败
            nomalyRoot.setVisibility(View.VISIBLE);
            smartrefreshLayout.finishRefresh();
            smartrefreshLayout.finishLoadMore();
            normalImg.setImageResource(R.drawable.equipment_error);
            normalContent.setVisibility(View.GONE);
            checkNet.setVisibility(View.VISIBLE);
            checkNet.setText(R.string.check_net);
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
