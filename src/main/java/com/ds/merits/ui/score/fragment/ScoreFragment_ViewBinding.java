/*
 * Connects ScoreFragment's annotated fields and click handler to its layout. The constructor looks
 * up the three header text views and the recycler by id, stores them into the fragment and routes
 * each header click to onViewClicked. unbind() reverses every step and may run only once.
 */
package com.ds.merits.ui.score.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.merits.R;

public class ScoreFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind() clears it so a second call fails.
   */
  private ScoreFragment target;

  /**
   * Kept so unbind() can remove this view's click listener after the fragment field has been
   * nulled.
   */
  private View viewTextLeft;

  private View viewTextMiddle;

  private View viewTextRight;

  /**
   * Each lookup fails if the id is missing from source. The description string names the field and
   * method in that error.
   */
  public ScoreFragment_ViewBinding(final ScoreFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text_left, "field 'textLeft' and method 'onViewClicked'");
    target.textLeft = Utils.castView(view, R.id.text_left, "field 'textLeft'", TextView.class);
    viewTextLeft = view;
    // The debouncing listener filters rapid repeated clicks before it forwards a click to the
    // fragment.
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
    // The recycler only needs binding; it gets no click handler.
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScoreFragment target = this.target;
    // Guards against double unbinding: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so the fragment no longer holds views that are being
    // released.
    target.textLeft = null;
    target.textMiddle = null;
    target.textRight = null;
    target.recyclerContent = null;

    // Listeners are removed from the stored views because the anonymous listeners hold the
    // fragment as target.
    viewTextLeft.setOnClickListener(null);
    viewTextLeft = null;
    viewTextMiddle.setOnClickListener(null);
    viewTextMiddle = null;
    viewTextRight.setOnClickListener(null);
    viewTextRight = null;
  }
}
