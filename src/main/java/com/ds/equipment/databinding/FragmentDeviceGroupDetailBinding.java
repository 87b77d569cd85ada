/*
 * Holds the views of R.layout.fragment_device_group_detail under a LinearLayout root: a
 * RecyclerView (device_recyclerV), a TextView (price_textV) and a QMUIRoundButton (submit_btn).
 * Both inflate overloads end in bind, which looks these up once in that order. bind throws on the
 * first one missing, so every public field of a returned instance is non-null.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentDeviceGroupDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView deviceRecyclerV;

    @NonNull
    public final TextView priceTextV;

    @NonNull
    public final QMUIRoundButton submitBtn;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private FragmentDeviceGroupDetailBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView deviceRecyclerV, @NonNull TextView priceTextV,
            @NonNull QMUIRoundButton submitBtn) {
        this.rootView = rootView;
        this.deviceRecyclerV = deviceRecyclerV;
        this.priceTextV = priceTextV;
        this.submitBtn = submitBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeviceGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeviceGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; attaching is done by addView, which throws NullPointerException if
        // parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_device_group_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeviceGroupDetailBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup; for example, if price_textV is missing, the break
        // leaves id at R.id.price_textV and submit_btn is never looked up.
        int id;
        missingId: {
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

            // Requires a LinearLayout root; any other root type throws ClassCastException.
            return new FragmentDeviceGroupDetailBinding((LinearLayout) rootView, deviceRecyclerV,
                    priceTextV, submitBtn);
        }
        // Reached only through a break; getResourceName gives the package:type/name form of the
        // missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
