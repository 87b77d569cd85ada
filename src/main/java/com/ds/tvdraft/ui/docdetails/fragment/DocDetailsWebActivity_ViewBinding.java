/*
 * Connects the activity's annotated fields and click handler to its layout views. The constructor
 * looks up each required view by id, casts it into the matching activity field and, for every
 * action button, installs a debouncing listener that forwards to onViewClicked. unbind reverses
 * this: it nulls the activity's fields and detaches the listeners. Each clickable view is also
 * kept in a private field, so unbind can still reach it after the activity's references are gone.
 */
package com.ds.tvdraft.ui.docdetails.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.tvdraft.R;

/**
 * Holds the target until unbind; after that, target is null and a second unbind throws.
 */
public class DocDetailsWebActivity_ViewBinding implements Unbinder {
  private DocDetailsWebActivity target;

  /**
   * Kept apart from the activity's field so unbind can still remove the listener after clearing
   * that field.
   */
  private View textDeleteView;

  private View textCompletelyDeleteView;

  private View textRevokeView;

  private View textCommitView;

  private View textEditView;

  private View textCollectView;

  private View textPostilView;

  private View textAuditView;

  private View textRevertView;

  private View textCmsView;

  private View textReviewShareView;

  /**
   * This form searches the whole window decor, so it needs setContentView to have run first, as
   * onCreate does.
   */
  public DocDetailsWebActivity_ViewBinding(DocDetailsWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws when an id is missing from the layout; the description string names
   * the field and method for that error message.
   */
  public DocDetailsWebActivity_ViewBinding(final DocDetailsWebActivity target, View source) {
    this.target = target;

    View view;
    // Same four steps repeat for each button: find the view, cast it to TextView into the
    // activity, remember it, attach the listener.
    view = Utils.findRequiredView(source, R.id.text_delete, "field 'textDelete' and method 'onViewClicked'");
    target.textDelete = Utils.castView(view, R.id.text_delete, "field 'textDelete'", TextView.class);
    textDeleteView = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view to
    // onViewClicked, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_completely_delete, "field 'textCompletelyDelete' and method 'onViewClicked'");
    target.textCompletelyDelete = Utils.castView(view, R.id.text_completely_delete, "field 'textCompletelyDelete'", TextView.class);
    textCompletelyDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_revoke, "field 'textRevoke' and method 'onViewClicked'");
    target.textRevoke = Utils.castView(view, R.id.text_revoke, "field 'textRevoke'", TextView.class);
    textRevokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_commit, "field 'textCommit' and method 'onViewClicked'");
    target.textCommit = Utils.castView(view, R.id.text_commit, "field 'textCommit'", TextView.class);
    textCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_edit, "field 'textEdit' and method 'onViewClicked'");
    target.textEdit = Utils.castView(view, R.id.text_edit, "field 'textEdit'", TextView.class);
    textEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_collect, "field 'textCollect' and method 'onViewClicked'");
    target.textCollect = Utils.castView(view, R.id.text_collect, "field 'textCollect'", TextView.class);
    textCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_postil, "field 'textPostil' and method 'onViewClicked'");
    target.textPostil = Utils.castView(view, R.id.text_postil, "field 'textPostil'", TextView.class);
    textPostilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_audit, "field 'textAudit' and method 'onViewClicked'");
    target.textAudit = Utils.castView(view, R.id.text_audit, "field 'textAudit'", TextView.class);
    textAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_revert, "field 'textRevert' and method 'onViewClicked'");
    target.textRevert = Utils.castView(view, R.id.text_revert, "field 'textRevert'", TextView.class);
    textRevertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_cms, "field 'textCMS' and method 'onViewClicked'");
    target.textCMS = Utils.castView(view, R.id.text_cms, "field 'textCMS'", TextView.class);
    textCmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_review_share, "field 'textShareToWx' and method 'onViewClicked'");
    target.textShareToWx = Utils.castView(view, R.id.text_review_share, "field 'textShareToWx'", TextView.class);
    textReviewShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The container has no click handler, so it is found and cast in one step and is not kept for
    // unbind.
    target.operationContainer = Utils.findRequiredViewAsType(source, R.id.operation_container, "field 'operationContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DocDetailsWebActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any repeated unbind fails at the check above.
    this.target = null;

    // The activity stops referring to the views once these fields are nulled.
    target.textDelete = null;
    target.textCompletelyDelete = null;
    target.textRevoke = null;
    target.textCommit = null;
    target.textEdit = null;
    target.textCollect = null;
    target.textPostil = null;
    target.textAudit = null;
    target.textRevert = null;
    target.textCMS = null;
    target.textShareToWx = null;
    target.operationContainer = null;

    // Listeners are removed so the views no longer hold handlers that refer to the activity.
    textDeleteView.setOnClickListener(null);
    textDeleteView = null;
    textCompletelyDeleteView.setOnClickListener(null);
    textCompletelyDeleteView = null;
    textRevokeView.setOnClickListener(null);
    textRevokeView = null;
    textCommitView.setOnClickListener(null);
    textCommitView = null;
    textEditView.setOnClickListener(null);
    textEditView = null;
    textCollectView.setOnClickListener(null);
    textCollectView = null;
    textPostilView.setOnClickListener(null);
    textPostilView = null;
    textAuditView.setOnClickListener(null);
    textAuditView = null;
    textRevertView.setOnClickListener(null);
    textRevertView = null;
    textCmsView.setOnClickListener(null);
    textCmsView = null;
    textReviewShareView.setOnClickListener(null);
    textReviewShareView = null;
  }
}
