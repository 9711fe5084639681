/*
 * Binds the ad row's root frame and, by id, the frame inside it. It fails fast with the id's
 * resource name when that inner frame is absent.
 */
package com.bravevan.feeds.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bravevan.feeds.R;

/**
 * Binding for row_pub_matic_ad: viewAd is the frame the banner is added to.
 */
public final class RowPubMaticAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout viewAd;

  private RowPubMaticAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout viewAd) {
    this.rootView = rootView;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPubMaticAdBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path with id still set.
    missingId: {
      id = R.id.view_ad;
      FrameLayout viewAd = rootView.findViewById(id);
      if (viewAd == null) {
        break missingId;
      }

      return new RowPubMaticAdBinding((FrameLayout) rootView, viewAd);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
