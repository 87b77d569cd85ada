/*
 * Binds and unbinds DraftDetailsWebActivity's operationView. The one-argument constructor looks
 * the view up in the window's decor view, and the other looks in a given root; both fail if the
 * view is missing or of another type. unbind clears the field and the target, and throws if called
 * twice.
 */
package com.ds.draft.ui.cluedetails.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.draft.R;
import com.ds.draft.widgets.OperationView;

public class DraftDetailsWebActivity_ViewBinding implements Unbinder {
    private DraftDetailsWebActivity target;

    public DraftDetailsWebActivity_ViewBinding(DraftDetailsWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DraftDetailsWebActivity_ViewBinding(DraftDetailsWebActivity target, View source) {
        this.target = target;

        target.operationView = Utils.findRequiredViewAsType(source, R.id.operation_view, "field 'operationView'", OperationView.class);
    }

    @Override
    public void unbind() {
        DraftDetailsWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.operationView = null;
    }
}
