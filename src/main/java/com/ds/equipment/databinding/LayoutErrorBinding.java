/*
 * Binds the layout_error layout, exposing its reload button beside the LinearLayout root. inflate
 * creates the views and bind looks up btn_reload, so a caller can set a click listener on
 * btnReload without its own findViewById.
 */
package com.ds.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ds.equipment.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class LayoutErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QMUIRoundButton btnReload;

    private LayoutErrorBinding(@NonNull LinearLayout rootView,
            @NonNull QMUIRoundButton btnReload) {
        this.rootView = rootView;
        this.btnReload = btnReload;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation keeps the inflated root as the result. addView attaches
        // it afterwards when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutErrorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If btn_reload is absent, or rootView belongs to another layout, the break leads to a
        // NullPointerException naming btn_reload. A view of the wrong type under that id throws
        // ClassCastException instead.
        missingId: {
            id = R.id.btn_reload;
            QMUIRoundButton btnReload = rootView.findViewById(id);
            if (btnReload == null) {
                break missingId;
            }

            return new LayoutErrorBinding((LinearLayout) rootView, btnReload);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
