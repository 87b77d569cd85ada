/*
 * Connects AllAppletActivity's view fields and its onViewClicked handler to views found under a
 * source view, and undoes this on unbind. The one-argument constructor uses the activity's window
 * decor view as that source. The two clickable views are kept in fields so unbind can remove their
 * listeners, and unbind may run only once.
 */
package com.norrenia.docx.app.ui.home.applet.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrenia.docx.app.R;

public class AllAppletActivity_ViewBinding implements Unbinder {
    private AllAppletActivity target;

    private View imageBackView;
    private View frameRightContainerView;

    public AllAppletActivity_ViewBinding(AllAppletActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AllAppletActivity_ViewBinding(final AllAppletActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when the id is absent, so a missing view
        // fails at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
        target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
        imageBackView = view;
        // The debouncing listener drops a click that follows another too closely, then forwards
        // the view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // findRequiredViewAsType combines the lookup with a checked cast to the field's type.
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.frame_right_container, "field 'frameRightContainer' and method 'onViewClicked'");
        target.frameRightContainer = Utils.castView(view, R.id.frame_right_container, "field 'frameRightContainer'", FrameLayout.class);
        frameRightContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvAllAppMyApp = Utils.findRequiredViewAsType(source, R.id.tv_all_app_my_app, "field 'tvAllAppMyApp'", TextView.class);
        target.tvAllAppSetHint = Utils.findRequiredViewAsType(source, R.id.tv_all_app_set_hint, "field 'tvAllAppSetHint'", TextView.class);
        target.allAppRecylerMyApp = Utils.findRequiredViewAsType(source, R.id.all_app_recyler_my_app, "field 'allAppRecylerMyApp'", RecyclerView.class);
        target.clMyApp = Utils.findRequiredViewAsType(source, R.id.cl_my_app, "field 'clMyApp'", ConstraintLayout.class);
        target.allAppRecyler = Utils.findRequiredViewAsType(source, R.id.all_app_recyler, "field 'allAppRecyler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AllAppletActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageBack = null;
        target.textTitle = null;
        target.frameRightContainer = null;
        target.tvAllAppMyApp = null;
        target.tvAllAppSetHint = null;
        target.allAppRecylerMyApp = null;
        target.clMyApp = null;
        target.allAppRecyler = null;

        // The listeners reference target, so detaching them from the stored views drops those
        // references along with the cleared fields.
        imageBackView.setOnClickListener(null);
        imageBackView = null;
        frameRightContainerView.setOnClickListener(null);
        frameRightContainerView = null;
    }
}
