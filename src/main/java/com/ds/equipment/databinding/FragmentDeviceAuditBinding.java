/*
 * Holds the views of R.layout.fragment_device_audit: a LinearLayout root and the ViewPager with id
 * content_pager. Both inflate overloads end in bind, which does the single findViewById lookup and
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

public final class FragmentDeviceAuditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager contentPager;

    private FragmentDeviceAuditBinding(@NonNull LinearLayout rootView, @NonNull ViewPager contentPager) {
        this.rootView = rootView;
        this.contentPager = contentPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeviceAuditBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeviceAuditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false so that attaching happens only through addView below;
        // a null parent with attachToParent true makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_device_audit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeviceAuditBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content_pager;
            ViewPager contentPager = rootView.findViewById(id);
            if (contentPager == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type fails
            // here with ClassCastException.
            return new FragmentDeviceAuditBinding((LinearLayout) rootView, contentPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
