/*
 * Shows one fixed device group and lets the user order its exact devices. The cover, name, code
 * and remark come from the serializable groupBean argument. The group's individual devices,
 * gathered from every device model, fill a list with a total price. initView reads the argument,
 * fills the header and asks the presenter for the detail; the reply stores the model entries in
 * depList and flattens their devices into deviceList for the adapter. Submit builds one order
 * entry per model with its device ids, asks for an order name in a CommitOrderPop and sends the
 * body to the presenter, whose callbacks close the screen or show a notice.
 */
package com.ds.equipment.ui.group.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.image.ImageManager;
import com.ds.core.utils.CollectionUtil;
import com.ds.core.utils.ToastUtil;
import com.ds.equipment.R;
import com.ds.equipment.R2;
import com.ds.equipment.entity.CreateFixedOrderDepBean;
import com.ds.equipment.entity.CreateFixedOrderRequestBody;
import com.ds.equipment.entity.DepBean;
import com.ds.equipment.entity.DeviceBean;
import com.ds.equipment.entity.DeviceGroupListBean;
import com.ds.equipment.ui.common.activity.StatusTopBarActivity;
import com.ds.equipment.ui.group.adapter.DeviceGroupFixedDetailAdapter;
import com.ds.equipment.ui.group.contract.DeviceGroupFixedDetailContract;
import com.ds.equipment.ui.group.presenter.DeviceGroupFixedDetailPresenter;
import com.ds.equipment.utils.Utils;
import com.ds.equipment.widgets.CommitOrderPop;
import com.ds.equipment.widgets.NoticePop;
import com.ds.http.exception.ApiException;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 设备组详情-固定下单
 */
public class DeviceGroupFixedDetailFragment extends BaseMvpFragment<DeviceGroupFixedDetailPresenter> implements DeviceGroupFixedDetailContract.View {

    @BindView(R2.id.cover_imgV)
    QMUIRadiusImageView coverImgV;//封面
    @BindView(R2.id.title_textV)
    TextView titleTextV;//名称
    @BindView(R2.id.code_textV)
    TextView codeTextV;//识别码：BarCode
    @BindView(R2.id.desc_textV)
    TextView descTextV;//备注：Des
    @BindView(R2.id.device_recyclerV)
    RecyclerView deviceRecyclerV;//设备列表
    @BindView(R2.id.price_textV)
    TextView priceTextV;//价格
    @BindView(R2.id.submit_btn)
    QMUIRoundButton submitBtn;//提交订单

    /**
     * Null until initView reads it from the arguments; while it is null, submit builds no order.
     */
    private DeviceGroupListBean groupBean;
    private DeviceGroupFixedDetailAdapter adapter;

    /**
     * Model entries as the detail query returned them; submit reads from this list, not from
     * deviceList.
     */
    private List<DepBean> depList = new ArrayList<>();
    /**
     * Devices flattened across all models. The adapter holds this same list, so it is refilled in
     * place.
     */
    private List<DeviceBean> deviceList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_group_fixed_detail;
    }

    @Override
    protected DeviceGroupFixedDetailPresenter getPresenter() {
        return new DeviceGroupFixedDetailPresenter();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        if (getActivity() instanceof StatusTopBarActivity) {
            ((StatusTopBarActivity) getActivity()).getStatusTextV().setVisibility(View.GONE);
        }
        // Created before the query is sent so that the success callback can notify it.
        adapter = new DeviceGroupFixedDetailAdapter(deviceList);

        deviceRecyclerV.setLayoutManager(new LinearLayoutManager(getContext()));
        deviceRecyclerV.setAdapter(adapter);

        // Without arguments or a groupBean, no query is sent and the header and list stay empty.
        if (getArguments() != null) {
            groupBean = (DeviceGroupListBean) getArguments().getSerializable("groupBean");
            if (groupBean != null) {
                mPresenter.queryGroupDetail(groupBean.getId());
                ImageManager.getImageLoader().loadImage(coverImgV, groupBean.getCoverUrl());
                titleTextV.setText(groupBean.getName());
                // A blank bar code or remark shows a dash after the label instead.
                codeTextV.setText(!TextUtils.isEmpty(groupBean.getBarCode()) ? "识别码：" + groupBean.getBarCode() : "识别码：-");
                descTextV.setText(!TextUtils.isEmpty(groupBean.getDes()) ? "备注：" + groupBean.getDes() : "备注：-");
            }
        }
    }

    @OnClick({R2.id.submit_btn})
    public void onClick() {
        List<CreateFixedOrderDepBean> requestBodyList = new ArrayList<>();

        if (groupBean != null) {
            for (DepBean depBean : depList) {
                // Entries that have no model, or a model with no devices, are skipped, so they are
                // not ordered even if their count is above zero.
                if (depBean.getDeviceModel() != null && !CollectionUtil.isEmpty(depBean.getDeviceModel().getDevices())) {
                    // Each entry carries the model's count, the model id and the group id; the
                    // device ids are attached next.
                    CreateFixedOrderDepBean createFixedOrderDepBean = new CreateFixedOrderDepBean(depBean.getCount(), depBean.getDeviceModel().getId(), groupBean.getId());
                    List<Long> ids = new ArrayList<>();
                    for (DeviceBean deviceBean : depBean.getDeviceModel().getDevices()) {
                        ids.add(deviceBean.getId());
                    }
                    createFixedOrderDepBean.setDevice_ids(ids);

                    requestBodyList.add(createFixedOrderDepBean);
                }
            }
        }

        // If no entry qualified, or groupBean is null, the click does nothing.
        if (!requestBodyList.isEmpty()) {
            CommitOrderPop popup = new CommitOrderPop(getContext(), submitBtn, Utils.getTodayOrderName(), new CommitOrderPop.OnNoticePopClickListenter() {
                @Override
                public void sureClick(String orderName) {
                    CreateFixedOrderRequestBody body = new CreateFixedOrderRequestBody(orderName, requestBodyList);
                    // Loading stays shown until one of the createOrder callbacks hides it.
                    showLoading("", true);
                    mPresenter.createOrder(body);
                }

                @Override
                public void cancleClick() {

                }
            });
            popup.showPop();
        }
    }

    @Override
    public void queryGroupDetailSuccessed(List<DepBean> list) {
        depList.clear();
        depList.addAll(list);
        // deviceList is rebuilt from scratch on every reply, so a repeated query does not
        // duplicate devices.
        deviceList.clear();

        double money = 0;
        for (DepBean bean : depList) {
            if (bean.getDeviceModel() != null) {
                // Count times price, divided by 100: count 3 at price 500 adds 15.00. Entries
                // without a device model add nothing.
                money += (double) bean.getCount() * bean.getDeviceModel().getPrice() / 100D;//计算价格
                if (!CollectionUtil.isEmpty(bean.getDeviceModel().getDevices())) {
                    for (DeviceBean deviceBean : bean.getDeviceModel().getDevices()) {
                        // Stamps the model's name and cover onto each device object so the adapter
                        // can show model details on each device row. These are the same objects
                        // that depList holds.
                        deviceBean.setDeviceModelName(bean.getDeviceModel().getName());
                        deviceBean.setDeviceModelCoverUrl(bean.getDeviceModel().getCoverUrl());
                        deviceList.add(deviceBean);
                    }
                }
            }
        }

        // #0.00 keeps a leading digit and two decimals, so 15 becomes 15.00 before
        // Utils.StripTrailingZeros is applied.
        DecimalFormat format = new DecimalFormat("#0.00");
        priceTextV.setText(Utils.StripTrailingZeros(format.format(money)));
        // Notified only after deviceList is fully rebuilt, so the adapter sees all devices at
        // once.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void createOrderSuccessed() {
        ToastUtil.showToast(getContext(), "操作成功");
        hideLoading();
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void createOrderFailed(ApiException e) {
        hideLoading();
        // Uses the exception's message when it has one, otherwise a fixed failure text.
        String text = !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "提交订单失败";
        // The notice's button callback is empty, so the user stays here to choose again.
        NoticePop popup = new NoticePop(getContext(), submitBtn, "提示", text, "重新选择", new NoticePop.OnNoticePopClickListenter() {
            @Override
            public void sureClick() {

            }
        });
        popup.showPop();
    }
}
