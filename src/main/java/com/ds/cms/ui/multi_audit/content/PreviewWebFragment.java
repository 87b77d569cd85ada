/*
 * The preview page of the multi-audit screen: an agent-web page whose address arrives after the
 * fragment is made. setUrl keeps the address for getUrl and, when the web view already exists,
 * loads it at once.
 */
package com.ds.cms.ui.multi_audit.content;

import com.ds.core.base.fragment.BaseAgentWebFragment;

public class PreviewWebFragment extends BaseAgentWebFragment {

    private String url = "";

    public void setUrl(String url) {
        this.url = url;
        if (mAgentWeb != null) {
            mAgentWeb.getUrlLoader().loadUrl(url);
        }
    }

    @Override
    protected String getUrl() {
        return url;
    }
}
