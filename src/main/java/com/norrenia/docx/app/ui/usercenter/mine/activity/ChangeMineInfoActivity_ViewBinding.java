/*
 * Connects ChangeMineInfoActivity's three annotated view fields to views in its layout, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument form accepts any root view. findRequiredView and findRequiredViewAsType throw if an
 * id is missing or has the wrong type.
 */
package com.norrenia.docx.app.ui.usercenter.mine.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrenia.docx.app.R;
import com.ds.core.wedget.HeaderView;

public class ChangeMineInfoActivity_ViewBinding implements Unbinder {
    private ChangeMineInfoActivity target;

    @UiThread
    public ChangeMineInfoActivity_ViewBinding(ChangeMineInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeMineInfoActivity_ViewBinding(ChangeMineInfoActivity target, View source) {
        this.target = target;

        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", HeaderView.class);
        target.changeMineInfoEt = Utils.findRequiredViewAsType(source, R.id.change_mine_info_et, "field 'changeMineInfoEt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeMineInfoActivity target = this.target;
        // unbind may run only once. A second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the binding's reference to the activity before it nulls the activity's view
        // fields.
        this.target = null;

        target.statusBar = null;
        target.header = null;
        target.changeMineInfoEt = null;
    }
}
