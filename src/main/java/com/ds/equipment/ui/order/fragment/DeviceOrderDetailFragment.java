/*
 * Shows one device order and lets the user borrow its devices again. onViewCreated reads orderId
 * from the arguments and asks the presenter for the order; queryOrderDetailSuccessed stores it,
 * redraws through updateUI and, when the order has an audit id, requests the audit steps, which
 * become one row per level. The three backing lists are created once and shared with their
 * adapters, so each refresh clears and refills them in place before notifying. The again button
 * collects devices with enough idle stock, confirms in a popup and asks the presenter to add them
 * to the cart; success closes the host activity.
 */
package com.ds.equipment.ui.order.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.utils.CollectionUtil;
import com.ds.core.utils.DateUtil;
import com.ds.core.utils.ToastUtil;
import com.ds.equipment.R;
import com.ds.equipment.R2;
import com.ds.equipment.entity.AddCartRequestBody;
import com.ds.equipment.entity.AuditorsBean;
import com.ds.equipment.entity.AuditorsDisplayBean;
import com.ds.equipment.entity.DepBean;
import com.ds.equipment.entity.DeviceOrderCommonBean;
import com.ds.equipment.entity.OrderAuditInfoBean;
import com.ds.equipment.entity.OrderBean;
import com.ds.equipment.ui.audit.adapter.DeviceAuditDetailAdapter;
import com.ds.equipment.ui.audit.adapter.DeviceAuditDetailUserAdapter;
import com.ds.equipment.ui.common.activity.StatusTopBarActivity;
import com.ds.equipment.ui.order.contract.DeviceOrderDetailContract;
import com.ds.equipment.ui.order.presenter.DeviceOrderDetailPresenter;
import com.ds.equipment.widgets.AgainLeasePop;
import com.ds.equipment.widgets.NoticePop;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeviceOrderDetailFragment extends BaseMvpFragment<DeviceOrderDetailPresenter> implements DeviceOrderDetailContract.View {
    /**
     * Stays 0 when the fragment has no arguments; getLong also falls back to 0 when the bundle
     * lacks the key.
     */
    private long orderId = 0;

    @BindView(R2.id.device_recyclerV)
    RecyclerView deviceRecyclerV;

    @BindView(R2.id.device_ll)
    LinearLayout deviceLl;

    @BindView(R2.id.audit_recyclerV)
    RecyclerView auditRecyclerV;

    @BindView(R2.id.audit_ll)
    LinearLayout auditLl;

    @BindView(R2.id.lease_recyclerV)
    RecyclerView leaseRecyclerV;

    @BindView(R2.id.lease_ll)
    LinearLayout leaseLl;

    @BindView(R2.id.time_textV)
    TextView timeTextV;

    @BindView(R2.id.again_btn)
    QMUIRoundButton againBtn;

    @BindView(R2.id.action_ll)
    LinearLayout actionLl;

    private DeviceAuditDetailAdapter adapter;
    private DeviceAuditDetailUserAdapter userAdapter;
    private DeviceOrderDetailLeaseAdapter leaseAdapter;

    /**
     * These list instances are handed to the adapters in initView, so they must be mutated, never
     * reassigned, or the adapters would keep drawing the old lists.
     */
    private List<DepBean> depBeanList = new ArrayList<>();

    private List<AuditorsDisplayBean> auditorList = new ArrayList<>();

    private List<DeviceOrderCommonBean> leaseList = new ArrayList<>();

    /**
     * Null until the detail request succeeds; updateUI and onClick both check it before use.
     */
    private OrderBean orderBean;

    @Override
    protected DeviceOrderDetailPresenter getPresenter() {
        return new DeviceOrderDetailPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments no request is sent and the page stays empty; with a bundle but no
        // orderId key, order 0 is queried.
        if (bundle != null) {
            orderId = bundle.getLong("orderId", 0);
            mPresenter.queryOrderDetail(orderId);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The status badge in the host activity's top bar stays hidden until updateUI knows the
        // order's status.
        if (getActivity() instanceof StatusTopBarActivity) {
            TextView textV = ((StatusTopBarActivity) getActivity()).getStatusTextV();
            textV.setVisibility(View.GONE);
        }
        // Each RecyclerView gets a vertical list layout and an adapter over its backing list; the
        // response callbacks only refill those lists and notify these adapters.
        adapter = new DeviceAuditDetailAdapter(depBeanList);
        deviceRecyclerV.setLayoutManager(new LinearLayoutManager(getContext()));
        deviceRecyclerV.setAdapter(adapter);

        userAdapter = new DeviceAuditDetailUserAdapter(auditorList);
        auditRecyclerV.setLayoutManager(new LinearLayoutManager(getContext()));
        auditRecyclerV.setAdapter(userAdapter);

        leaseAdapter = new DeviceOrderDetailLeaseAdapter(leaseList);
        leaseRecyclerV.setLayoutManager(new LinearLayoutManager(getContext()));
        leaseRecyclerV.setAdapter(leaseAdapter);
    }

    /**
     * Redraws everything from orderBean and does nothing while it is null. Sections are only ever
     * shown here, never hidden, except the lease section, whose visibility follows its row count.
     */
    private void updateUI() {
        if (orderBean != null) {
            if (getActivity() != null && getActivity() instanceof StatusTopBarActivity) {
                ((StatusTopBarActivity) getActivity()).setTitle(orderBean.getTitle());
            }

            // A missing or empty status becomes the empty string, so the equals checks below never
            // run on null.
            String status = "";
            if (!TextUtils.isEmpty(orderBean.getStatus())) {
                status = orderBean.getStatus();
            }

            // 设置右上角状态
            if (getActivity() instanceof StatusTopBarActivity) {
                TextView textV = ((StatusTopBarActivity) getActivity()).getStatusTextV();
                // Each known status sets its own label, colour and badge background. COMPLETE
                // reuses the WAITREVIEW colour and shape, and FAIL and CANCEL share one style. An
                // unknown status changes none of these, but the badge is still made visible below.
                if (status.equals(OrderBean.WAITREVIEW)) {
                    textV.setText("待审核");
                    textV.setTextColor(getContext().getColor(R.color.WAITREVIEW_COLOR));
                    textV.setBackground(getContext().getDrawable(R.drawable.shape_corner10_waitreview));
                } else if (status.equals(OrderBean.WAITRECEIVE)) {
                    textV.setText("待领取");
                    textV.setTextColor(getContext().getColor(R.color.WAITRECEIVE_COLOR));
                    textV.setBackground(getContext().getDrawable(R.drawable.shape_corner10_waitreceive));
                } else if (status.equals(OrderBean.WAITREVERT)) {
                    textV.setText("待归还");
                    textV.setTextColor(getContext().getColor(R.color.WAITREVERT_COLOR));
                    textV.setBackground(getContext().getDrawable(R.drawable.shape_corner10_waitrevert));
                } else if (status.equals(OrderBean.COMPLETE)) {
                    textV.setText("已完成");
                    textV.setTextColor(getContext().getColor(R.color.WAITREVIEW_COLOR));
                    textV.setBackground(getContext().getDrawable(R.drawable.shape_corner10_waitreview));
                } else if (status.equals(OrderBean.FAIL)) {
                    textV.setText("不通过");
                    textV.setTextColor(getContext().getColor(R.color.FAIL_COLOR));
                    textV.setBackground(getContext().getDrawable(R.drawable.shape_corner10_fail));
                } else if (status.equals(OrderBean.CANCEL)) {
                    textV.setText("已取消");
                    textV.setTextColor(getContext().getColor(R.color.FAIL_COLOR));
                    textV.setBackground(getContext().getDrawable(R.drawable.shape_corner10_fail));
                }
                textV.setVisibility(View.VISIBLE);
            }

            // 设置领取设备信息
            depBeanList.clear();
            // The list was cleared just above and is refilled here, so the adapter, which holds
            // this same list, shows only this order's devices.
            if (orderBean.getDep() != null) {
                depBeanList.addAll(orderBean.getDep());
            }
            adapter.notifyDataSetChanged();

            // 设置借用时间

            leaseList.clear();
            // A completed order gets two rows, borrow time and return time, and an order waiting
            // for return gets only the borrow time. Any other status leaves the list empty, which
            // hides the section below. Both times use the pattern yyyy-MM-dd HH:mm:ss.
            if (status.equals(OrderBean.COMPLETE)) {
                leaseList.add(new DeviceOrderCommonBean("借出时间", DateUtil.convertToString(orderBean.getReceiveTime(), "yyyy-MM-dd HH:mm:ss")));
                leaseList.add(new DeviceOrderCommonBean("归还时间", DateUtil.convertToString(orderBean.getRevertTime(), "yyyy-MM-dd HH:mm:ss")));
            } else if (status.equals(OrderBean.WAITREVERT)) {
                leaseList.add(new DeviceOrderCommonBean("借出时间", DateUtil.convertToString(orderBean.getReceiveTime(), "yyyy-MM-dd HH:mm:ss")));
            }
            leaseAdapter.notifyDataSetChanged();

            leaseLl.setVisibility(leaseList.isEmpty() ? View.GONE : View.VISIBLE);

            // 设置已完成状态信息
            if (status.equals(OrderBean.COMPLETE)) {
                // Only completed orders show the usage duration and the action row holding the
                // again button; for other statuses these views keep whatever visibility they
                // already had.
                timeTextV.setText("使用时长 " + orderBean.getLeaseDuration());
                actionLl.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_order_detail;
    }

    /**
     * Left empty because the order is requested in onViewCreated from the fragment arguments.
     */
    @Override
    protected void loadData() {

    }

    @OnClick({R2.id.again_btn})
    public void onClick() {
        List<DepBean> depBeans = new ArrayList<>();
        if (orderBean != null && orderBean.getDep() != null && !orderBean.getDep().isEmpty()) {
            for (DepBean bean : orderBean.getDep()) {
                if (bean.getDeviceModel() != null) {
                    if (bean.getDeviceModel().getIdleDeviceCount() >= bean.getCount()) {
                        depBeans.add(bean);
                    }
                }
            }
        }

        // With at least one device left, the user confirms in AgainLeasePop. Otherwise a notice
        // whose confirm handler does nothing reports that nothing can be borrowed.
        if (!depBeans.isEmpty()) {
            new AgainLeasePop(getContext(), againBtn, depBeans, new AgainLeasePop.OnAgainLeasePopClickListenter() {
                @Override
                public void sureClick() {
                    // One body per device pairs the borrowed count with the model id, and the
                    // presenter is called only when at least one body was built.
                    List<AddCartRequestBody> bodies = new ArrayList<>();
                    for (DepBean bean : depBeans) {
                        if (bean.getDeviceModel() != null) {
                            bodies.add(new AddCartRequestBody(bean.getCount(), bean.getDeviceModel().getId()));
                        }
                    }

                    if (!bodies.isEmpty()) {
                        mPresenter.addCart(bodies);
                    }
                }
            }).showPop();
        } else {
            new NoticePop(getContext(),
                    againBtn,
                    "提示",
                    "暂无可借设备",
                    "确定",
                    new NoticePop.OnNoticePopClickListenter() {
                        @Override
                        public void sureClick() {

                        }
                    })
                    .showPop();
        }
    }

    @Override
    public void queryOrderDetailSuccessed(OrderBean orderBean) {
        // The field is set even to null, in which case onClick finds no devices and the page is
        // not redrawn.
        this.orderBean = orderBean;
        if (orderBean != null) {
            updateUI();
            // An audit id of 0 means no audit request is sent; otherwise the request goes out only
            // after the order has been drawn.
            if (orderBean.getAuditId() != 0) {
                mPresenter.queryOrderAuditInfo(orderBean.getAuditId());
            }
        }
    }

    @Override
    public void queryOrderAuditInfoSuccessed(OrderAuditInfoBean orderAuditInfoBean) {
        List<AuditorsDisplayBean> data = new ArrayList<>();
        if (orderAuditInfoBean != null) {
            if (!CollectionUtil.isEmpty(orderAuditInfoBean.getSteps())) {
                Collections.sort(orderAuditInfoBean.getSteps(), (t1, t2) -> t1.getLevel() - t2.getLevel());
                for (OrderAuditInfoBean.DataBean bean : orderAuditInfoBean.getSteps()) {
                    if (!CollectionUtil.isEmpty(bean.getAuditors())) {
                        boolean judge = true;
                        String name = "";
                        for (AuditorsBean auditor : bean.getAuditors()) {
                            if (auditor.getOperator() != null) {
                                if (!TextUtils.isEmpty(auditor.getOperator().getNickname())) {
                                    if (TextUtils.isEmpty(name)) {
                                        name += auditor.getOperator().getNickname();
                                    } else {
                                        name += "," + auditor.getOperator().getNickname();
                                    }
                                }
                            }

                            // 本级已有人处理时只显示该审核人
                            if (AuditorsBean.PASSED.equals(auditor.getParticipantState())
                                    || AuditorsBean.REJECTED.equals(auditor.getParticipantState())) {
                                data.add(auditor.getDisplayBean());
                                judge = false;
                                // The names gathered so far are discarded for this level, and
                                // auditors after the decided one are not read.
                                break;
                            }
                        }

                        if (judge) {
                            data.add(new AuditorsDisplayBean(name, "", AuditorsBean.TODO));
                        }
                    }
                }
            }
        }
        // The audit section is shown once rows exist and is never hidden again by this method.
        auditorList.clear();
        auditorList.addAll(data);
        userAdapter.notifyDataSetChanged();
        if (!auditorList.isEmpty()) {
            auditLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addCartSuccessed() {
        // Success closes the host activity and then shows a toast confirming the cart addition.
        getActivity().finish();
        ToastUtil.showToast(getContext(), "已加入购物车");
    }

    /**
     * Lists the borrow and return rows from leaseList; each row shows the item's title and its
     * desc, which holds the formatted time.
     */
    public class DeviceOrderDetailLeaseAdapter extends BaseQuickAdapter<DeviceOrderCommonBean, BaseViewHolder> {
        public DeviceOrderDetailLeaseAdapter(List<DeviceOrderCommonBean> data) {
            super(R.layout.item_device_orider_detail_lease, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DeviceOrderCommonBean item) {
            TextView titleV = helper.getView(R.id.title_textV);
            TextView timeV = helper.getView(R.id.time_textV);
            titleV.setText(item.getTitle());
            timeV.setText(item.getDesc());
        }
    }
}
