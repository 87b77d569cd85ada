/*
 * Binds the item_device_orider_detail_lease layout, exposing its time and title text views next to
 * the LinearLayout root. inflate creates the views and bind checks both ids before building the
 * holder, so code using timeTextV or titleTextV can rely on both being present.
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

public final class ItemDeviceOriderDetailLeaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView timeTextV;

    @NonNull
    public final TextView titleTextV;

    private ItemDeviceOriderDetailLeaseBinding(@NonNull LinearLayout rootView,
            @NonNull TextView timeTextV, @NonNull TextView titleTextV) {
        this.rootView = rootView;
        this.timeTextV = timeTextV;
        this.titleTextV = titleTextV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceOriderDetailLeaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceOriderDetailLeaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced off so inflate returns the layout root instead of parent. The manual
        // addView then attaches it when requested, and throws if parent is null.
        View root = inflater.inflate(R.layout.item_device_orider_detail_lease, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceOriderDetailLeaseBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // time_textV is checked before title_textV, so when neither exists the exception names
        // time_textV. A view of a different class under either id throws ClassCastException on
        // assignment before this check is reached.
        missingId: {
            id = R.id.time_textV;
            TextView timeTextV = rootView.findViewById(id);
            if (timeTextV == null) {
                break missingId;
            }

            id = R.id.title_textV;
            TextView titleTextV = rootView.findViewById(id);
            if (titleTextV == null) {
                break missingId;
            }

            return new ItemDeviceOriderDetailLeaseBinding((LinearLayout) rootView, timeTextV,
                    titleTextV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
