/*
 * Wraps the activity_main layout, which has no child views to look up, so the binding carries only
 * its ConstraintLayout root.
 */
package com.ds.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ds.equipment.R;

import java.util.Objects;

/**
 * A view binding for the layout activity_main.xml
 */
@SuppressWarnings({"ConstantConditions", "NullableProblems"})
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind sees the layout root even when a parent is given; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // With no child IDs to check, this null check is the only validation; the cast below then
    // throws a ClassCastException for a root that is not a ConstraintLayout.
    Objects.requireNonNull(rootView, "rootView");
    return new ActivityMainBinding((ConstraintLayout) rootView);
  }
}
