/*
 * Wraps the inflated item_operation layout, whose LinearLayoutCompat root holds a single TextView.
 * bind performs one lookup: when the TextView is found it builds the binding, otherwise it throws
 * a NullPointerException naming the missing id. The inflate overloads create the tree and pass it
 * to bind.
 */
package com.ds.draft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ds.draft.R;

/**
 * A view binding class for the layout file
 * {@code res/layout/item_operation.xml}.
 *
 * @see ItemOperationBinding#inflate(LayoutInflater)
 * @see ItemOperationBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ItemOperationBinding#bind(View)
 */
public final class ItemOperationBinding implements ViewBinding {

    /**
     * The root is cast to LinearLayoutCompat in bind, so a layout with another root class fails
     * there with a ClassCastException.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The id name can be found in layout file {@code res/layout/item_operation.xml}
     */
    @NonNull
    public final TextView textView;

    /**
     * Reached only from bind with a non-null TextView.
     */
    private ItemOperationBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    /**
     * Returns the LinearLayoutCompat root unchanged.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates a binding from a {@link LayoutInflater}.
     *
     * @param inflater The LayoutInflater to use to inflate a view.
     * @return The binding instance from the inflated view.
     */
    @NonNull
    public static ItemOperationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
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
    public static ItemOperationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed so the layout root is returned for binding; any attaching is done below.
        View root = inflater.inflate(R.layout.item_operation, parent, false);
        // A true flag requires a non-null parent, or addView throws a NullPointerException.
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
    public static ItemOperationBinding bind(@NonNull View rootView) {
        // With only one child, no labelled block is needed: the check and the throw sit directly
        // here.
        int id = R.id.text_view;
        TextView textView = rootView.findViewById(id);
        if (textView == null) {
            // Converts R.id.text_view to its resource name, ending in id/text_view, for the
            // message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached only with a non-null TextView; the root must be a LinearLayoutCompat for this
        // cast to pass.
        return new ItemOperationBinding((LinearLayoutCompat) rootView, textView);
    }
}
