/*
 * Wires an AbsDraftFragment to its layout. Each view is looked up by id, cast to its field's type
 * and stored on the fragment, and the left text, right text and add button all get click listeners
 * that call onViewClicked. unbind reverses this exactly once, clearing the fields and detaching
 * the listeners.
 */
package com.ds.draft.ui.cluelist.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.draft.R;

public class AbsDraftFragment_ViewBinding implements Unbinder {
  private AbsDraftFragment target;

  private View viewTextLeft;

  private View viewTextRight;

  private View viewImageAdd;

  public AbsDraftFragment_ViewBinding(final AbsDraftFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails when the id is absent from the inflated layout, so each layout used must
    // contain all four views.
    target.recyclerDraft = Utils.findRequiredViewAsType(source, R.id.recycler_draft, "field 'recyclerDraft'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_left, "field 'textLeft' and method 'onViewClicked'");
    target.textLeft = Utils.castView(view, R.id.text_left, "field 'textLeft'", TextView.class);
    // The view is kept here so unbind can remove its listener later.
    viewTextLeft = view;
    // The debouncing listener drops a repeated click that arrives before the previous one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onViewClicked'");
    target.textRight = Utils.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
    viewTextRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_add, "field 'imageAdd' and method 'onViewClicked'");
    target.imageAdd = Utils.castView(view, R.id.image_add, "field 'imageAdd'", ImageButton.class);
    viewImageAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AbsDraftFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerDraft = null;
    target.textLeft = null;
    target.textRight = null;
    target.imageAdd = null;

    viewTextLeft.setOnClickListener(null);
    viewTextLeft = null;
    viewTextRight.setOnClickListener(null);
    viewTextRight = null;
    viewImageAdd.setOnClickListener(null);
    viewImageAdd = null;
  }
}
