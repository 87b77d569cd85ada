/*
 * Holds direct references into the item_device_order_list layout, whose root is a plain
 * LinearLayout: a cancel button, a cover image, and name, status and time texts. inflate creates
 * the tree from the layout, and bind resolves each child by id in a fixed order, failing fast if
 * any is absent. A holder returned to a caller therefore always has all five views set.
 */
package com.ds.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ds.equipment.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemDeviceOrderListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QMUIRoundButton cancelBtn;

    @NonNull
    public final QMUIRadiusImageView coverImgV;

    @NonNull
    public final TextView nameTextV;

    @NonNull
    public final TextView statusTextV;

    @NonNull
    public final TextView timeTextV;

    private ItemDeviceOrderListBinding(@NonNull LinearLayout rootView,
            @NonNull QMUIRoundButton cancelBtn, @NonNull QMUIRadiusImageView coverImgV,
            @NonNull TextView nameTextV, @NonNull TextView statusTextV,
            @NonNull TextView timeTextV) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.coverImgV = coverImgV;
        this.nameTextV = nameTextV;
        this.statusTextV = statusTextV;
        this.timeTextV = timeTextV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the new root layout params from parent while
        // keeping it detached. When attachToParent is false, the caller must add the view itself.
        View root = inflater.inflate(R.layout.item_device_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceOrderListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block gives a single exit for all failures. A null lookup breaks to the
        // throw below with id still set to the view just searched. If both status_textV and
        // time_textV are absent, only status_textV is named, because it is checked first.
        missingId: {
            id = R.id.cancel_btn;
            QMUIRoundButton cancelBtn = rootView.findViewById(id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.cover_imgV;
            QMUIRadiusImageView coverImgV = rootView.findViewById(id);
            if (coverImgV == null) {
                break missingId;
            }

            id = R.id.name_textV;
            TextView nameTextV = rootView.findViewById(id);
            if (nameTextV == null) {
                break missingId;
            }

            id = R.id.status_textV;
            TextView statusTextV = rootView.findViewById(id);
            if (statusTextV == null) {
                break missingId;
            }

            id = R.id.time_textV;
            TextView timeTextV = rootView.findViewById(id);
            if (timeTextV == null) {
                break missingId;
            }

            return new ItemDeviceOrderListBinding((LinearLayout) rootView, cancelBtn, coverImgV,
                    nameTextV, statusTextV, timeTextV);
        }
        // getResourceName turns the numeric id into a readable name in package:type/entry form, so
        // the message reads like "Missing required view with ID: <package>:id/cancel_btn". The
        // failure is thrown as NullPointerException rather than returned as null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
