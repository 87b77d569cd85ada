/*
 * Gives typed access to the item_equipment card: icon, name, price, inventory and empty-style
 * texts, a shopping image and an inner FrameLayout, all under a CardView root. inflate builds the
 * tree, and bind resolves the seven views one by one, building the holder only when every lookup
 * succeeds. Otherwise it throws, so no partly filled instance exists. getRoot hands back the
 * CardView for insertion into a parent.
 */
package com.ds.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ds.equipment.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ItemEquipmentBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView equipmentEmptyStyle;

    @NonNull
    public final QMUIRadiusImageView2 equipmentIcon;

    @NonNull
    public final TextView equipmentInventory;

    @NonNull
    public final TextView equipmentName;

    @NonNull
    public final TextView equipmentPrice;

    @NonNull
    public final ImageView equipmentShopping;

    /**
     * This is whatever view carries the item_equipment_root id. It is found by id like the other
     * children and typed as a FrameLayout, separately from rootView.
     */
    @NonNull
    public final FrameLayout itemEquipmentRoot;

    private ItemEquipmentBinding(@NonNull CardView rootView,
            @NonNull TextView equipmentEmptyStyle, @NonNull QMUIRadiusImageView2 equipmentIcon,
            @NonNull TextView equipmentInventory, @NonNull TextView equipmentName,
            @NonNull TextView equipmentPrice, @NonNull ImageView equipmentShopping,
            @NonNull FrameLayout itemEquipmentRoot) {
        this.rootView = rootView;
        this.equipmentEmptyStyle = equipmentEmptyStyle;
        this.equipmentIcon = equipmentIcon;
        this.equipmentInventory = equipmentInventory;
        this.equipmentName = equipmentName;
        this.equipmentPrice = equipmentPrice;
        this.equipmentShopping = equipmentShopping;
        this.itemEquipmentRoot = itemEquipmentRoot;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEquipmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets parent shape the CardView's layout params while still
        // returning the CardView itself as root. With attachToParent true, the explicit addView
        // follows and parent must not be null.
        View root = inflater.inflate(R.layout.item_equipment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEquipmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The seven lookups run in alphabetical id order, and each records its id first so the
        // throw after the block can name whichever view was absent first. For example, with only
        // equipment_price gone, the message names equipment_price after the four earlier ids
        // resolved.
        missingId: {
            id = R.id.equipment_empty_style;
            TextView equipmentEmptyStyle = rootView.findViewById(id);
            if (equipmentEmptyStyle == null) {
                break missingId;
            }

            id = R.id.equipment_icon;
            QMUIRadiusImageView2 equipmentIcon = rootView.findViewById(id);
            if (equipmentIcon == null) {
                break missingId;
            }

            id = R.id.equipment_inventory;
            TextView equipmentInventory = rootView.findViewById(id);
            if (equipmentInventory == null) {
                break missingId;
            }

            id = R.id.equipment_name;
            TextView equipmentName = rootView.findViewById(id);
            if (equipmentName == null) {
                break missingId;
            }

            id = R.id.equipment_price;
            TextView equipmentPrice = rootView.findViewById(id);
            if (equipmentPrice == null) {
                break missingId;
            }

            id = R.id.equipment_shopping;
            ImageView equipmentShopping = rootView.findViewById(id);
            if (equipmentShopping == null) {
                break missingId;
            }

            id = R.id.item_equipment_root;
            FrameLayout itemEquipmentRoot = rootView.findViewById(id);
            if (itemEquipmentRoot == null) {
                break missingId;
            }

            // The cast needs rootView to be a CardView. Passing a child view or another layout's
            // root throws ClassCastException here, even after all seven lookups succeeded.
            return new ItemEquipmentBinding((CardView) rootView, equipmentEmptyStyle, equipmentIcon,
                    equipmentInventory, equipmentName, equipmentPrice, equipmentShopping,
                    itemEquipmentRoot);
        }
        // This is reached only through a break, with id naming the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
