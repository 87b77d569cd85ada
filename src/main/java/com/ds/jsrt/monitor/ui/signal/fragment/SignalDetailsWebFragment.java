/*
 * Shows one signal's details as a web page whose address ends with the signal id.
 */
package com.ds.jsrt.monitor.ui.signal.fragment;

import com.ds.core.base.fragment.BaseAgentWebFragment;

public class SignalDetailsWebFragment extends BaseAgentWebFragment {

    public static final String SIGNAL_ID = "SignalDetailsWebFragment_signal_id";

    @Override
    protected String getUrl() {
        // Stays 0 when no arguments or key are passed; id 42 gives a URL ending "#/signals/42".
        long signalId = 0;
        if(getArguments() != null){
            signalId = getArguments().getLong(SIGNAL_ID, 0);
        }
        return BASE_URL + getWebUrlParams() + "#/signals/" + signalId;
    }
}
