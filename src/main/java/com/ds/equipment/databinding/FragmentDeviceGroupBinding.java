/*
 * Holds the views of R.layout.fragment_device_group: a LinearLayout root and the ViewPager with id
 * pager. Both inflate overloads end in bind, which finds the pager once and either returns a
 * binding that holds it or throws an exception naming the missing ID.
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

public final class FragmentDeviceGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager pager;

    private FragmentDeviceGroupBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager) {
        this.rootView = rootView;
        this.pager = pager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeviceGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeviceGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, so attaching happens only through addView; a null parent with
        // attachToParent true throws NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_device_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeviceGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pager;
            ViewPager pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new FragmentDeviceGroupBinding((LinearLayout) rootView, pager);
        }
        // Reached only when the break fires; getResourceName turns the numeric ID into its
        // package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
