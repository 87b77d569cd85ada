/*
 * Binds MeritsJudgeActivity's views by id and routes clicks on its five clickable views to
 * onViewClicked, using ButterKnife's helpers. The constructor looks up each view under the source
 * root, casts it to the field's type and assigns it to the activity. The clickable views are also
 * kept in private fields. unbind reverses all of this: it clears the activity's fields, removes
 * the click listeners from the kept views and drops its own references, and it can run only once.
 */
package com.ds.merits.ui.judge.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.merits.R;

public class MeritsJudgeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private MeritsJudgeActivity target;

  /**
   * Kept here so unbind can detach the listeners even after the activity's own fields are nulled.
   */
  private View imageBackView;
  private View imageSaveView;
  private View buttonConfirmView;
  private View relativeLevelView;
  private View relativeTagView;

  @UiThread
  public MeritsJudgeActivity_ViewBinding(MeritsJudgeActivity target) {
    // The window's decor view is the search root, so every id must be somewhere in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeritsJudgeActivity_ViewBinding(final MeritsJudgeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after another one, then
    // hands the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_save, "field 'imageSave' and method 'onViewClicked'");
    target.imageSave = Utils.castView(view, R.id.image_save, "field 'imageSave'", ImageView.class);
    imageSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and need no kept reference.
    target.textLevel = Utils.findRequiredViewAsType(source, R.id.text_level, "field 'textLevel'", TextView.class);
    target.textTag = Utils.findRequiredViewAsType(source, R.id.text_tag, "field 'textTag'", TextView.class);
    target.recyclerWorker = Utils.findRequiredViewAsType(source, R.id.recycler_worker, "field 'recyclerWorker'", RecyclerView.class);
    target.recyclerPostils = Utils.findRequiredViewAsType(source, R.id.recycler_postils, "field 'recyclerPostils'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onViewClicked'");
    target.buttonConfirm = Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
    buttonConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.relative_level, "field 'relativeLevel' and method 'onViewClicked'");
    target.relativeLevel = Utils.castView(view, R.id.relative_level, "field 'relativeLevel'", RelativeLayout.class);
    relativeLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_tag, "field 'relativeTag' and method 'onViewClicked'");
    target.relativeTag = Utils.castView(view, R.id.relative_tag, "field 'relativeTag'", RelativeLayout.class);
    relativeTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeritsJudgeActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.imageSave = null;
    target.textLevel = null;
    target.textTag = null;
    target.recyclerWorker = null;
    target.recyclerPostils = null;
    target.buttonConfirm = null;
    target.editContent = null;
    target.relativeLevel = null;
    target.relativeTag = null;

    // Listeners are cleared so these views no longer hold the anonymous listeners, which reference
    // target.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    imageSaveView.setOnClickListener(null);
    imageSaveView = null;
    buttonConfirmView.setOnClickListener(null);
    buttonConfirmView = null;
    relativeLevelView.setOnClickListener(null);
    relativeLevelView = null;
    relativeTagView.setOnClickListener(null);
    relativeTagView = null;
  }
}
