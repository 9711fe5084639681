/*
 * Holds the FrameLayout root of fragment_feeds and its two required children, found once by id in
 * bind. bind either returns a complete binding or throws an exception naming the missing view, so
 * the fields are never null.
 */
package com.bravevan.feeds.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravevan.feeds.R;
import com.bravevan.feeds.custom_view.ErrorView;

/**
 * Binding for fragment_feeds: the story list and the error view over it.
 */
public final class FragmentFeedsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentFeedsBinding(@NonNull FrameLayout rootView, @NonNull ErrorView errorView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path, with id still holding
    // the view that was missing.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentFeedsBinding((FrameLayout) rootView, errorView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
