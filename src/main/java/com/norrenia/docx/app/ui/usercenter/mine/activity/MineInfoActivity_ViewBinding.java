/*
 * Connects the views of a MineInfoActivity layout to that activity's fields and sends clicks on
 * five of them to its single onViewClicked(View) method. The constructor looks up each required
 * view by id and assigns it to the target. For each clickable view it also keeps the raw View in a
 * field of this class, so unbind can later detach the listener. unbind is meant to run once after
 * construction: it clears the target's view fields and strips the click listeners, and a second
 * call throws because target is already null.
 */
package com.norrenia.docx.app.ui.usercenter.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrenia.docx.app.R;
import com.ds.core.wedget.HeaderView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineInfoActivity_ViewBinding implements Unbinder {
  private MineInfoActivity target;

  /**
   * Raw references to the five clickable views, held only so unbind can remove the listeners set
   * in the constructor.
   */
  private View viewMineInfoEmailLl;

  private View viewMineInfoQmLl;

  private View viewMineInfoPhoneLl;

  private View viewMineInfoIcon;

  private View viewMineInfoNameLl;

  public MineInfoActivity_ViewBinding(MineInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MineInfoActivity_ViewBinding(final MineInfoActivity target, View source) {
    this.target = target;

    View view;
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", HeaderView.class);
    // A single lookup serves both the typed field and the click binding, and the description names
    // both uses so a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.mine_info_icon, "field 'mineInfoIcon' and method 'onViewClicked'");
    target.mineInfoIcon = Utils.castView(view, R.id.mine_info_icon, "field 'mineInfoIcon'", CircleImageView.class);
    viewMineInfoIcon = view;
    // The debouncing listener ignores further clicks until the current one has been posted
    // through, so a rapid double tap runs onViewClicked once; the clicked view is passed on so the
    // target can tell the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mineInfoName = Utils.findRequiredViewAsType(source, R.id.mine_info_name, "field 'mineInfoName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_info_name_ll, "field 'mineInfoNameLl' and method 'onViewClicked'");
    target.mineInfoNameLl = Utils.castView(view, R.id.mine_info_name_ll, "field 'mineInfoNameLl'", LinearLayout.class);
    viewMineInfoNameLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mineInfoPhone = Utils.findRequiredViewAsType(source, R.id.mine_info_phone, "field 'mineInfoPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_info_phone_ll, "field 'mineInfoPhoneLl' and method 'onViewClicked'");
    target.mineInfoPhoneLl = Utils.castView(view, R.id.mine_info_phone_ll, "field 'mineInfoPhoneLl'", LinearLayout.class);
    viewMineInfoPhoneLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mineInfoEmail = Utils.findRequiredViewAsType(source, R.id.mine_info_email, "field 'mineInfoEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_info_email_ll, "field 'mineInfoEmailLl' and method 'onViewClicked'");
    target.mineInfoEmailLl = Utils.castView(view, R.id.mine_info_email_ll, "field 'mineInfoEmailLl'", LinearLayout.class);
    viewMineInfoEmailLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // mineInfoBumen and mineInfoQm are display-only, so they get neither a listener nor a saved
    // View.
    target.mineInfoBumen = Utils.findRequiredViewAsType(source, R.id.mine_info_bumen, "field 'mineInfoBumen'", TextView.class);
    target.mineInfoQm = Utils.findRequiredViewAsType(source, R.id.mine_info_qm, "field 'mineInfoQm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_info_qm_ll, "field 'mineInfoQmLl' and method 'onViewClicked'");
    target.mineInfoQmLl = Utils.castView(view, R.id.mine_info_qm_ll, "field 'mineInfoQmLl'", LinearLayout.class);
    viewMineInfoQmLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mineinfoMain = Utils.findRequiredViewAsType(source, R.id.mineinfo_main, "field 'mineinfoMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineInfoActivity target = this.target;
    // target is read into a local and nulled before anything is cleared, so a repeated unbind
    // fails fast instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.mineInfoIcon = null;
    target.mineInfoName = null;
    target.mineInfoNameLl = null;
    target.mineInfoPhone = null;
    target.mineInfoPhoneLl = null;
    target.mineInfoEmail = null;
    target.mineInfoEmailLl = null;
    target.mineInfoBumen = null;
    target.mineInfoQm = null;
    target.mineInfoQmLl = null;
    target.mineinfoMain = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    viewMineInfoIcon.setOnClickListener(null);
    viewMineInfoIcon = null;
    viewMineInfoNameLl.setOnClickListener(null);
    viewMineInfoNameLl = null;
    viewMineInfoPhoneLl.setOnClickListener(null);
    viewMineInfoPhoneLl = null;
    viewMineInfoEmailLl.setOnClickListener(null);
    viewMineInfoEmailLl = null;
    viewMineInfoQmLl.setOnClickListener(null);
    viewMineInfoQmLl = null;
  }
}
