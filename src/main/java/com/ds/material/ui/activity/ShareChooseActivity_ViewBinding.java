/*
 * Wires the activity's annotated fields by finding each required id in a source view. Clicks on
 * the title row and the confirm button are routed to onViewClicked through
 * DebouncingOnClickListener. The one-argument constructor uses the window's decor view as the
 * source. unbind clears the fields and listeners, and a second call throws IllegalStateException.
 */
package com.ds.material.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.core.wedget.HeaderView;
import com.ds.material.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShareChooseActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; that null is how a repeated unbind is detected.
     */
    private ShareChooseActivity target;

    /**
     * Kept only so unbind can detach its click listener.
     */
    private View view2131427828;
    private View view2131427827;

    @UiThread
    public ShareChooseActivity_ViewBinding(ShareChooseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareChooseActivity_ViewBinding(final ShareChooseActivity target, View source) {
        this.target = target;

        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", HeaderView.class);
        target.shareChooseTitleTxt = Utils.findRequiredViewAsType(source, R.id.share_choose_title_txt, "field 'shareChooseTitleTxt'", TextView.class);
        // The description string names the field and method that need this view, for the failure
        // message if the id is absent.
        view2131427828 = Utils.findRequiredView(source, R.id.share_choose_title_ll, "field 'shareChooseTitleLl' and method 'onViewClicked'");
        target.shareChooseTitleLl = Utils.castView(view2131427828, R.id.share_choose_title_ll, "field 'shareChooseTitleLl'", LinearLayout.class);
        // The debouncing listener drops rapid repeat clicks, so one tap does not run onViewClicked
        // twice.
        view2131427828.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.shareChooseContent = Utils.findRequiredViewAsType(source, R.id.share_choose_content, "field 'shareChooseContent'", RecyclerView.class);
        target.shareChooseHor = Utils.findRequiredViewAsType(source, R.id.share_choose_hor, "field 'shareChooseHor'", RecyclerView.class);
        view2131427827 = Utils.findRequiredView(source, R.id.share_choose_sure, "field 'shareChooseSure' and method 'onViewClicked'");
        target.shareChooseSure = Utils.castView(view2131427827, R.id.share_choose_sure, "field 'shareChooseSure'", TextView.class);
        view2131427827.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // Looked up as a plain View, since the activity only sets its layout params.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareChooseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a later call fails at the check above.
        this.target = null;

        target.header = null;
        target.shareChooseTitleTxt = null;
        target.shareChooseTitleLl = null;
        target.shareChooseContent = null;
        target.shareChooseHor = null;
        target.shareChooseSure = null;
        target.smartRefreshLayout = null;
        target.statusBar = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous callbacks.
        view2131427828.setOnClickListener(null);
        view2131427828 = null;
        view2131427827.setOnClickListener(null);
        view2131427827 = null;
    }
}
