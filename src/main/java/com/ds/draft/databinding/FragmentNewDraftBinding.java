/*
 * Wraps the inflated fragment_new_draft layout, the largest here, with eighteen child views. These
 * include title and keyword inputs, three image views, two RecyclerViews, several RelativeLayout
 * rows with their TextViews, and a RichEditor. bind resolves all of them by id in a fixed order,
 * and the private constructor stores them only when every lookup succeeded. Otherwise a
 * NullPointerException names the first missing id. inflate creates the tree and delegates to bind;
 * getRoot returns the LinearLayout root for the host to show.
 */
package com.ds.draft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ds.core.wedget.richeditor.RichEditor;
import com.ds.draft.R;

/**
 * A view binding class for the layout file
 * {@code res/layout/fragment_new_draft.xml}.
 *
 * @see FragmentNewDraftBinding#inflate(LayoutInflater)
 * @see FragmentNewDraftBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see FragmentNewDraftBinding#bind(View)
 */
public final class FragmentNewDraftBinding implements ViewBinding {

    /**
     * Set only when bind's cast to LinearLayout succeeds, so a layout with another root type never
     * yields a binding.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The id name can be found in layout file {@code res/layout/fragment_new_draft.xml}
     */
    @NonNull
    public final EditText editKeyword;

    /**
     * The id name can be found in layout file {@code res/layout/fragment_new_draft.xml}
     */
    @NonNull
    public final EditText editTitle;

    /**
     * The id name can be found in layout file {@code res/layout/fragment_new_draft.xml}
     */
    @NonNull
    public final ImageView imageCloud;

    /**
     * The id name can be found in layout file {@code res/layout/fragment_new_draft.xml}
     */
    @NonNull
    public final ImageView imageLocalImage;

    /**
     * The id name can be found in layout file {@code res/layout/fragment_new_draft.xml}
     */
    @NonNull
    public final ImageView imageLocalVideo;

    /**
     * The id name can be found in layout file {@code res/layout/fragment_new_draft.xml}
     */
    @NonNull
    public final LinearLayout linearSelect;

    /**
     * The id name can be found in layout file {@code res/layout/fragment_new_draft.xml}
     */
    @NonNull
    public final RecyclerView recyclerField;

    /**
     * The id name can be found in layout file {@code res/layout/fragment_new_draft.xml}
     */
    @NonNull
    public final RecyclerView recyclerMaterial;

    /**
     * The id name can be found in layout file {@code res/layout/fragment_new_draft.xml}
     */
    @NonNull
    public final RelativeLayout relativeColumn;

    /**
     * The id name can be found in layout file {@code res/layout/fragment_new_draft.xml}
     */
    @NonNull
    public final RelativeLayout relativeKeyword;

    /**
     * The id name can be found in layout file {@code res/layout/fragment_new_draft.xml}
     */
    @NonNull
    public final RelativeLayout relativeMaterialColumn;

    /**
     * The id name can be found in layout file {@code res/layout/fragment_new_draft.xml}
     */
    @NonNull
    public final RelativeLayout relativePrivacy;

    /**
     * The id name can be found in layout file {@code res/layout/fragment_new_draft.xml}
     */
    @NonNull
    public final RelativeLayout relativeSigns;

    /**
     * The id name can be found in layout file {@code res/layout/fragment_new_draft.xml}
     */
    @NonNull
    public final RichEditor richEditor;

    /**
     * The id name can be found in layout file {@code res/layout/fragment_new_draft.xml}
     */
    @NonNull
    public final TextView textColumn;

    /**
     * The id name can be found in layout file {@code res/layout/fragment_new_draft.xml}
     */
    @NonNull
    public final TextView textMaterialColumn;

    /**
     * The id name can be found in layout file {@code res/layout/fragment_new_draft.xml}
     */
    @NonNull
    public final TextView textPrivacy;

    /**
     * The id name can be found in layout file {@code res/layout/fragment_new_draft.xml}
     */
    @NonNull
    public final TextView textSigns;

    /**
     * Takes the root plus eighteen children in the same order bind looks them up. The argument
     * order must match the parameter list exactly, because several parameters share a type, and
     * swapping two RelativeLayouts or TextViews would still compile.
     */
    private FragmentNewDraftBinding(
            @NonNull LinearLayout rootView,
            @NonNull EditText editKeyword,
            @NonNull EditText editTitle,
            @NonNull ImageView imageCloud,
            @NonNull ImageView imageLocalImage,
            @NonNull ImageView imageLocalVideo,
            @NonNull LinearLayout linearSelect,
            @NonNull RecyclerView recyclerField,
            @NonNull RecyclerView recyclerMaterial,
            @NonNull RelativeLayout relativeColumn,
            @NonNull RelativeLayout relativeKeyword,
            @NonNull RelativeLayout relativeMaterialColumn,
            @NonNull RelativeLayout relativePrivacy,
            @NonNull RelativeLayout relativeSigns,
            @NonNull RichEditor richEditor,
            @NonNull TextView textColumn,
            @NonNull TextView textMaterialColumn,
            @NonNull TextView textPrivacy,
            @NonNull TextView textSigns) {
        // Only bind reaches this point, after all eighteen lookups returned non-null views.
        this.rootView = rootView;
        this.editKeyword = editKeyword;
        this.editTitle = editTitle;
        this.imageCloud = imageCloud;
        this.imageLocalImage = imageLocalImage;
        this.imageLocalVideo = imageLocalVideo;
        this.linearSelect = linearSelect;
        this.recyclerField = recyclerField;
        this.recyclerMaterial = recyclerMaterial;
        this.relativeColumn = relativeColumn;
        this.relativeKeyword = relativeKeyword;
        this.relativeMaterialColumn = relativeMaterialColumn;
        this.relativePrivacy = relativePrivacy;
        this.relativeSigns = relativeSigns;
        this.richEditor = richEditor;
        this.textColumn = textColumn;
        this.textMaterialColumn = textMaterialColumn;
        this.textPrivacy = textPrivacy;
        this.textSigns = textSigns;
    }

    /**
     * Hands out the stored root; every child field is a descendant of it.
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
    public static FragmentNewDraftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root keeps whatever layout params the inflater can
        // build without one, and nothing is attached.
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
    public static FragmentNewDraftBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is always passed so that the inflater returns the layout root. Attaching, when
        // asked for, is done separately below.
        View root = inflater.inflate(R.layout.fragment_new_draft, parent, false);
        // With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child makes this call throw, so a returned binding always has every field
        // set.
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
    public static FragmentNewDraftBinding bind(@NonNull View rootView) {
        // Records which id is being looked up. Because each step overwrites it, the value left
        // after a break is the first id that failed.
        int id;
        // Every failed lookup breaks out of this block to the single error path below.
        missingId:
        {
            // Lookups follow alphabetical field order, not the on-screen order. That order decides
            // which of several missing views gets reported.
            id = R.id.edit_keyword;
            // findViewById searches the root and all its descendants. If two views share an id,
            // only one of them is returned, so ids used here must be unique in the layout.
            EditText editKeyword = rootView.findViewById(id);
            if (editKeyword == null) {
                break missingId;
            }

            id = R.id.edit_title;
            EditText editTitle = rootView.findViewById(id);
            if (editTitle == null) {
                break missingId;
            }

            id = R.id.image_cloud;
            ImageView imageCloud = rootView.findViewById(id);
            if (imageCloud == null) {
                break missingId;
            }

            id = R.id.image_local_image;
            ImageView imageLocalImage = rootView.findViewById(id);
            if (imageLocalImage == null) {
                break missingId;
            }

            id = R.id.image_local_video;
            ImageView imageLocalVideo = rootView.findViewById(id);
            if (imageLocalVideo == null) {
                break missingId;
            }

            // The root is itself a LinearLayout, but this lookup finds the nested view with id
            // linear_select, not the root.
            id = R.id.linear_select;
            LinearLayout linearSelect = rootView.findViewById(id);
            if (linearSelect == null) {
                break missingId;
            }

            id = R.id.recycler_field;
            RecyclerView recyclerField = rootView.findViewById(id);
            if (recyclerField == null) {
                break missingId;
            }

            id = R.id.recycler_material;
            RecyclerView recyclerMaterial = rootView.findViewById(id);
            if (recyclerMaterial == null) {
                break missingId;
            }

            id = R.id.relative_column;
            RelativeLayout relativeColumn = rootView.findViewById(id);
            if (relativeColumn == null) {
                break missingId;
            }

            id = R.id.relative_keyword;
            RelativeLayout relativeKeyword = rootView.findViewById(id);
            if (relativeKeyword == null) {
                break missingId;
            }

            id = R.id.relative_material_column;
            RelativeLayout relativeMaterialColumn = rootView.findViewById(id);
            if (relativeMaterialColumn == null) {
                break missingId;
            }

            id = R.id.relative_privacy;
            RelativeLayout relativePrivacy = rootView.findViewById(id);
            if (relativePrivacy == null) {
                break missingId;
            }

            id = R.id.relative_signs;
            RelativeLayout relativeSigns = rootView.findViewById(id);
            if (relativeSigns == null) {
                break missingId;
            }

            // The RichEditor class is checked when the result is assigned; a view of a different
            // class under this id throws a ClassCastException instead of the missing-view message.
            id = R.id.rich_editor;
            RichEditor richEditor = rootView.findViewById(id);
            if (richEditor == null) {
                break missingId;
            }

            id = R.id.text_column;
            TextView textColumn = rootView.findViewById(id);
            if (textColumn == null) {
                break missingId;
            }

            id = R.id.text_material_column;
            TextView textMaterialColumn = rootView.findViewById(id);
            if (textMaterialColumn == null) {
                break missingId;
            }

            id = R.id.text_privacy;
            TextView textPrivacy = rootView.findViewById(id);
            if (textPrivacy == null) {
                break missingId;
            }

            id = R.id.text_signs;
            TextView textSigns = rootView.findViewById(id);
            if (textSigns == null) {
                break missingId;
            }

            // Built only once all eighteen references are non-null, and relies on the root being a
            // LinearLayout.
            return new FragmentNewDraftBinding((LinearLayout) rootView, editKeyword, editTitle,
                    imageCloud, imageLocalImage, imageLocalVideo, linearSelect, recyclerField,
                    recyclerMaterial, relativeColumn, relativeKeyword, relativeMaterialColumn,
                    relativePrivacy, relativeSigns, richEditor, textColumn, textMaterialColumn,
                    textPrivacy, textSigns);
        }

        // Names the missing view. For example, a layout lacking text_privacy passes the first
        // sixteen lookups, leaves id at R.id.text_privacy and reports a name ending in
        // id/text_privacy, while text_signs is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
