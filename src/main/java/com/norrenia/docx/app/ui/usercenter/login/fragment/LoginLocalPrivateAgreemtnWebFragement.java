/*
 * Shows the privacy agreement from a bundled asset page, so it loads without any network access.
 */
package com.norrenia.docx.app.ui.usercenter.login.fragment;

import com.ds.core.base.fragment.BaseAgentWebFragment;

public class LoginLocalPrivateAgreemtnWebFragement extends BaseAgentWebFragment {
    @Override
    protected String getUrl() {
        return "file:///android_asset/privateagreement.html";
    }
}
