/*
 * The monitor module's main screen, started by MonitorService.navigationMonitor: it only hosts
 * MainPagerFragment (alarms and monitoring pages) in its container.
 */
package com.ds.jsrt.monitor.ui.main.activity;

import com.ds.core.base.activity.BaseActivity;
import com.ds.jsrt.monitor.R;
import com.ds.jsrt.monitor.ui.main.fragment.MainPagerFragment;

public class MonitorMainActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.monitor_main_activity;
    }

    @Override
    protected void initView() {
        // After a recreation the fragment manager restores the fragment itself.
        if (getSupportFragmentManager().findFragmentById(R.id.monitor_main_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.monitor_main_container, new MainPagerFragment())
                    .commit();
        }
    }

    @Override
    protected void initData() {
    }
}
