/*
 * Connects StatisticsFragment's annotated fields and click handler to its layout. The constructor
 * finds the three header text views and the recycler by id, assigns them to the fragment and
 * routes each header click to onViewClicked. unbind() undoes all of this and may be called only
 * once.
 */
package com.ds.merits.ui.statistics.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.merits.R;

public class StatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind() clears it, which makes a repeat unbind fail.
   */
  private StatisticsFragment target;

  /**
   * Kept so unbind() can detach this view's listener after the fragment field has been cleared.
   */
  private View viewTextLeft;

  private View viewTextMiddle;

  private View viewTextRight;

  /**
   * Every lookup fails if the id is absent from source. The description string names the field and
   * method for that error.
   */
  public StatisticsFragment_ViewBinding(final StatisticsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text_left, "field 'textLeft' and method 'onViewClicked'");
    target.textLeft = Utils.castView(view, R.id.text_left, "field 'textLeft'", TextView.class);
    viewTextLeft = view;
    // The debouncing listener filters rapid repeated clicks before it calls the fragment's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_middle, "field 'textMiddle' and method 'onViewClicked'");
    target.textMiddle = Utils.castView(view, R.id.text_middle, "field 'textMiddle'", TextView.class);
    viewTextMiddle = view;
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
    // The recycler is bound by type only and gets no click listener.
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StatisticsFragment target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view references so it does not keep views that are being released.
    target.textLeft = null;
    target.textMiddle = null;
    target.textRight = null;
    target.recyclerContent = null;

    // The stored views drop their listeners, which would otherwise still reference the fragment
    // through target.
    viewTextLeft.setOnClickListener(null);
    viewTextLeft = null;
    viewTextMiddle.setOnClickListener(null);
    viewTextMiddle = null;
    viewTextRight.setOnClickListener(null);
    viewTextRight = null;
  }
}
