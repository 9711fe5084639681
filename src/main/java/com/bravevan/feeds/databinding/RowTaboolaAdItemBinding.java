/*
 * Binds a layout whose root is a LinearLayout, exposed both through getRoot and as mainLayout.
 * inflate creates the views and attaches them only when asked. bind wraps the root without looking
 * up any children.
 */
package com.bravevan.feeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravevan.feeds.R;

public final class RowTaboolaAdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  private RowTaboolaAdItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTaboolaAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTaboolaAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build matching layout params.
    // Attaching is done by addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.row_taboola_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTaboolaAdItemBinding bind(@NonNull View rootView) {
    // Explicit check so a null view fails with the message "rootView" before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mainLayout is the root itself; a root of another type throws ClassCastException here.
    LinearLayout mainLayout = (LinearLayout) rootView;

    return new RowTaboolaAdItemBinding((LinearLayout) rootView, mainLayout);
  }
}
