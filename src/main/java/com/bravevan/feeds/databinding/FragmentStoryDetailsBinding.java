/*
 * Wraps fragment_story_details: a retry button, an error container and a RecyclerView under a
 * CoordinatorLayout root. Instances come either from inflate, which creates the views and then
 * delegates, or from bind on an existing view. bind resolves button_retry, linear_layout_error and
 * recycler_view in that order. It stops at the first one missing and reports that view's resource
 * name in a NullPointerException.
 */
package com.bravevan.feeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravevan.feeds.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentStoryDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton buttonRetry;

  @NonNull
  public final LinearLayout linearLayoutError;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentStoryDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonRetry, @NonNull LinearLayout linearLayoutError,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.linearLayoutError = linearLayoutError;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and attachToParent decides the add below. When it is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_story_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used in the error message when a view is missing
    int id;
    // If button_retry is found but linear_layout_error is not, id equals R.id.linear_layout_error
    // when the block is left. The message then names that view, and recycler_view is never looked
    // up.
    missingId: {
      id = R.id.button_retry;
      MaterialButton buttonRetry = (MaterialButton) rootView.findViewById(id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.linear_layout_error;
      LinearLayout linearLayoutError = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutError == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, which throws if the layout's top view is of another
      // type.
      return new FragmentStoryDetailsBinding((CoordinatorLayout) rootView, buttonRetry,
          linearLayoutError, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
