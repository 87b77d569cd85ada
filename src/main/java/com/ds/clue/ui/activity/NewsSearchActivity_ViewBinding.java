/*
 * Binds NewsSearchActivity's back and clear icons, search box, refresh layout and list from a view
 * tree into the activity's fields, and unbind sets those fields back to null. The one-argument
 * constructor searches the window's decor view, so the content view must already be set when it
 * runs.
 */
package com.ds.clue.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.clue.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsSearchActivity_ViewBinding implements Unbinder {
  private NewsSearchActivity target;

  public NewsSearchActivity_ViewBinding(NewsSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsSearchActivity_ViewBinding(NewsSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, so a layout
    // mismatch fails at bind time rather than later.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.imageClear = Utils.findRequiredViewAsType(source, R.id.image_clear, "field 'imageClear'", ImageView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.clueRefresh = Utils.findRequiredViewAsType(source, R.id.clue_refresh, "field 'clueRefresh'", SmartRefreshLayout.class);
    target.clueRecycler = Utils.findRequiredViewAsType(source, R.id.clue_recycler, "field 'clueRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsSearchActivity target = this.target;
    // A second call to unbind throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.imageClear = null;
    target.editSearch = null;
    target.clueRefresh = null;
    target.clueRecycler = null;
  }
}
