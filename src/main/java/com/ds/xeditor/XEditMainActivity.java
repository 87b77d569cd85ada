/*
 * Reuses the project list screen as the app's main activity and, after the base onCreate,
 * registers a provider built on this activity as the editor's global protocol.
 */
package com.ds.xeditor;

import android.os.Bundle;

import com.ds.xedit.ui.activity.XEditProjectListActivity;
import com.ds.xedit.utils.XEditProtocolManager;

public class XEditMainActivity extends XEditProjectListActivity {

    private XEditProvider provider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置配置提供者
        provider = new XEditProvider(this);
        XEditProtocolManager.getInstance().setProtocol(provider);
    }
}
