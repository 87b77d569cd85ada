/*
 * Shows the statistics web page in an AgentWeb fragment and replaces the top area with a white
 * title bar. The bar's back button walks back through the web history first and closes the
 * activity only when there is no history left.
 */
package com.ds.cms.ui.cmsstatistics;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ds.cms.R;
import com.ds.cms.business.Constants;
import com.ds.core.base.fragment.BaseAgentWebFragment;

public class CmsStatisticWebFragment extends BaseAgentWebFragment {

    @Override
    protected String getUrl() {
        // The page URL is built from the inherited BASE_URL.
        return Constants.getStatisticUrl(BASE_URL);
    }

    @Override
    protected void addTopView(FrameLayout topLayout) {
        super.addTopView(topLayout);
        // Inflated with no parent, so the root layout params in the XML are not applied.
        View topView = LayoutInflater.from(getContext()).inflate(R.layout.layout_white_top_bar, null);
        TextView textTitle = topView.findViewById(R.id.text_title);
        View statusBar = topView.findViewById(R.id.status_bar);

        statusBar.setVisibility(View.GONE);
        topView.findViewById(R.id.image_back).setOnClickListener(v -> {
            // back() returns false when the web view has no history to go back to; only then is
            // the host activity finished.
            if (!mAgentWeb.back()) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

        textTitle.setText(R.string.cms_statistics_title);
        if (topLayout != null) {
            // Clears whatever the base class put in the top layout, so only this bar remains.
            topLayout.removeAllViews();
            topLayout.addView(topView);
        }
    }

    public void refresh() {
        // Reloads the current page in place; mAgentWeb must already be created.
        mAgentWeb.getWebCreator().getWebView().reload();
    }
}
