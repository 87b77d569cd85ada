/*
 * Builds the equipment-lease home screen, where a bottom radio bar switches a pager of five
 * fragments and a badge shows how many items are in the cart. On start it subscribes to two RxBus
 * event streams, fetches the cart total directly, and asks the presenter for the system
 * configuration. The pager is only built once that configuration call reports back, whether it
 * succeeded or failed. Cart counts reach the badge along three paths: the direct request, the
 * presenter's queryCart callback, and CartRefreshType events. Both RxBus subscriptions are
 * disposed in onDestroy.
 */
package com.ds.equipment.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.BaseListModel;
import com.ds.core.utils.RxBus;
import com.ds.core.wedget.NoScrollViewPager;
import com.ds.equipment.R;
import com.ds.equipment.R2;
import com.ds.equipment.api.EquipmentApi;
import com.ds.equipment.entity.CartBean;
import com.ds.equipment.entity.DeviceConfigBean;
import com.ds.equipment.event.CartRefreshType;
import com.ds.equipment.ui.audit.fragment.DeviceAuditFragment;
import com.ds.equipment.ui.group.fragment.DeviceGroupFragment;
import com.ds.equipment.ui.home.contract.CartNumberContract;
import com.ds.equipment.ui.home.fragment.DeviceHomeFragment;
import com.ds.equipment.ui.home.presenter.CartNumberPresenter;
import com.ds.equipment.ui.order.fragment.DeviceOrderFragment;
import com.ds.equipment.ui.shopping.fragment.ShoppingFragment;
import com.ds.equipment.widget.LeasePointView;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LeaseTabMainActivity extends BaseMvpActivity<CartNumberPresenter> implements CartNumberContract.View {

    @BindView(R2.id.pager_content)
    NoScrollViewPager pagerContent;
    @BindView(R2.id.linear_radio_shopping)
    RadioButton linearRadioShopping;
    @BindView(R2.id.lease_point)
    LeasePointView leasePoint;
    @BindView(R2.id.radio_device)
    RadioButton radioDevice;
    @BindView(R2.id.radio_shopping)
    RadioButton radioShopping;
    @BindView(R2.id.radio_audio)
    RadioButton radioAudio;
    @BindView(R2.id.radio_order)
    RadioButton radioOrder;
    @BindView(R2.id.bottom_radio_group)
    RadioGroup bottomRadioGroup;
    @BindView(R2.id.bottom_empty_view)
    View bottomEmptyView;
    @BindView(R2.id.radio_group)
    RadioButton radioGroup;
    @BindView(R2.id.bottom_ll)
    LinearLayout bottomLl;

    /**
     * Holds the Intent subscription made in initRegister; onDestroy disposes it, and the null
     * check there covers the case where initRegister never ran.
     */
    private Disposable cartSubscription;
    /**
     * Holds the CartRefreshType subscription, disposed alongside cartSubscription in onDestroy.
     */
    private Disposable disposable;

    /**
     * Backs the pager adapter, so a list index is also a page position; initViewPaper clears and
     * refills it.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lease_tab;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected CartNumberPresenter getPresenter() {
        return new CartNumberPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // The checked button's position among the group's children becomes the pager page, so the
        // child order in the layout must match the order of fragments added in initViewPaper.
        bottomRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            View radioButton = group.findViewById(checkedId);
            int checkIndex = group.indexOfChild(radioButton);
            pagerContent.setCurrentItem(checkIndex);
            // Keeps linearRadioShopping checked exactly while the shopping tab is selected, and
            // unchecked for every other tab.
            linearRadioShopping.setChecked(checkedId == R.id.radio_shopping);
        });
        // The subscriptions are registered before the first requests go out, so cart notifications
        // posted from here on update the badge.
        initRegister();
        getAllShoppingCarNum();
        // The pager stays without an adapter until one of the two config callbacks calls
        // initViewPaper.
        mPresenter.querySystemConfig();
    }

    public void initRegister() {
        cartSubscription = RxBus.getInstance().toObserverable(Intent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Intent>() {
                    @Override
                    public void accept(Intent intent) {
                        // Only Intents with the action "cart_number_notify" trigger a refresh;
                        // other Intents posted on the bus are ignored.
                        if (intent.getAction().equals("cart_number_notify")) {
                            // Asks for page 1 with 10 items; queryCart below only reads the total,
                            // so the page size does not limit the count shown.
                            Map<String, Object> map = new HashMap<>();
                            map.put("size", 10);
                            map.put("page", 1);
                            mPresenter.queryCart(map);
                        }
                    }
                });

        disposable = RxBus.getInstance().toObserverable(CartRefreshType.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CartRefreshType>() {
                    @Override
                    public void accept(CartRefreshType cartRefreshType) throws Exception {
                        // Unlike queryCart, this sets any count the event carries, including zero,
                        // so this is the path that can clear the badge.
                        leasePoint.setBadgeNumber(cartRefreshType.getCount());
                    }
                });
    }

    public void getAllShoppingCarNum() {
        Map<String, Object> of = new HashMap<>();
        of.put("page", 1);
        // Page 1 with up to 1000 items; the badge takes the response's total, and no disposable is
        // kept for this request.
        of.put("size", 1000);
        RxHttpUtils.createApi(EquipmentApi.class).queryCart(of)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<BaseListModel<CartBean>>() {
                    @Override
                    protected void onSuccess(BaseListModel<CartBean> cartBeanBaseListModel) {
                        leasePoint.setBadgeNumber(cartBeanBaseListModel.getTotal());
                    }
                });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cartSubscription != null)
            cartSubscription.dispose();
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public void queryCart(BaseListModel<CartBean> model) {
        // A null model or a total of 0 leaves the badge at its previous value, so an emptied cart
        // is not shown as 0 through this path.
        if (model != null && model.getTotal() != 0) {
            leasePoint.setBadgeNumber(model.getTotal());
        }
    }

    @Override
    public void querySystemConfigSuccessed(DeviceConfigBean model) {
        initViewPaper(model);
    }

    @Override
    public void querySystemConfigFailed() {
        initViewPaper(null);
    }

    private void initViewPaper(DeviceConfigBean deviceConfigBean) {
        // Clearing first means a repeated call rebuilds the five pages instead of appending five
        // more.
        fragments.clear();
        fragments.add(new DeviceHomeFragment());
        fragments.add(new DeviceGroupFragment());
        // DeviceGroupFragment is always added; the config only decides whether its tab button is
        // shown, and a failed config (null) keeps it hidden.
        if (deviceConfigBean != null && deviceConfigBean.isGroupCategory()) {
            bottomLl.setWeightSum(5f);
            // With a weight sum of 5, the spacer takes weight 2, leaving room in the bar for the
            // now-visible group button.
            bottomEmptyView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2));
            radioGroup.setVisibility(View.VISIBLE);
        }
        fragments.add(new ShoppingFragment());
        fragments.add(new DeviceAuditFragment());
        fragments.add(new DeviceOrderFragment());

        // A limit equal to the page count keeps every fragment alive once created, so switching
        // tabs does not destroy them.
        pagerContent.setOffscreenPageLimit(fragments.size());
        pagerContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        pagerContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Guards the list lookup against a position outside the current fragment list.
                if (i >= 0 && i < fragments.size()){
                    fragments.get(i).onResume();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Selects the device tab; the checked-change listener above then moves the pager to that
        // button's index.
        bottomRadioGroup.check(R.id.radio_device);
    }
}
