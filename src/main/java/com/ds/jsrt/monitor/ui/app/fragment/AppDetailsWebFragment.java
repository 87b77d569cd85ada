/*
 * Supplies the page address for an app's detail screen: base URL, shared web parameters, then a
 * hash route ending in the app id.
 */
package com.ds.jsrt.monitor.ui.app.fragment;

import com.ds.core.base.fragment.BaseAgentWebFragment;

public class AppDetailsWebFragment extends BaseAgentWebFragment {

    public static final String APP_ID = "SignalDetailsWebFragment_app_id";

    @Override
    protected String getUrl() {
        // With no arguments or no stored id, id falls back to 0, so the route ends in "#/apps/0".
        long id = getArguments() != null ? getArguments().getLong(APP_ID,0) : 0;
        return BASE_URL + getWebUrlParams() + "#/apps/" + id;
    }

}
