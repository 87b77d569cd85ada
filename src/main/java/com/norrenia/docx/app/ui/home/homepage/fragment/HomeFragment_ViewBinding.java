/*
 * Binds HomeFragment's view fields to views found under the source view and routes clicks on the
 * notice "more" text to target.onViewClicked. The constructor looks up each required view by id
 * and casts it to the field's type. unbind reverses the work by nulling every field and detaching
 * the click listener. unbind may run only once, because it clears target before anything else and
 * a second call finds it null.
 */
package com.norrenia.docx.app.ui.home.homepage.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrenia.docx.app.R;
import com.google.android.material.tabs.TabLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private HomeFragment target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View textNoticeMoreView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.flipperNotice = Utils.findRequiredViewAsType(source, R.id.flipper_notice, "field 'flipperNotice'", ViewFlipper.class);
    View view;
    // A single lookup feeds both the field and the click listener, so the description names both
    // for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.text_notice_more, "field 'textNoticeMore' and method 'onViewClicked'");
    target.textNoticeMore = Utils.castView(view, R.id.text_notice_more, "field 'textNoticeMore'", TextView.class);
    textNoticeMoreView = view;
    // The debouncing listener drops rapid repeated taps, so onViewClicked is not fired several
    // times by one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerApplet = Utils.findRequiredViewAsType(source, R.id.recycler_applet, "field 'recyclerApplet'", RecyclerView.class);
    target.homeFragMain = Utils.findRequiredViewAsType(source, R.id.home_frag_main, "field 'homeFragMain'", CoordinatorLayout.class);
    target.tabText = Utils.findRequiredViewAsType(source, R.id.tab_text, "field 'tabText'", TabLayout.class);
    target.pagerContent = Utils.findRequiredViewAsType(source, R.id.pager_content, "field 'pagerContent'", ViewPager.class);
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Fails fast on a second unbind rather than silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flipperNotice = null;
    target.textNoticeMore = null;
    target.recyclerApplet = null;
    target.homeFragMain = null;
    target.tabText = null;
    target.pagerContent = null;
    target.homeTitle = null;

    // Detaches the anonymous listener, which captures target, so the view stops holding a
    // reference to the fragment.
    textNoticeMoreView.setOnClickListener(null);
    textNoticeMoreView = null;
  }
}
