/*
 * Connects `PersonMaterialFragment` to its layout: it looks up each required view by id, casts it
 * and assigns it to the fragment's field. The four header and footer labels are also wired to the
 * fragment's single `onViewClicked` handler. The labels are kept in fields so that `unbind` can
 * detach their listeners, clear the fragment's references and mark the binding as spent.
 */
package com.ds.material.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.material.R;

public class PersonMaterialFragment_ViewBinding implements Unbinder {
    private PersonMaterialFragment target;

    /**
     * References to the clickable views, kept only so their listeners can be removed in `unbind`.
     */
    private View viewLeft;
    private View viewRight;
    private View viewCancel;
    private View viewConfirm;

    public PersonMaterialFragment_ViewBinding(final PersonMaterialFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup fails at once if the layout lacks the id, and the message names the
        // field and method that needed it.
        view = Utils.findRequiredView(source, R.id.text_left, "field 'textLeft' and method 'onViewClicked'");
        target.textLeft = Utils.castView(view, R.id.text_left, "field 'textLeft'", TextView.class);
        viewLeft = view;
        // All four clickable labels use debouncing listeners that forward to the same
        // `onViewClicked`, which then branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onViewClicked'");
        target.textRight = Utils.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
        viewRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.text_cancel, "field 'textCancel' and method 'onViewClicked'");
        target.textCancel = Utils.castView(view, R.id.text_cancel, "field 'textCancel'", TextView.class);
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_confirm, "field 'textConfirm' and method 'onViewClicked'");
        target.textConfirm = Utils.castView(view, R.id.text_confirm, "field 'textConfirm'", TextView.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.textSelected = Utils.findRequiredViewAsType(source, R.id.text_selected, "field 'textSelected'", TextView.class);
        target.recyclerFolder = Utils.findRequiredViewAsType(source, R.id.recycler_folder, "field 'recyclerFolder'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PersonMaterialFragment target = this.target;
        // A second call throws, because the first call set `target` to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textLeft = null;
        target.textRight = null;
        target.recyclerContent = null;
        target.textCancel = null;
        target.textConfirm = null;
        target.textSelected = null;
        target.recyclerFolder = null;

        viewLeft.setOnClickListener(null);
        viewLeft = null;

        viewRight.setOnClickListener(null);
        viewRight = null;

        viewCancel.setOnClickListener(null);
        viewCancel = null;

        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
