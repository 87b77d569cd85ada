/*
 * Holds the views of R.layout.fragment_device_order: a LinearLayout root and the ViewPager with id
 * content_pager. Both inflate overloads end in bind, which does the one findViewById lookup and
 * either builds an instance or throws. A returned binding therefore always has a non-null
 * contentPager.
 */
package com.ds.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ds.equipment.R;

public final class FragmentDeviceOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager contentPager;

    private FragmentDeviceOrderBinding(@NonNull LinearLayout rootView,
            @NonNull ViewPager contentPager) {
        this.rootView = rootView;
        this.contentPager = contentPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeviceOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeviceOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false so that attaching happens only through addView; a null
        // parent with attachToParent true makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_device_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeviceOrderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content_pager;
            ViewPager contentPager = rootView.findViewById(id);
            if (contentPager == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type fails
            // with ClassCastException.
            return new FragmentDeviceOrderBinding((LinearLayout) rootView, contentPager);
        }
        // Reached only through the break; getResourceName gives the missing ID in
        // package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
