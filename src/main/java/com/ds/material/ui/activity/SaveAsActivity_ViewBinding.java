/*
 * Connects SaveAsActivity's ButterKnife fields to its layout. The constructor looks up every
 * annotated view id in source, casts it to the field's type and stores it in the activity. It
 * gives the five clickable views a listener that forwards to onViewClicked, and keeps those views
 * in viewf03, viewf05, viewf06, viewfa3 and viewfa5 so unbind can detach the listeners. unbind may
 * run once per instance; it nulls every activity field and every kept view.
 */
package com.ds.material.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.core.wedget.HeaderView;
import com.ds.material.R;

public class SaveAsActivity_ViewBinding implements Unbinder {
  private SaveAsActivity target;

  private View viewf03;

  private View viewf05;

  private View viewf06;

  private View viewfa3;

  private View viewfa5;

  public SaveAsActivity_ViewBinding(SaveAsActivity target) {
    // The single-argument form searches the window's decor view, so the activity's content view
    // must already be set or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public SaveAsActivity_ViewBinding(final SaveAsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw with the quoted description when an id is
    // missing or of the wrong type, so the layout and the fields must stay in step.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", HeaderView.class);
    target.savaAsTitleTxt = Utils.findRequiredViewAsType(source, R.id.sava_as_title_txt, "field 'savaAsTitleTxt'", TextView.class);
    // Clickable views are found once, cast for the field, and also remembered in a viewf field for
    // unbind.
    view = Utils.findRequiredView(source, R.id.sava_as_title_ll, "field 'savaAsTitleLl' and method 'onViewClicked'");
    target.savaAsTitleLl = Utils.castView(view, R.id.sava_as_title_ll, "field 'savaAsTitleLl'", LinearLayout.class);
    viewf03 = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one is
    // handled, then passes the view to onViewClicked, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.savaAsRecycle1 = Utils.findRequiredViewAsType(source, R.id.sava_as_recycle1, "field 'savaAsRecycle1'", RecyclerView.class);
    target.savaAsRecycle2 = Utils.findRequiredViewAsType(source, R.id.sava_as_recycle2, "field 'savaAsRecycle2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.save_as_cancle, "field 'saveAsCancle' and method 'onViewClicked'");
    target.saveAsCancle = Utils.castView(view, R.id.save_as_cancle, "field 'saveAsCancle'", Button.class);
    viewf05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_as_load, "field 'saveAsLoad' and method 'onViewClicked'");
    target.saveAsLoad = Utils.castView(view, R.id.save_as_load, "field 'saveAsLoad'", Button.class);
    viewf06 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.saveAsMain = Utils.findRequiredViewAsType(source, R.id.save_as_main, "field 'saveAsMain'", LinearLayout.class);
    target.personalContainer = Utils.findRequiredViewAsType(source, R.id.personal_container, "field 'personalContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tab_geren, "field 'tabGeren' and method 'onViewClicked'");
    target.tabGeren = Utils.castView(view, R.id.tab_geren, "field 'tabGeren'", TextView.class);
    viewfa3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonContainer = Utils.findRequiredViewAsType(source, R.id.common_container, "field 'commonContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tab_gg, "field 'tabGg' and method 'onViewClicked'");
    target.tabGg = Utils.castView(view, R.id.tab_gg, "field 'tabGg'", TextView.class);
    viewfa5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.savaAsTabLl = Utils.findRequiredViewAsType(source, R.id.sava_as_tab_ll, "field 'savaAsTabLl'", LinearLayout.class);
    // Fields typed as plain View need no cast.
    target.tabGerenView = Utils.findRequiredView(source, R.id.tab_geren_view, "field 'tabGerenView'");
    target.tabGgView = Utils.findRequiredView(source, R.id.tab_gg_view, "field 'tabGgView'");
  }

  @Override
  public void unbind() {
    SaveAsActivity target = this.target;
    // A second unbind throws, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.savaAsTitleTxt = null;
    target.savaAsTitleLl = null;
    target.savaAsRecycle1 = null;
    target.savaAsRecycle2 = null;
    target.saveAsCancle = null;
    target.saveAsLoad = null;
    target.saveAsMain = null;
    target.personalContainer = null;
    target.tabGeren = null;
    target.commonContainer = null;
    target.tabGg = null;
    target.savaAsTabLl = null;
    target.tabGerenView = null;
    target.tabGgView = null;

    // The listeners are removed so these views no longer hold references back to the activity
    // through the forwarding listeners.
    viewf03.setOnClickListener(null);
    viewf03 = null;
    viewf05.setOnClickListener(null);
    viewf05 = null;
    viewf06.setOnClickListener(null);
    viewf06 = null;
    viewfa3.setOnClickListener(null);
    viewfa3 = null;
    viewfa5.setOnClickListener(null);
    viewfa5 = null;
  }
}
