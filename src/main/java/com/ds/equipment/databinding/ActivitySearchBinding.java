/*
 * Binds the activity_search layout, whose root is an InterceptTouchRelativeLayout. It exposes the
 * search bar, the input-result row and the three FrameLayout containers for content, results and
 * suggestions. inflate builds the tree, and bind resolves twelve children by ID and uses the root
 * itself as the interceptView field. Any missing child stops binding with a NullPointerException
 * that names it, so a caller that receives a binding can use every field without null checks.
 */
package com.ds.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ds.equipment.R;
import com.ds.equipment.widget.InterceptTouchRelativeLayout;

/**
 * A view binding for the layout activity_search.xml
 */
@SuppressWarnings({"ConstantConditions", "NullableProblems"})
public final class ActivitySearchBinding implements ViewBinding {
  // Holds the same object as interceptView, because bind assigns both from the root.
  @NonNull
  private final InterceptTouchRelativeLayout rootView;

  @NonNull
  public final ImageView cancelSearchImg;

  @NonNull
  public final ImageView delSearchText;

  @NonNull
  public final ImageView imgSearchTag;

  @NonNull
  public final ImageView inputResultDelete;

  @NonNull
  public final LinearLayout inputResultLl;

  @NonNull
  public final TextView inputResultText;

  // Not found by ID: it is the root view cast, so it always equals getRoot().
  @NonNull
  public final InterceptTouchRelativeLayout interceptView;

  @NonNull
  public final FrameLayout searchContent;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final FrameLayout searchResultContainer;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final FrameLayout suggestViewContainer;

  @NonNull
  public final LinearLayout topSearchBarView;

  private ActivitySearchBinding(@NonNull InterceptTouchRelativeLayout rootView,
      @NonNull ImageView cancelSearchImg, @NonNull ImageView delSearchText,
      @NonNull ImageView imgSearchTag, @NonNull ImageView inputResultDelete,
      @NonNull LinearLayout inputResultLl, @NonNull TextView inputResultText,
      @NonNull InterceptTouchRelativeLayout interceptView, @NonNull FrameLayout searchContent,
      @NonNull EditText searchEditText, @NonNull FrameLayout searchResultContainer,
      @NonNull TextView searchText, @NonNull FrameLayout suggestViewContainer,
      @NonNull LinearLayout topSearchBarView) {
    this.rootView = rootView;
    this.cancelSearchImg = cancelSearchImg;
    this.delSearchText = delSearchText;
    this.imgSearchTag = imgSearchTag;
    this.inputResultDelete = inputResultDelete;
    this.inputResultLl = inputResultLl;
    this.inputResultText = inputResultText;
    this.interceptView = interceptView;
    this.searchContent = searchContent;
    this.searchEditText = searchEditText;
    this.searchResultContainer = searchResultContainer;
    this.searchText = searchText;
    this.suggestViewContainer = suggestViewContainer;
    this.topSearchBarView = topSearchBarView;
  }

  @Override
  @NonNull
  public InterceptTouchRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the InterceptTouchRelativeLayout
    // root. Inflating with true would return the parent instead, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup sets id before searching, so on a break it names the first absent view. For
    // instance, a layout without search_text stops at that step with id equal to R.id.search_text,
    // leaving suggest_view_container and top_search_bar_view unchecked.
    int id;
    missingId: {
      id = R.id.cancel_search_img;
      ImageView cancelSearchImg = rootView.findViewById(id);
      if (cancelSearchImg == null) {
        break missingId;
      }

      id = R.id.del_search_text;
      ImageView delSearchText = rootView.findViewById(id);
      if (delSearchText == null) {
        break missingId;
      }

      id = R.id.img_search_tag;
      ImageView imgSearchTag = rootView.findViewById(id);
      if (imgSearchTag == null) {
        break missingId;
      }

      id = R.id.input_result_delete;
      ImageView inputResultDelete = rootView.findViewById(id);
      if (inputResultDelete == null) {
        break missingId;
      }

      id = R.id.input_result_ll;
      LinearLayout inputResultLl = rootView.findViewById(id);
      if (inputResultLl == null) {
        break missingId;
      }

      id = R.id.input_result_text;
      TextView inputResultText = rootView.findViewById(id);
      if (inputResultText == null) {
        break missingId;
      }

      // Taken from the root rather than by findViewById, so no ID is checked for it. The cast
      // throws a ClassCastException before the remaining lookups if the root is another type.
      InterceptTouchRelativeLayout interceptView = (InterceptTouchRelativeLayout) rootView;

      id = R.id.search_content;
      FrameLayout searchContent = rootView.findViewById(id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_result_container;
      FrameLayout searchResultContainer = rootView.findViewById(id);
      if (searchResultContainer == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.suggest_view_container;
      FrameLayout suggestViewContainer = rootView.findViewById(id);
      if (suggestViewContainer == null) {
        break missingId;
      }

      id = R.id.top_search_bar_view;
      LinearLayout topSearchBarView = rootView.findViewById(id);
      if (topSearchBarView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so both arguments refer to the
      // same view.
      return new ActivitySearchBinding((InterceptTouchRelativeLayout) rootView, cancelSearchImg,
          delSearchText, imgSearchTag, inputResultDelete, inputResultLl, inputResultText,
          interceptView, searchContent, searchEditText, searchResultContainer, searchText,
          suggestViewContainer, topSearchBarView);
    }
    // Only the break path arrives here, with id still holding the missing view's ID;
    // getResourceName turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
