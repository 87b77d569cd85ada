/*
 * Device monitoring list screen. It sets the labels of the four shared filter buttons and uses
 * DevicePresenter, so the shared list fragment's loading goes through the device endpoints.
 */
package com.ds.jsrt.monitor.ui.device.fragment;

import com.ds.jsrt.monitor.R;
import com.ds.jsrt.monitor.ui.common.contract.MonitorListContract;
import com.ds.jsrt.monitor.ui.common.fragment.AbsMonitorListFragment;
import com.ds.jsrt.monitor.ui.device.presenter.DevicePresenter;

/**
 * @description
 * 设备监控主页
 */
public class DeviceFragment extends AbsMonitorListFragment {
    /**
     * Category key that DevicePresenter returns from getCategory, which in turn picks the type
     * list and the manager request.
     */
    public static final String CATEGORY = "device";

    @Override
    protected void initFilter() {
        // Sets the labels in the same order as the presenter's filter loads: type, group, level,
        // manager.
        filterFirstTv.setText(R.string.monitor_monitor_device_type);
        filterSecondTv.setText(R.string.monitor_monitor_resource_group);
        filterThirdTv.setText(R.string.monitor_monitor_preserve_level);
        filterFourthTv.setText(R.string.monitor_monitor_manager);
    }

    /**
     * Each setXText override puts back the same default label that initFilter assigns to that
     * button.
     */
    @Override
    protected void setFirstText() {
        filterFirstTv.setText(R.string.monitor_monitor_device_type);
    }

    @Override
    protected void setSecondText() {
        filterSecondTv.setText(R.string.monitor_monitor_resource_group);
    }

    @Override
    protected void setThirdText() {
        filterThirdTv.setText(R.string.monitor_monitor_preserve_level);
    }

    @Override
    protected void setFourthText() {
        filterFourthTv.setText(R.string.monitor_monitor_manager);
    }

    /**
     * A new presenter is created on every call.
     */
    @Override
    protected MonitorListContract.Presenter getPresenter() {
        return new DevicePresenter();
    }

}
