/*
 * Wraps the inflated item_sign_select layout, a LinearLayout containing an ImageView and a
 * RadioButton, and exposes both as public fields. bind looks them up in order and builds the
 * binding only when both exist; otherwise it throws a NullPointerException naming the first
 * missing id. The inflate overloads produce the tree and delegate to bind, and getRoot returns the
 * LinearLayout root.
 */
package com.ds.draft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ds.draft.R;

/**
 * A view binding class for the layout file
 * {@code res/layout/item_sign_select.xml}.
 *
 * @see ItemSignSelectBinding#inflate(LayoutInflater)
 * @see ItemSignSelectBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ItemSignSelectBinding#bind(View)
 */
public final class ItemSignSelectBinding implements ViewBinding {

    /**
     * Assigned from bind's cast of the passed view, so the layout root must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The id name can be found in layout file {@code res/layout/item_sign_select.xml}
     */
    @NonNull
    public final ImageView imageThumbnail;

    /**
     * The id name can be found in layout file {@code res/layout/item_sign_select.xml}
     */
    @NonNull
    public final RadioButton radioCheck;

    /**
     * Private; bind is the only caller and passes it only non-null children.
     */
    private ItemSignSelectBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imageThumbnail,
            @NonNull RadioButton radioCheck) {
        this.rootView = rootView;
        this.imageThumbnail = imageThumbnail;
        this.radioCheck = radioCheck;
    }

    /**
     * Returns the root that bind was given.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a binding from a {@link LayoutInflater}.
     *
     * @param inflater The LayoutInflater to use to inflate a view.
     * @return The binding instance from the inflated view.
     */
    @NonNull
    public static ItemSignSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a binding from a {@link LayoutInflater}, and optionally attaches it to the given parent.
     *
     * @param inflater The LayoutInflater to use to inflate a view.
     * @param parent   An optional parent to attach the view to, or {@code null} if it should not
     *                 be attached.
     * @param attachToParent Whether to attach the view to {@code parent}.
     * @return The binding instance from the inflated view.
     */
    @NonNull
    public static ItemSignSelectBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view as the layout root, which bind needs; the parent serves
        // only for layout params.
        View root = inflater.inflate(R.layout.item_sign_select, parent, false);
        // Attaching requires a non-null parent; a null one throws a NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a layout view.
     *
     * @param rootView The view to bind fields to.
     * @return The binding instance with inflated from the given view.
     * @throws NullPointerException If at least one view is {@code null}.
     */
    @NonNull
    public static ItemSignSelectBinding bind(@NonNull View rootView) {
        // Last id attempted, used by the error path to name the missing view.
        int id;
        // A failed lookup breaks here to the throw below, so the constructor never receives a
        // null.
        missingId:
        {
            id = R.id.image_thumbnail;
            ImageView imageThumbnail = rootView.findViewById(id);
            if (imageThumbnail == null) {
                break missingId;
            }

            // Looked up second. If image_thumbnail is missing, this lookup is skipped and only
            // image_thumbnail is reported.
            id = R.id.radio_check;
            RadioButton radioCheck = rootView.findViewById(id);
            if (radioCheck == null) {
                break missingId;
            }

            // Reached only when both children were found.
            return new ItemSignSelectBinding((LinearLayout) rootView, imageThumbnail, radioCheck);
        }

        // Turns the failing id into its name. For example, with radio_check absent the message
        // ends in id/radio_check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
