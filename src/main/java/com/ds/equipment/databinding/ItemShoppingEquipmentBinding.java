/*
 * Binds the item_shopping_equipment card: icon, name, price, count and empty-style texts, add and
 * minus images, a check RadioButton and an inner FrameLayout under a CardView root. inflate
 * produces the view tree and hands it to bind, which resolves all nine children by id before
 * constructing the holder. The first missing id aborts with an exception, so callers receive
 * either a complete holder or none. Fields are final and set once in the private constructor.
 */
package com.ds.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ds.equipment.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ItemShoppingEquipmentBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final FrameLayout itemShoppingRoot;

    @NonNull
    public final ImageView shoppingAdd;

    /**
     * Typed as RadioButton, so the view under shopping_check must be a RadioButton or a subclass.
     * Any other class fails the cast in bind.
     */
    @NonNull
    public final RadioButton shoppingCheck;

    @NonNull
    public final TextView shoppingEmptyStyle;

    @NonNull
    public final QMUIRadiusImageView2 shoppingIcon;

    @NonNull
    public final ImageView shoppingMinus;

    @NonNull
    public final TextView shoppingName;

    @NonNull
    public final TextView shoppingNum;

    @NonNull
    public final TextView shoppingPrice;

    private ItemShoppingEquipmentBinding(@NonNull CardView rootView,
            @NonNull FrameLayout itemShoppingRoot, @NonNull ImageView shoppingAdd,
            @NonNull RadioButton shoppingCheck, @NonNull TextView shoppingEmptyStyle,
            @NonNull QMUIRadiusImageView2 shoppingIcon, @NonNull ImageView shoppingMinus,
            @NonNull TextView shoppingName, @NonNull TextView shoppingNum,
            @NonNull TextView shoppingPrice) {
        this.rootView = rootView;
        this.itemShoppingRoot = itemShoppingRoot;
        this.shoppingAdd = shoppingAdd;
        this.shoppingCheck = shoppingCheck;
        this.shoppingEmptyStyle = shoppingEmptyStyle;
        this.shoppingIcon = shoppingIcon;
        this.shoppingMinus = shoppingMinus;
        this.shoppingName = shoppingName;
        this.shoppingNum = shoppingNum;
        this.shoppingPrice = shoppingPrice;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShoppingEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShoppingEquipmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed at false so the inflater returns the CardView rather than parent, and
        // parent only contributes layout params. Attaching, if asked for, happens through addView,
        // which throws NullPointerException when parent is null.
        View root = inflater.inflate(R.layout.item_shopping_equipment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShoppingEquipmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order. Each assigns id before searching and breaks to the throw on
        // the first null. For example, if shopping_add and shopping_num are both absent, the
        // message names shopping_add, the earlier check, and later views are never searched.
        missingId: {
            id = R.id.item_shopping_root;
            FrameLayout itemShoppingRoot = rootView.findViewById(id);
            if (itemShoppingRoot == null) {
                break missingId;
            }

            id = R.id.shopping_add;
            ImageView shoppingAdd = rootView.findViewById(id);
            if (shoppingAdd == null) {
                break missingId;
            }

            id = R.id.shopping_check;
            RadioButton shoppingCheck = rootView.findViewById(id);
            if (shoppingCheck == null) {
                break missingId;
            }

            id = R.id.shopping_empty_style;
            TextView shoppingEmptyStyle = rootView.findViewById(id);
            if (shoppingEmptyStyle == null) {
                break missingId;
            }

            id = R.id.shopping_icon;
            QMUIRadiusImageView2 shoppingIcon = rootView.findViewById(id);
            if (shoppingIcon == null) {
                break missingId;
            }

            id = R.id.shopping_minus;
            ImageView shoppingMinus = rootView.findViewById(id);
            if (shoppingMinus == null) {
                break missingId;
            }

            id = R.id.shopping_name;
            TextView shoppingName = rootView.findViewById(id);
            if (shoppingName == null) {
                break missingId;
            }

            id = R.id.shopping_num;
            TextView shoppingNum = rootView.findViewById(id);
            if (shoppingNum == null) {
                break missingId;
            }

            id = R.id.shopping_price;
            TextView shoppingPrice = rootView.findViewById(id);
            if (shoppingPrice == null) {
                break missingId;
            }

            // This is reached only when all nine lookups returned non-null views. The CardView
            // cast still throws ClassCastException if rootView is some other type.
            return new ItemShoppingEquipmentBinding((CardView) rootView, itemShoppingRoot,
                    shoppingAdd, shoppingCheck, shoppingEmptyStyle, shoppingIcon, shoppingMinus,
                    shoppingName, shoppingNum, shoppingPrice);
        }
        // The resource name, in package:type/entry form such as "<package>:id/shopping_price",
        // makes the failure readable. A NullPointerException is thrown rather than a null holder
        // returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
