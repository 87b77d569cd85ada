/*
 * Shows the user agreement from a bundled asset page, so it loads without any network access.
 */
package com.norrenia.docx.app.ui.usercenter.login.fragment;

import com.ds.core.base.fragment.BaseAgentWebFragment;

public class LoginLocalUserAgreementWebFragment extends BaseAgentWebFragment {
    @Override
    protected String getUrl() {
        return "file:///android_asset/useragreement.html";
    }
}
