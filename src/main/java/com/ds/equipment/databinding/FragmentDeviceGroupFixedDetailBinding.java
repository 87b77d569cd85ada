/*
 * Holds the views of R.layout.fragment_device_group_fixed_detail under a LinearLayout root: four
 * TextView fields, a QMUIRadiusImageView, a RecyclerView and a QMUIRoundButton. inflate builds the
 * layout detached, optionally adds it to a parent, then passes the root to bind. bind finds all
 * seven views once. It either returns an instance with every field set or throws an exception
 * naming the first ID it could not find.
 */
package com.ds.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ds.equipment.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentDeviceGroupFixedDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView codeTextV;

    @NonNull
    public final QMUIRadiusImageView coverImgV;

    @NonNull
    public final TextView descTextV;

    @NonNull
    public final RecyclerView deviceRecyclerV;

    @NonNull
    public final TextView priceTextV;

    @NonNull
    public final QMUIRoundButton submitBtn;

    @NonNull
    public final TextView titleTextV;

    /**
     * Private, so instances come only from bind, which has checked each argument for null first.
     */
    private FragmentDeviceGroupFixedDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView codeTextV, @NonNull QMUIRadiusImageView coverImgV,
            @NonNull TextView descTextV, @NonNull RecyclerView deviceRecyclerV,
            @NonNull TextView priceTextV, @NonNull QMUIRoundButton submitBtn,
            @NonNull TextView titleTextV) {
        this.rootView = rootView;
        this.codeTextV = codeTextV;
        this.coverImgV = coverImgV;
        this.descTextV = descTextV;
        this.deviceRecyclerV = deviceRecyclerV;
        this.priceTextV = priceTextV;
        this.submitBtn = submitBtn;
        this.titleTextV = titleTextV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeviceGroupFixedDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeviceGroupFixedDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is left to addView, which throws
        // NullPointerException if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_device_group_fixed_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeviceGroupFixedDetailBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so after a break it holds the ID whose
        // findViewById returned null.
        int id;
        missingId: {
            // Lookups follow a fixed order and stop at the first miss; if both cover_imgV and
            // title_textV are absent, only cover_imgV is reported because it is checked earlier.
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

            id = R.id.desc_textV;
            TextView descTextV = rootView.findViewById(id);
            if (descTextV == null) {
                break missingId;
            }

            id = R.id.device_recyclerV;
            RecyclerView deviceRecyclerV = rootView.findViewById(id);
            if (deviceRecyclerV == null) {
                break missingId;
            }

            id = R.id.price_textV;
            TextView priceTextV = rootView.findViewById(id);
            if (priceTextV == null) {
                break missingId;
            }

            id = R.id.submit_btn;
            QMUIRoundButton submitBtn = rootView.findViewById(id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.title_textV;
            TextView titleTextV = rootView.findViewById(id);
            if (titleTextV == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; otherwise ClassCastException is thrown
            // instead of the missing-view exception.
            return new FragmentDeviceGroupFixedDetailBinding((LinearLayout) rootView, codeTextV,
                    coverImgV, descTextV, deviceRecyclerV, priceTextV, submitBtn, titleTextV);
        }
        // Reached only through a break; getResourceName gives the package:type/name form of the
        // missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
