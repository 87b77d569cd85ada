/*
 * Configures the shared monitor list screen for apps by labelling the four filter headers with app
 * texts and plugging in AppPresenter, which fetches the list and opens details. The base fragment
 * calls initFilter once in initView, and calls each setXText when its drop-down choice returns to
 * index 0. The defaults here and in initFilter must therefore stay identical, or a reset label
 * would differ from the initial one.
 */
package com.ds.jsrt.monitor.ui.app.fragment;

import com.ds.jsrt.monitor.R;
import com.ds.jsrt.monitor.ui.app.presenter.AppPresenter;
import com.ds.jsrt.monitor.ui.common.contract.MonitorListContract;
import com.ds.jsrt.monitor.ui.common.fragment.AbsMonitorListFragment;

public class AppFragment extends AbsMonitorListFragment {

    public static final String CATEGORY = "app";

    @Override
    protected void initFilter() {
        filterFirstTv.setText(R.string.monitor_monitor_app_type);
        filterSecondTv.setText(R.string.monitor_monitor_resource_group);
        filterThirdTv.setText(R.string.monitor_monitor_preserve_level);
        filterFourthTv.setText(R.string.monitor_monitor_manager);
    }

    @Override
    protected void setFirstText() {
        filterFirstTv.setText(R.string.monitor_monitor_app_type);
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

    @Override
    protected MonitorListContract.Presenter getPresenter() {
        return new AppPresenter();
    }

}
