/*
 * Wraps the inflated ad row's root view as a ViewBinding; bind checks the view for null and casts
 * it, and getRoot hands back that same frame.
 */
package com.bravevan.feeds.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for row_google_ad: the root frame only.
 */
public final class RowGoogleAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private RowGoogleAdBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGoogleAdBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the view is not a FrameLayout.
    return new RowGoogleAdBinding((FrameLayout) rootView);
  }
}
