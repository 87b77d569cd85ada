/*
 * Binds btn1 and btn2 into CmsUploadEntryFragment and sends clicks on either one to onViewClicked,
 * which tells them apart by view id. The views are kept so unbind can remove their listeners.
 */
package com.ds.cms.ui.cmslist.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.cms.R;

public class CmsUploadEntryFragment_ViewBinding implements Unbinder {
  private CmsUploadEntryFragment target;

  private View btn1View;

  private View btn2View;

  public CmsUploadEntryFragment_ViewBinding(final CmsUploadEntryFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onViewClicked'");
    target.btn1 = Utils.castView(view, R.id.btn1, "field 'btn1'", Button.class);
    btn1View = view;
    // Debounced listener: rapid repeated taps are dropped, so one burst of taps on btn1 inserts
    // its rows only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onViewClicked'");
    target.btn2 = Utils.castView(view, R.id.btn2, "field 'btn2'", Button.class);
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CmsUploadEntryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn1 = null;
    target.btn2 = null;

    // Detaching listeners removes the anonymous classes' hold on the fragment. Calling unbind a
    // second time has already thrown by this point.
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
  }
}
