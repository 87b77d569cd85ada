/*
 * Connects SearchActivity's annotated view fields to views in its layout and clears them again.
 * ButterKnife.bind(this) in SearchActivity creates this class; the one-argument constructor
 * searches from the window's decor view, the two-argument one from any given root. Each lookup
 * passes the field's description for ButterKnife's error message. findRequiredViewAsType fails
 * when an id is missing or the view has another type, so layout ids and field types must change
 * together.
 */
package com.ds.equipment.ui.search.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.equipment.R;
import com.ds.equipment.widget.InterceptTouchRelativeLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Keeps the target so unbind clears the same fields; every BindView field in SearchActivity
   * needs a matching assignment here.
   */
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.cancelImg = Utils.findRequiredViewAsType(source, R.id.cancel_search_img, "field 'cancelImg'", ImageView.class);
    target.imgSearchTag = Utils.findRequiredViewAsType(source, R.id.img_search_tag, "field 'imgSearchTag'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'editText'", EditText.class);
    target.delText = Utils.findRequiredViewAsType(source, R.id.del_search_text, "field 'delText'", ImageView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", TextView.class);
    target.topSearchBarView = Utils.findRequiredViewAsType(source, R.id.top_search_bar_view, "field 'topSearchBarView'", LinearLayout.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", FrameLayout.class);
    target.suggestViewContainer = Utils.findRequiredViewAsType(source, R.id.suggest_view_container, "field 'suggestViewContainer'", FrameLayout.class);
    target.interceptTouchRelativeLayout = Utils.findRequiredViewAsType(source, R.id.intercept_view, "field 'interceptTouchRelativeLayout'", InterceptTouchRelativeLayout.class);
    target.inputResultText = Utils.findRequiredViewAsType(source, R.id.input_result_text, "field 'inputResultText'", TextView.class);
    target.inputResultDelete = Utils.findRequiredViewAsType(source, R.id.input_result_delete, "field 'inputResultDelete'", ImageView.class);
    target.inputResultLl = Utils.findRequiredViewAsType(source, R.id.input_result_ll, "field 'inputResultLl'", LinearLayout.class);
    target.searchResultContainer = Utils.findRequiredViewAsType(source, R.id.search_result_container, "field 'searchResultContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, since the first call already set the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null and must not be used.
    target.cancelImg = null;
    target.imgSearchTag = null;
    target.editText = null;
    target.delText = null;
    target.searchText = null;
    target.topSearchBarView = null;
    target.searchContent = null;
    target.suggestViewContainer = null;
    target.interceptTouchRelativeLayout = null;
    target.inputResultText = null;
    target.inputResultDelete = null;
    target.inputResultLl = null;
    target.searchResultContainer = null;
  }
}
