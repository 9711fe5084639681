/*
 * Holds the LinearLayout root of fragment_search and its three required views, all looked up once
 * in bind. A binding exists only when every view was found.
 */
package com.bravevan.feeds.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravevan.feeds.R;
import com.bravevan.feeds.custom_view.ErrorView;

/**
 * Binding for fragment_search: the query field, the result list and the error view over it.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextSearch,
      @NonNull ErrorView errorView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order query field, error view, list; if several views are missing, the
    // message names only the first in that order.
    missingId: {
      id = R.id.edit_text_search;
      // findViewById searches the root and all its descendants, so the views need not be direct
      // children.
      EditText editTextSearch = rootView.findViewById(id);
      if (editTextSearch == null) {
        break missingId;
      }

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

      // A root other than a LinearLayout throws ClassCastException instead of the missing-id
      // exception.
      return new FragmentSearchBinding((LinearLayout) rootView, editTextSearch, errorView, recyclerView);
    }
    // getResourceName gives the full "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
