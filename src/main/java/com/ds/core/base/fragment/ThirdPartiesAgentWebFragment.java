/*
 * Shows an outside page whose address comes in the arguments under THIRD_PARTIES_URL. It is hosted
 * under a top bar (WhiteTopBarActivity), so the status bar spacer is hidden.
 */
package com.ds.core.base.fragment;

import android.view.View;

public class ThirdPartiesAgentWebFragment extends BaseAgentWebFragment {
    public static final String THIRD_PARTIES_URL = "ThirdPartiesAgentWebFragment_third_parties_url";

    @Override
    protected void initView() {
        super.initView();
        viewStatus.setVisibility(View.GONE);
    }

    @Override
    protected String getUrl() {
        return getArguments() != null ? getArguments().getString(THIRD_PARTIES_URL) : "";
    }
}
