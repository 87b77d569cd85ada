/*
 * Connects the fragment's recyclerContent field to the recycler_content view inside the given root
 * view, and sets the field back to null on unbind.
 */
package com.norrenia.docx.app.ui.usercenter.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrenia.docx.app.R;

public class OldHomeSettingFragment_ViewBinding implements Unbinder {
    private OldHomeSettingFragment target;

    public OldHomeSettingFragment_ViewBinding(OldHomeSettingFragment target, View source) {
        this.target = target;

        // The field description is only used in the error raised when no such view exists or it is
        // not a RecyclerView.
        target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OldHomeSettingFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerContent = null;
    }
}
