/*
 * Shows one device audit order and lets the reviewer pass or reject it. The order id comes from
 * the fragment arguments, and onViewCreated asks the presenter for that order. The order callback
 * fills the title, the status badge in the hosting StatusTopBarActivity and the device list, then
 * requests the audit trail when the order has an audit id. The trail callback turns each approval
 * step into one auditor row. The pass and reject buttons are shown only while the order awaits
 * review; they submit the decision through the presenter, and success closes the activity.
 */
package com.ds.equipment.ui.audit.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.utils.CollectionUtil;
import com.ds.core.utils.ToastUtil;
import com.ds.equipment.R;
import com.ds.equipment.entity.AuditOrderRequestBody;
import com.ds.equipment.entity.AuditorsBean;
import com.ds.equipment.entity.AuditorsDisplayBean;
import com.ds.equipment.entity.DepBean;
import com.ds.equipment.entity.OrderAuditInfoBean;
import com.ds.equipment.entity.OrderBean;
import com.ds.equipment.ui.audit.adapter.DeviceAuditDetailAdapter;
import com.ds.equipment.ui.audit.adapter.DeviceAuditDetailUserAdapter;
import com.ds.equipment.ui.audit.contract.DeviceAuditDetailContract;
import com.ds.equipment.ui.audit.presenter.DeviceAuditDetailPresenter;
import com.ds.equipment.ui.common.activity.StatusTopBarActivity;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 设备审核单详情
 */
public class DeviceAuditDetailFragment extends BaseMvpFragment<DeviceAuditDetailPresenter> implements DeviceAuditDetailContract.View {

    @BindView(R.id.device_recyclerV)
    RecyclerView deviceRecyclerV;
    @BindView(R.id.device_ll)
    LinearLayout deviceLl;
    @BindView(R.id.audit_recyclerV)
    RecyclerView auditRecyclerV;
    @BindView(R.id.audit_ll)
    LinearLayout auditLl;
    @BindView(R.id.refuse_btn)
    QMUIRoundButton refuseBtn;
    @BindView(R.id.agree_btn)
    QMUIRoundButton agreeBtn;
    @BindView(R.id.action_ll)
    LinearLayout actionLl;
    /**
     * Both adapters are built in initView over depBeanList and auditorList. These lists are
     * therefore refilled in place and never replaced, and the adapter is notified after each
     * refill.
     */
    private DeviceAuditDetailAdapter adapter;
    private DeviceAuditDetailUserAdapter userAdapter;
    private List<DepBean> depBeanList = new ArrayList<>();
    private List<AuditorsDisplayBean> auditorList = new ArrayList<>();
    /**
     * Holds the latest order from the presenter. It is null until the detail query succeeds, and
     * onClick does nothing while it is null.
     */
    private OrderBean orderBean;
    /**
     * Defaults to 0 when the argument is missing, and that 0 is still sent to the detail query.
     */
    private long orderId = 0;

    @Override
    protected DeviceAuditDetailPresenter getPresenter() {
        return new DeviceAuditDetailPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments no query is made, and the screen stays empty.
        if (bundle != null) {
            orderId = bundle.getLong("orderId", 0);
            mPresenter.queryOrderDetail(orderId);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Hides the activity's status badge until updateUI has a status to show.
        if (getActivity() instanceof StatusTopBarActivity) {
            ((StatusTopBarActivity) getActivity()).getStatusTextV().setVisibility(View.GONE);
        }
        adapter = new DeviceAuditDetailAdapter(depBeanList);
        deviceRecyclerV.setLayoutManager(new LinearLayoutManager(getContext()));
        deviceRecyclerV.setAdapter(adapter);
        userAdapter = new DeviceAuditDetailUserAdapter(auditorList);
        auditRecyclerV.setLayoutManager(new LinearLayoutManager(getContext()));
        auditRecyclerV.setAdapter(userAdapter);
    }

    /**
     * Intentionally empty, because loading starts from onViewCreated once the arguments are read.
     */
    @Override
    protected void loadData() {

    }

    private void updateUI() {
        if (orderBean != null) {
            if (getActivity() != null && getActivity() instanceof StatusTopBarActivity) {
                ((StatusTopBarActivity) getActivity()).setTitle(orderBean.getTitle());
            }
            String status = "";
            // A missing status becomes "", which matches none of the constants below, so the
            // comparisons need no null checks.
            if (!TextUtils.isEmpty(orderBean.getStatus())) {
                status = orderBean.getStatus();
            }

            // Each known status sets its own text, colour and background, and COMPLETE reuses the
            // waiting-review colours. An unrecognised status leaves the badge's previous text but
            // still makes it visible.
            if (getActivity() instanceof StatusTopBarActivity) {
                TextView statusTextV = ((StatusTopBarActivity) getActivity()).getStatusTextV();
                if (status.equals(OrderBean.WAITREVIEW)) {
                    statusTextV.setText("待审核");
                    statusTextV.setTextColor(getContext().getColor(R.color.WAITREVIEW_COLOR));
                    statusTextV.setBackground(getContext().getDrawable(R.drawable.shape_corner10_waitreview));
                } else if (status.equals(OrderBean.WAITRECEIVE)) {
                    statusTextV.setText("待领取");
                    statusTextV.setTextColor(getContext().getColor(R.color.WAITRECEIVE_COLOR));
                    statusTextV.setBackground(getContext().getDrawable(R.drawable.shape_corner10_waitreceive));
                } else if (status.equals(OrderBean.WAITREVERT)) {
                    statusTextV.setText("待归还");
                    statusTextV.setTextColor(getContext().getColor(R.color.WAITREVERT_COLOR));
                    statusTextV.setBackground(getContext().getDrawable(R.drawable.shape_corner10_waitrevert));
                } else if (status.equals(OrderBean.COMPLETE)) {
                    statusTextV.setText("已完成");
                    statusTextV.setTextColor(getContext().getColor(R.color.WAITREVIEW_COLOR));
                    statusTextV.setBackground(getContext().getDrawable(R.drawable.shape_corner10_waitreview));
                } else if (status.equals(OrderBean.FAIL)) {
                    statusTextV.setText("不通过");
                    statusTextV.setTextColor(getContext().getColor(R.color.FAIL_COLOR));
                    statusTextV.setBackground(getContext().getDrawable(R.drawable.shape_corner10_fail));
                } else if (status.equals(OrderBean.CANCEL)) {
                    statusTextV.setText("已取消");
                    statusTextV.setTextColor(getContext().getColor(R.color.FAIL_COLOR));
                    statusTextV.setBackground(getContext().getDrawable(R.drawable.shape_corner10_fail));
                }
                statusTextV.setVisibility(View.VISIBLE);
            }
            depBeanList.clear();
            if (orderBean.getDep() != null) {
                depBeanList.addAll(orderBean.getDep());
            }
            adapter.notifyDataSetChanged();
            // The decision buttons appear only for orders awaiting review. Completed, cancelled,
            // failed or waiting-to-receive orders cannot be audited from this screen.
            actionLl.setVisibility(status.equals(OrderBean.WAITREVIEW) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_audit_detail;
    }

    /**
     * Both buttons share this handler, and the clicked view's id picks the result type sent. The
     * decision is addressed by the order's audit id, not by the order id.
     */
    @OnClick({R.id.refuse_btn, R.id.agree_btn})
    public void onClick(android.view.View view) {
        if (orderBean != null) {
            AuditOrderRequestBody body = new AuditOrderRequestBody();
            switch (view.getId()) {
                case R.id.refuse_btn://拒绝
                    body.setResult_type(AuditOrderRequestBody.REJECT);
                    break;
                case R.id.agree_btn://同意
                    body.setResult_type(AuditOrderRequestBody.PASS);
                    break;
            }
            // The loading overlay stays up until auditOrderSuccessed or auditOrderFailed hides it.
            showLoading("", true);
            mPresenter.auditOrder(orderBean.getAuditId(), body);
        }
    }

    @Override
    public void queryOrderDetailSuccessed(OrderBean bean) {
        this.orderBean = bean;
        if (bean != null) {
            updateUI();
            // A zero audit id skips the trail query entirely, leaving the auditor list and its
            // section as they were.
            if (orderBean.getAuditId() != 0) {
                mPresenter.queryOrderAuditInfo(orderBean.getAuditId());
            }
        }
    }

    @Override
    public void queryOrderAuditInfoSuccessed(OrderAuditInfoBean bean) {
        List<AuditorsDisplayBean> auditorsDisplayBeans = new ArrayList<>();
        //审核步骤
        if (bean != null && !CollectionUtil.isEmpty(bean.getSteps())) {
            // Sorts the step list in place by ascending level, so rows appear in approval order.
            Collections.sort(bean.getSteps(), (first, second) -> first.getLevel() - second.getLevel());
            for (OrderAuditInfoBean.DataBean dataBean : bean.getSteps()) {
                // A step with no auditors contributes no row at all.
                if (!CollectionUtil.isEmpty(dataBean.getAuditors())) {
                    // stays true until an auditor of this step has passed or rejected
                    boolean isPending = true;
                    String auditUserName = "";
                    //审核人
                    for (AuditorsBean auditorsBean : dataBean.getAuditors()) {
                        // Nicknames are joined with commas, skipping auditors with no operator or
                        // an empty nickname. The joined string is used only if the step turns out
                        // to be pending.
                        if (auditorsBean.getOperator() != null && !TextUtils.isEmpty(auditorsBean.getOperator().getNickname())) {
                            if (TextUtils.isEmpty(auditUserName)) {
                                auditUserName += auditorsBean.getOperator().getNickname();
                            } else {
                                auditUserName += "," + auditorsBean.getOperator().getNickname();
                            }
                        }
                        if (AuditorsBean.PASSED.equals(auditorsBean.getParticipantState())) {//同意
                            auditorsDisplayBeans.add(auditorsBean.getDisplayBean());
                        } else if (AuditorsBean.REJECTED.equals(auditorsBean.getParticipantState())) {
                            auditorsDisplayBeans.add(auditorsBean.getDisplayBean());
                        } else {
                            continue;
                        }
                        isPending = false;
                        break;
                    }
                    if (isPending) {
                        auditorsDisplayBeans.add(new AuditorsDisplayBean(auditUserName, "", AuditorsBean.TODO));
                    }
                }
            }
        }
        auditorList.clear();
        auditorList.addAll(auditorsDisplayBeans);
        userAdapter.notifyDataSetChanged();
        // The audit section is only ever made visible here, so an empty trail leaves its
        // visibility unchanged.
        if (!auditorList.isEmpty()) {
            auditLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void auditOrderSuccessed() {
        // On success the whole hosting activity is finished rather than this fragment being
        // refreshed.
        hideLoading();
        getActivity().finish();
        ToastUtil.showToast(getContext(), "操作成功");
    }

    @Override
    public void auditOrderFailed() {
        // On failure only the loading overlay is removed, and the buttons stay so the reviewer can
        // submit again.
        hideLoading();
    }
}
