/*
 * Gives typed access to the fragment_shopping_list layout, whose LinearLayout root holds a
 * CheckBox, a bottom LinearLayout, two TextViews, a SwipeRecyclerView, an ImageView and a
 * SmartRefreshLayout. Construction always goes through bind: inflate produces the root, and bind
 * resolves the seven ids one after another and passes the results to the private constructor. Any
 * unresolved id aborts with a NullPointerException that names it. All view fields are final and
 * non-null once an instance exists, so no field of a binding ever needs a null check.
 */
package com.ds.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ds.equipment.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentShoppingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox allSelectBtn;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView commiteOrder;

  @NonNull
  public final TextView equipmentPrice;

  @NonNull
  public final SwipeRecyclerView recyclerList;

  @NonNull
  public final ImageView shoppingBack;

  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  /**
   * The constructor is private and does no checks of its own, because bind has already proved
   * every argument non-null before calling it.
   */
  private FragmentShoppingListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox allSelectBtn, @NonNull LinearLayout bottomLl,
      @NonNull TextView commiteOrder, @NonNull TextView equipmentPrice,
      @NonNull SwipeRecyclerView recyclerList, @NonNull ImageView shoppingBack,
      @NonNull SmartRefreshLayout smartrefreshLayout) {
    this.rootView = rootView;
    this.allSelectBtn = allSelectBtn;
    this.bottomLl = bottomLl;
    this.commiteOrder = commiteOrder;
    this.equipmentPrice = equipmentPrice;
    this.recyclerList = recyclerList;
    this.shoppingBack = shoppingBack;
    this.smartrefreshLayout = smartrefreshLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The seven lookups run in the same order as the constructor parameters. Each one overwrites
    // id before it searches, so a failure at, say, equipment_price leaves id equal to that id even
    // though the first three lookups succeeded.
    missingId: {
      id = R.id.all_select_btn;
      CheckBox allSelectBtn = rootView.findViewById(id);
      if (allSelectBtn == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = rootView.findViewById(id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.commite_order;
      TextView commiteOrder = rootView.findViewById(id);
      if (commiteOrder == null) {
        break missingId;
      }

      id = R.id.equipment_price;
      TextView equipmentPrice = rootView.findViewById(id);
      if (equipmentPrice == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      SwipeRecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.shopping_back;
      ImageView shoppingBack = rootView.findViewById(id);
      if (shoppingBack == null) {
        break missingId;
      }

      id = R.id.smartrefresh_layout;
      SmartRefreshLayout smartrefreshLayout = rootView.findViewById(id);
      if (smartrefreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found. A root of another
      // type therefore surfaces as a ClassCastException only when all seven ids are present.
      return new FragmentShoppingListBinding((LinearLayout) rootView, allSelectBtn, bottomLl,
          commiteOrder, equipmentPrice, recyclerList, shoppingBack, smartrefreshLayout);
    }
    // getResourceName resolves id against the root's resources. It gives the failing view's full
    // resource name, which pinpoints which of the seven views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
