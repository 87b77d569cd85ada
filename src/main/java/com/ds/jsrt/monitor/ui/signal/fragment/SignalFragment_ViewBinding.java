/*
 * Binds SignalFragment's header TextViews and RecyclerView from the inflated layout and routes
 * filter_first_tv clicks to onViewClicked; unbind reverses every assignment.
 */
package com.ds.jsrt.monitor.ui.signal.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.jsrt.monitor.R;

public class SignalFragment_ViewBinding implements Unbinder {
  private SignalFragment target;

  /**
   * Kept so unbind can detach the click listener after the target's own field is cleared.
   */
  private View filterFirstView;

  public SignalFragment_ViewBinding(final SignalFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description string names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.filter_first_tv, "field 'filterFirstTv' and method 'onViewClicked'");
    target.filterFirstTv = Utils.castView(view, R.id.filter_first_tv, "field 'filterFirstTv'", TextView.class);
    filterFirstView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap opens the filter pop-up
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.filterSecondTv = Utils.findRequiredViewAsType(source, R.id.filter_second_tv, "field 'filterSecondTv'", TextView.class);
    target.filterThirdTv = Utils.findRequiredViewAsType(source, R.id.filter_third_tv, "field 'filterThirdTv'", TextView.class);
    target.filterFourthTv = Utils.findRequiredViewAsType(source, R.id.filter_fourth_tv, "field 'filterFourthTv'", TextView.class);
    target.contentRv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'contentRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SignalFragment target = this.target;
    // A second unbind is an error, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.filterFirstTv = null;
    target.filterSecondTv = null;
    target.filterThirdTv = null;
    target.filterFourthTv = null;
    target.contentRv = null;

    filterFirstView.setOnClickListener(null);
    filterFirstView = null;
  }
}
