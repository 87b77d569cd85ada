/*
 * Wraps one row of the item_device_group_list layout: a cover image, name, number and description
 * texts and a type button, held as final public fields beside the QMUILinearLayout root. Both
 * inflate overloads lead into bind, and the private constructor is reachable only from there.
 * Every instance therefore comes from a successful lookup of all five views, which keeps every
 * field non-null for the object's lifetime.
 */
package com.ds.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ds.equipment.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemDeviceGroupListBinding implements ViewBinding {
    @NonNull
    private final QMUILinearLayout rootView;

    @NonNull
    public final QMUIRadiusImageView coverImgV;

    @NonNull
    public final TextView descTextV;

    @NonNull
    public final TextView nameTextV;

    @NonNull
    public final TextView numberTextV;

    @NonNull
    public final QMUIRoundButton typeBtn;

    private ItemDeviceGroupListBinding(@NonNull QMUILinearLayout rootView,
            @NonNull QMUIRadiusImageView coverImgV, @NonNull TextView descTextV,
            @NonNull TextView nameTextV, @NonNull TextView numberTextV,
            @NonNull QMUIRoundButton typeBtn) {
        this.rootView = rootView;
        this.coverImgV = coverImgV;
        this.descTextV = descTextV;
        this.nameTextV = nameTextV;
        this.numberTextV = numberTextV;
        this.typeBtn = typeBtn;
    }

    @Override
    @NonNull
    public QMUILinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceGroupListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so the returned value is the layout's own root
        // rather than parent. The optional addView afterwards does the attaching and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_device_group_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceGroupListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before the lookup and leaves the labeled block on the first
        // null, skipping the rest. findViewById searches rootView and all its descendants. A view
        // found under an id but of another class fails the implicit cast with ClassCastException.
        missingId: {
            id = R.id.cover_imgV;
            QMUIRadiusImageView coverImgV = rootView.findViewById(id);
            if (coverImgV == null) {
                break missingId;
            }

            id = R.id.desc_textV;
            TextView descTextV = rootView.findViewById(id);
            if (descTextV == null) {
                break missingId;
            }

            id = R.id.name_textV;
            TextView nameTextV = rootView.findViewById(id);
            if (nameTextV == null) {
                break missingId;
            }

            id = R.id.number_textV;
            TextView numberTextV = rootView.findViewById(id);
            if (numberTextV == null) {
                break missingId;
            }

            id = R.id.type_btn;
            QMUIRoundButton typeBtn = rootView.findViewById(id);
            if (typeBtn == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is handed a view that is not a
            // QMUILinearLayout, such as the root of another layout.
            return new ItemDeviceGroupListBinding((QMUILinearLayout) rootView, coverImgV, descTextV,
                    nameTextV, numberTextV, typeBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
