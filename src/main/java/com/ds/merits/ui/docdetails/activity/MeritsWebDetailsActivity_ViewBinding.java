/*
 * Fills MeritsWebDetailsActivity's three view fields from a root view, by default the window's
 * decor view. Taps on the grade text are sent to onViewClicked without the view. unbind clears
 * those fields and detaches the grade listener, and throws if called twice.
 */
package com.ds.merits.ui.docdetails.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.merits.R;

public class MeritsWebDetailsActivity_ViewBinding implements Unbinder {
  private MeritsWebDetailsActivity target;

  private View textGradeView;

  @UiThread
  public MeritsWebDetailsActivity_ViewBinding(MeritsWebDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeritsWebDetailsActivity_ViewBinding(final MeritsWebDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.frameWebContainer = Utils.findRequiredViewAsType(source, R.id.frame_web_container, "field 'frameWebContainer'", FrameLayout.class);
    // The grade text is found as a plain view first, so the same instance can be cast into
    // textGrade and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.text_grade, "field 'textGrade' and method 'onViewClicked'");
    target.textGrade = Utils.castView(view, R.id.text_grade, "field 'textGrade'", TextView.class);
    textGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.linearGrade = Utils.findRequiredViewAsType(source, R.id.linear_grade, "field 'linearGrade'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeritsWebDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameWebContainer = null;
    target.textGrade = null;
    target.linearGrade = null;

    // The listener captures the activity, so after the fields are nulled it is removed from the
    // stored view as well. This leaves no path from the view back to the activity.
    textGradeView.setOnClickListener(null);
    textGradeView = null;
  }
}
