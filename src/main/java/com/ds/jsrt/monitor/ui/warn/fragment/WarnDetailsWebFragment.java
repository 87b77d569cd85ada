/*
 * Points the embedded web page at one warning's details route, using the id from the fragment
 * arguments.
 */
package com.ds.jsrt.monitor.ui.warn.fragment;

import com.ds.core.base.fragment.BaseAgentWebFragment;

public class WarnDetailsWebFragment extends BaseAgentWebFragment {
    public static final String WARN_ID = "SignalDetailsWebFragment_warn_id";
    @Override
    protected String getUrl() {
        // Falls back to 0 when there are no arguments or no id was passed.
        long warnId = 0;
        if (getArguments() != null) {
            warnId = getArguments().getLong(WARN_ID, 0);
        }
        return BASE_URL + getWebUrlParams() + "#/alarms/" + warnId;
    }
}
