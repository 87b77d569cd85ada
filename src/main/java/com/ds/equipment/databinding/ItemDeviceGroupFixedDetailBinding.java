/*
 * Binds the item_device_group_fixed_detail layout to typed fields. inflate builds the view tree
 * and hands its root to bind, which looks up the code text, cover image and title text by id and
 * wraps them with the root in an immutable holder. Callers read the public fields instead of
 * calling findViewById, and getRoot returns the QMUILinearLayout to place in a container.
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

public final class ItemDeviceGroupFixedDetailBinding implements ViewBinding {
    @NonNull
    private final QMUILinearLayout rootView;

    @NonNull
    public final TextView codeTextV;

    @NonNull
    public final QMUIRadiusImageView coverImgV;

    @NonNull
    public final TextView titleTextV;

    private ItemDeviceGroupFixedDetailBinding(@NonNull QMUILinearLayout rootView,
            @NonNull TextView codeTextV, @NonNull QMUIRadiusImageView coverImgV,
            @NonNull TextView titleTextV) {
        this.rootView = rootView;
        this.codeTextV = codeTextV;
        this.coverImgV = coverImgV;
        this.titleTextV = titleTextV;
    }

    @Override
    @NonNull
    public QMUILinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceGroupFixedDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceGroupFixedDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed at false so parent only supplies layout params and the call returns the
        // inflated root, since LayoutInflater returns the parent itself when asked to attach.
        // Attaching is done by hand below, and a null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_device_group_fixed_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceGroupFixedDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the id last searched, so a failed lookup breaks to the throw below with
        // the first absent view's id. For example, a missing cover_imgV is reported even though
        // code_textV was found.
        missingId: {
            id = R.id.code_textV;
            TextView codeTextV = rootView.findViewById(id);
            if (codeTextV == null) {
                break missingId;
            }

            id = R.id.cover_imgV;
            QMUIRadiusImageView coverImgV = rootView.findViewById(id);
            if (coverImgV == null) {
                break missingId;
            }

            id = R.id.title_textV;
            TextView titleTextV = rootView.findViewById(id);
            if (titleTextV == null) {
                break missingId;
            }

            return new ItemDeviceGroupFixedDetailBinding((QMUILinearLayout) rootView, codeTextV,
                    coverImgV, titleTextV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
