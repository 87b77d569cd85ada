/*
 * Binds the item_pop_again_lease layout, which exposes only a rounded cover image inside a
 * LinearLayout root. Both inflate paths end in bind, which resolves cover_imgV and builds the
 * holder, or throws with that id's resource name when it is absent.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemPopAgainLeaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QMUIRadiusImageView coverImgV;

    private ItemPopAgainLeaseBinding(@NonNull LinearLayout rootView,
            @NonNull QMUIRadiusImageView coverImgV) {
        this.rootView = rootView;
        this.coverImgV = coverImgV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopAgainLeaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopAgainLeaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is always the inflated LinearLayout. addView then
        // attaches it only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_pop_again_lease, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopAgainLeaseBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With a single lookup, the labeled block has one exit path. id is set before the search
        // so the throw below can report cover_imgV by name.
        missingId: {
            id = R.id.cover_imgV;
            QMUIRadiusImageView coverImgV = rootView.findViewById(id);
            if (coverImgV == null) {
                break missingId;
            }

            return new ItemPopAgainLeaseBinding((LinearLayout) rootView, coverImgV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
