/*
 * Binds premium_layout's FrameLayout root and its one required TextView; bind throws
 * NullPointerException naming the id if that view is absent.
 */
package com.bravevan.feeds.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bravevan.feeds.R;

/**
 * Binding for premium_layout, included in row_secondary_item. The badge field keeps the view id,
 * layout_2, as its name because SecondaryViewHolder reads it so.
 */
public final class PremiumLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView layout_2;

  private PremiumLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView layout_2) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumLayoutBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so id is always R.id.layout_2 when the block is left by break.
    missingId: {
      id = R.id.layout_2;
      TextView layout_2 = rootView.findViewById(id);
      if (layout_2 == null) {
        break missingId;
      }

      // getRoot returns whatever view was passed in, so callers pass the included layout's own
      // root, not its parent.
      return new PremiumLayoutBinding((FrameLayout) rootView, layout_2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
