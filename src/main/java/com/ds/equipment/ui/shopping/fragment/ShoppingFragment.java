/*
 * Shows the shopping cart as a swipeable list where the user can select in-stock items, change
 * quantities, delete items and turn the selection into an order. Every server action goes through
 * the presenter, which answers through one of the Successed or Failed callbacks below. Those
 * callbacks patch the shared cartBeans list in place, refresh the adapter and recompute the bottom
 * bar. initData must run before the first refresh so that queryMap carries both page and size, and
 * the adapter must exist before any query result arrives.
 */
package com.ds.equipment.ui.shopping.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.SizeUtils;
import com.ds.core.utils.ToastUtil;
import com.ds.equipment.R;
import com.ds.equipment.entity.AddCartRequestBody;
import com.ds.equipment.entity.CartBean;
import com.ds.equipment.entity.CreateOrderRequestBody;
import com.ds.equipment.event.CartRefreshType;
import com.ds.equipment.ui.shopping.adapter.ShoppingEquipmentAdapter;
import com.ds.equipment.ui.shopping.contract.ShoppingContract;
import com.ds.equipment.ui.shopping.presenter.ShoppingPresenter;
import com.ds.equipment.utils.RecyclerViewSpacesItemDecoration;
import com.ds.equipment.utils.Utils;
import com.ds.equipment.widgets.CommitOrderPop;
import com.ds.equipment.widgets.NoticePop;
import com.ds.http.exception.ApiException;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ShoppingFragment extends BaseMvpFragment<ShoppingPresenter> implements ShoppingContract.View {

    @BindView(R.id.shopping_back)
    ImageView shoppingBack;
    @BindView(R.id.recycler_list)
    SwipeRecyclerView recyclerList;
    @BindView(R.id.equipment_price)
    TextView equipmentPrice;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.all_select_btn)
    CheckBox allSelectBtn;
    @BindView(R.id.commite_order)
    TextView commiteOrder;
    @BindView(R.id.smartrefresh_layout)
    SmartRefreshLayout smartrefreshLayout;

    /**
     * Backing list handed to the adapter in initRecycler; it is only ever mutated in place, never
     * reassigned, so the adapter keeps seeing the same instance.
     */
    private List<CartBean> cartBeans = new ArrayList<>();
    private ShoppingEquipmentAdapter adapter;
    /**
     * Current page of the cart query: reset to 1 on refresh, advanced on load-more and stepped
     * back by queryCartFailed.
     */
    private int page = 1;
    /**
     * Page size, put into queryMap once by initData and then sent with every query.
     */
    private int size = 1000;
    /**
     * Query parameters reused across requests; page is overwritten before each call while size
     * stays as initData set it.
     */
    private Map<String, Object> queryMap = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_list;
    }

    @Override
    protected ShoppingPresenter getPresenter() {
        return new ShoppingPresenter();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initRecycler must come first because queryCartSuccessed, reached after the refresh
        // started in onResume, notifies the adapter.
        initRecycler();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cart each time the fragment resumes; autoRefresh fires the refresh listener
        // registered in initView.
        smartrefreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        super.initView();
        smartrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes queryCartSuccessed replace the list instead of
                // appending to it.
                page = 1;
                queryMap.put("page", page);
                mPresenter.queryCart(queryMap);
            }
        });
        smartrefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; if it fails, queryCartFailed steps it back so the
                // same page is requested again next time.
                page++;
                queryMap.put("page", page);
                mPresenter.queryCart(queryMap);
            }
        });
        shoppingBack.setOnClickListener(view -> getActivity().finish());
        allSelectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Applies the checkbox's new state only to items where isEnough is true; the
                // others keep their selection, and updateBottomUI then derives the checkbox state
                // again from the counts.
                if (!cartBeans.isEmpty()) {
                    for (CartBean cartBean : cartBeans) {
                        if (cartBean.isEnough()) {
                            cartBean.setSelected(allSelectBtn.isChecked());
                        }
                    }
                    adapter.notifyDataSetChanged();
                    updateBottomUI();
                }
            }
        });
        commiteOrder.setOnClickListener(view -> {
            if (!cartBeans.isEmpty()) {
                // One request entry per selected item that has a device model, carrying its real
                // count and model id; if no item qualifies, no popup appears.
                List<AddCartRequestBody> list = new ArrayList<>();
                for (CartBean cartBean : cartBeans) {
                    if (cartBean.isSelected() && cartBean.getDeviceModel() != null) {
                        AddCartRequestBody addCartRequestBody = new AddCartRequestBody(cartBean.getRealCount(), cartBean.getDeviceModel().getId());
                        list.add(addCartRequestBody);
                    }
                }
                if (!list.isEmpty()) {
                    // The popup is prefilled with a generated order name, and the order is sent
                    // only on confirm, using whatever name the popup returns.
                    new CommitOrderPop(getContext(), commiteOrder, Utils.getTodayOrderName(), new CommitOrderPop.OnNoticePopClickListenter() {
                        @Override
                        public void sureClick(String orderName) {
                            CreateOrderRequestBody createOrderRequestBody = new CreateOrderRequestBody(orderName, list);
                            // The loading indicator is hidden again by createOrderSuccessed or
                            // createOrderFailed.
                            showLoading("", true);
                            mPresenter.createOrder(createOrderRequestBody);
                        }

                        @Override
                        public void cancleClick() {

                        }
                    }).showPop();
                }
            }
        });
    }

    /**
     * Connects the list to cartBeans and installs the quantity, selection and swipe-to-delete
     * handlers; each server action shows a loading indicator that the matching presenter callback
     * hides.
     */
    private void initRecycler() {
        adapter = new ShoppingEquipmentAdapter(cartBeans);
        recyclerList.setLayoutManager(new LinearLayoutManager(mActivity));
        // Shown in place of rows while cartBeans is empty.
        adapter.setEmptyView(R.layout.layout_empty, recyclerList);
        HashMap<String, Integer> spaceValues = new HashMap<>();
        // 16 dp of spacing below each row, converted to pixels for the decoration.
        spaceValues.put("bottom_decoration", SizeUtils.dp2px(getContext(), 16.0F));
        recyclerList.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceValues));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions that fall outside cartBeans.
                if(position<cartBeans.size()){
                    CartBean cartBean=cartBeans.get(position);
                    if(cartBean.isEnough()&&cartBean.getDeviceModel()!=null){
                        long realCount=cartBean.getRealCount();
                        long maxCount=cartBean.getDeviceModel().getIdleDeviceCount();
                        if(view.getId()==R.id.shopping_minus){
                            realCount=realCount-1;
                        }else if(view.getId()==R.id.shopping_add){
                            realCount=realCount+1;
                        }
                        // A request is sent only if the new count stays between 1 and the model's
                        // idle device count. Example: with realCount 3 and 3 idle devices, add
                        // gives 4 and is dropped, while minus gives 2 and is sent.
                        if(realCount>=1&&realCount<=maxCount){
                            showLoading("",true);
                            AddCartRequestBody addCartRequestBody=new AddCartRequestBody(realCount,cartBean.getDeviceModel().getId());
                            // The local count is not changed here; changeCartSuccessed applies the
                            // count carried in the request body once the server accepts it.
                            mPresenter.changeCart(cartBean.getDeviceModel().getId(),addCartRequestBody);
                        }
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(position<cartBeans.size()){
                    CartBean cartBean=cartBeans.get(position);
                    // Only items where isEnough is true can be toggled; the selection is local and
                    // is not sent to the server.
                    if(cartBean.isEnough()){
                        cartBean.setSelected(!cartBean.isSelected());
                        adapter.notifyItemChanged(position);
                        updateBottomUI();
                    }
                }
            }
        });
        recyclerList.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                SwipeMenuItem item = new SwipeMenuItem(getActivity());
                // A single delete action on the right that spans the full row height.
                item.setBackground(getContext().getResources().getDrawable(R.drawable.shape_shopping_delete)).setImage(R.mipmap.shopping_item_delete).setText("删除").setTextSize(14).setTextColor(Color.WHITE).setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth(170);
                rightMenu.addMenuItem(item);
            }
        });
        recyclerList.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // The menu is closed before the request so the row is back in place when the list
                // later changes.
                menuBridge.closeMenu();
                if(position<cartBeans.size()){
                    CartBean cartBean=cartBeans.get(position);
                    if(cartBean.getDeviceModel()!=null){
                        showLoading("",true);
                        // a count of 0 removes the item from the cart
                        AddCartRequestBody addCartRequestBody=new AddCartRequestBody(0,cartBean.getDeviceModel().getId());
                        mPresenter.changeCart(cartBean.getDeviceModel().getId(),addCartRequestBody);
                    }
                }
            }
        });
        recyclerList.setAdapter(adapter);
        recyclerList.setNestedScrollingEnabled(false);
    }

    public void initData() {
        queryMap.put("page", page);
        queryMap.put("size", size);
    }


    /**
     * Derives the bottom bar from cartBeans. Only items where isEnough is true count toward the
     * select-all state, and the total sums count times price for selected items that have a device
     * model. Example: counts 2 and 1 at prices 1250 and 500 give 25 + 5 = 30, formatted as 30.00
     * and then passed through Utils.StripTrailingZeros.
     */
    private void updateBottomUI() {
        List<CartBean> selectCart = new ArrayList<>();
        List<CartBean> allCarts = new ArrayList<>();
        double sumPrice = 0;
        for (CartBean cartBean : cartBeans) {
            if(cartBean.isEnough()){
                allCarts.add(cartBean);
                if (cartBean.isSelected()&&cartBean.getDeviceModel()!=null) {
                    selectCart.add(cartBean);
                    // prices are divided by 100 for display
                    sumPrice+=(double)cartBean.getRealCount()*(double)cartBean.getDeviceModel().getPrice()/100;
                }
            }
        }
        // Checked when every eligible item is selected; with no eligible items both sizes are 0,
        // so it shows as checked.
        allSelectBtn.setChecked(allCarts.size()==selectCart.size());
        if(selectCart.size()==0){
            allSelectBtn.setText("全选");
        }else{
            // The label carries the selected count in parentheses.
            allSelectBtn.setText("全选("+selectCart.size()+")");
        }
        DecimalFormat mDecimalFormat = new DecimalFormat("#0.00");
        equipmentPrice.setText(""+Utils.StripTrailingZeros(mDecimalFormat.format(sumPrice)));
        // The bar is hidden while the cart is empty.
        bottomLl.setVisibility(cartBeans.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void queryCartSuccessed(List<CartBean> cartBeans) {
        // Page 1 replaces the list and recomputes the bar, while later pages only append, so the
        // bar is not recomputed for them.
        if (page == 1) {
            this.cartBeans.clear();
            this.cartBeans.addAll(cartBeans);
            smartrefreshLayout.finishRefresh();
            adapter.notifyDataSetChanged();
            updateBottomUI();
        } else {
            this.cartBeans.addAll(cartBeans);
            smartrefreshLayout.finishLoadMore();
            adapter.notifyDataSetChanged();
        }
        // Broadcasts the number of list entries, not the summed quantities, to RxBus subscribers.
        RxBus.getInstance().post(new CartRefreshType(this.cartBeans.size()));
    }

    @Override
    public void queryCartFailed() {
        // Undoes the increment made by load-more so the failed page is requested again.
        if(page>1){
            page--;
        }
        // Both loading states are finished because this callback cannot tell whether a refresh or
        // a load-more started the request.
        smartrefreshLayout.finishRefresh();
        smartrefreshLayout.finishLoadMore();
    }

    @Override
    public void changeCartSuccessed(AddCartRequestBody addCartRequestBody) {
        ToastUtil.showToast(getContext(), "操作成功");
        hideLoading();
        if (!cartBeans.isEmpty()) {
            if (addCartRequestBody != null) {
                // The iterator lets entries be removed during the loop. Every entry with the
                // returned model id is handled: a count of 0 removes it, and any other count is
                // written into it.
                Iterator<CartBean> sListIterator = cartBeans.iterator();
                while (sListIterator.hasNext()) {
                    CartBean cartBean = sListIterator.next();
                    if (cartBean.getDeviceModel() != null && cartBean.getDeviceModel().getId() == addCartRequestBody.getDevice_model_id()) {
                        if (addCartRequestBody.getCount() == 0) {
                            sListIterator.remove();
                        } else {
                            cartBean.setCount(addCartRequestBody.getCount());
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                updateBottomUI();
            }
        }
        // Posted even when the list was already empty, so subscribers always learn the current
        // size.
        RxBus.getInstance().post(new CartRefreshType(cartBeans.size()));
    }

    @Override
    public void changeCartFailed() {
        hideLoading();
    }

    @Override
    public void createOrderSuccessed() {
        ToastUtil.showToast(getContext(), "操作成功");
        hideLoading();
        // Reloads the cart so the list matches the server after the order is placed.
        smartrefreshLayout.autoRefresh();
    }

    @Override
    public void createOrderFailed(ApiException e) {
        hideLoading();
        String popTx = "提交订单失败";
        // The server's message replaces the default text whenever it is present.
        if (!TextUtils.isEmpty(e.getMessage())) {
            popTx = e.getMessage();
        }
        new NoticePop(getContext(), commiteOrder, "提示", popTx, "重新选择", new NoticePop.OnNoticePopClickListenter() {
            @Override
            public void sureClick() {

            }
        }).showPop();
    }
}
