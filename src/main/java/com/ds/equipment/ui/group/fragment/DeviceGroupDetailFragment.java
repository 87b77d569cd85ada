/*
 * Shows the devices of one group as a list with a total price and lets the user order them as a
 * new cart order. The group id comes from the arguments in onCreate. initView connects the adapter
 * to depBeanList and asks the presenter for the group detail, whose reply replaces the list and
 * recomputes the total. A submit click checks stock, asks for an order name in a CommitOrderPop
 * and then hands the body to the presenter, whose success or failure callback closes the screen or
 * shows a notice.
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
import com.ds.core.utils.ToastUtil;
import com.ds.equipment.R;
import com.ds.equipment.R2;
import com.ds.equipment.entity.AddCartRequestBody;
import com.ds.equipment.entity.CreateOrderRequestBody;
import com.ds.equipment.entity.DepBean;
import com.ds.equipment.ui.audit.adapter.DeviceAuditDetailAdapter;
import com.ds.equipment.ui.common.activity.StatusTopBarActivity;
import com.ds.equipment.ui.group.contract.DeviceGroupDetailContract;
import com.ds.equipment.ui.group.presenter.DeviceGroupDetailPresenter;
import com.ds.equipment.utils.Utils;
import com.ds.equipment.widgets.CommitOrderPop;
import com.ds.equipment.widgets.NoticePop;
import com.ds.http.exception.ApiException;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 设备组下单
 */
public class DeviceGroupDetailFragment extends BaseMvpFragment<DeviceGroupDetailPresenter> implements DeviceGroupDetailContract.View {

    @BindView(R2.id.device_recyclerV)
    RecyclerView deviceRecyclerV;
    @BindView(R2.id.price_textV)
    TextView priceTextV;
    @BindView(R2.id.submit_btn)
    QMUIRoundButton submitBtn;

    /**
     * Zero when the arguments carry no groupId; the detail query is still sent with that value.
     */
    private long groupId;
    /**
     * The adapter holds this same list, which is cleared and refilled in place and never replaced,
     * so the adapter always sees the current items.
     */
    private List<DepBean> depBeanList = new ArrayList<>();
    private DeviceAuditDetailAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_group_detail;
    }

    @Override
    protected DeviceGroupDetailPresenter getPresenter() {
        return new DeviceGroupDetailPresenter();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read here rather than in initView: the fragment lifecycle runs onCreate before the
            // view is built, so groupId is already set when initView queries it.
            groupId = getArguments().getLong("groupId", 0);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Hides the host's status text only when the host is a StatusTopBarActivity; other hosts
        // are left alone.
        if (getActivity() instanceof StatusTopBarActivity) {
            ((StatusTopBarActivity) getActivity()).getStatusTextV().setVisibility(View.GONE);
        }
        adapter = new DeviceAuditDetailAdapter(depBeanList);

        deviceRecyclerV.setLayoutManager(new LinearLayoutManager(getContext()));
        deviceRecyclerV.setAdapter(adapter);
        // The adapter must exist before this request, because the success callback calls
        // notifyDataSetChanged on it.
        mPresenter.queryGroupDetail(groupId);
    }

    @OnClick({R2.id.submit_btn})
    public void onClick() {
        // An empty string means every item passed. The first failing item sets the message and
        // stops the scan, so only one problem is reported.
        String stockText = "";
        for (DepBean depBean : depBeanList) {
            if (depBean.getDeviceModel() == null) {
                stockText = "获取库存失败";
                break;
            } else if (depBean.getDeviceModel().getIdleDeviceCount() < depBean.getCount()) {
                stockText = depBean.getDeviceModel().getName() + "库存不足";
                break;
            }
        }

        if (!TextUtils.isEmpty(stockText)) {
            ToastUtil.showToast(getContext(), stockText);
        } else {
            List<AddCartRequestBody> requestBodyList = new ArrayList<>();
            for (DepBean depBean : depBeanList) {
                // getDeviceModel cannot be null here, because the stock loop above would already
                // have set a message for any null model.
                requestBodyList.add(new AddCartRequestBody(depBean.getCount(), depBean.getDeviceModel().getId()));
            }
            // With an empty group no dialog opens and the click does nothing.
            if (!requestBodyList.isEmpty()) {
                // The dialog is pre-filled with Utils.getTodayOrderName, and it captures the
                // request list as it was built at click time.
                CommitOrderPop popup = new CommitOrderPop(getContext(), submitBtn, Utils.getTodayOrderName(), new CommitOrderPop.OnNoticePopClickListenter() {
                    @Override
                    public void sureClick(String orderName) {
                        CreateOrderRequestBody body = new CreateOrderRequestBody(orderName, requestBodyList);
                        // The loading indicator stays until createOrderSuccessed or
                        // createOrderFailed hides it.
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
    }

    @Override
    public void queryGroupDetailSuccessed(List<DepBean> list) {
        depBeanList.clear();
        depBeanList.addAll(list);
        adapter.notifyDataSetChanged();

        // Items without a device model add nothing. The price is divided by 100, so count 2 at
        // price 1999 adds 39.98.
        double money = 0;
        for (DepBean bean : depBeanList) {
            if (bean.getDeviceModel() != null) {
                money += (double) bean.getCount() * bean.getDeviceModel().getPrice() / 100D;//计算价格
            }
        }

        // #0.00 keeps at least one integer digit and two decimals, so an empty list gives 0.00
        // before Utils.StripTrailingZeros is applied.
        DecimalFormat format = new DecimalFormat("#0.00");
        priceTextV.setText(Utils.StripTrailingZeros(format.format(money)));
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
        // The notice's button callback is empty, so the user stays on this screen to choose again.
        NoticePop popup = new NoticePop(getContext(), submitBtn, "提示", text, "重新选择", new NoticePop.OnNoticePopClickListenter() {
            @Override
            public void sureClick() {

            }
        });
        popup.showPop();
    }
}
