/*
 * Binds AbsSelectFragment's views from a root view. The constructor finds the two RecyclerViews
 * and the confirm TextView by id, and the lookup fails if a view is missing or has the wrong type.
 * It also routes clicks on the confirm view to onViewClicked through a debouncing listener. unbind
 * clears those fields and the listener, and it may run only once.
 */
package com.ds.core.selectfragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.core.R;

public class AbsSelectFragment_ViewBinding implements Unbinder {
  private AbsSelectFragment target;

  /**
   * The view is kept here so that unbind can still remove its click listener after the target's
   * field has been nulled.
   */
  private View textConfirmView;

  public AbsSelectFragment_ViewBinding(final AbsSelectFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerPerson = Utils.findRequiredViewAsType(source, R.id.recycler_person, "field 'recyclerPerson'", RecyclerView.class);
    target.recyclerSelectedPerson = Utils.findRequiredViewAsType(source, R.id.recycler_selected_person, "field 'recyclerSelectedPerson'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_confirm, "field 'textConfirm' and method 'onViewClicked'");
    target.textConfirm = Utils.castView(view, R.id.text_confirm, "field 'textConfirm'", TextView.class);
    textConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AbsSelectFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerPerson = null;
    target.recyclerSelectedPerson = null;
    target.textConfirm = null;

    textConfirmView.setOnClickListener(null);
    textConfirmView = null;
  }
}
