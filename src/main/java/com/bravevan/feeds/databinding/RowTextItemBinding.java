/*
 * Binds the text row's root frame and, by id, the description text view; bind either returns both
 * or throws, naming the absent id.
 */
package com.bravevan.feeds.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bravevan.feeds.R;

/**
 * Binding for row_text_item: textViewDescription shows a text or raw HTML element.
 */
public final class RowTextItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textViewDescription;

  private RowTextItemBinding(@NonNull FrameLayout rootView, @NonNull TextView textViewDescription) {
    this.rootView = rootView;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTextItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_view_description;
      // findViewById searches the root and its descendants; null means the layout lacks the id.
      TextView textViewDescription = rootView.findViewById(id);
      if (textViewDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new RowTextItemBinding((FrameLayout) rootView, textViewDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message ends with the resource name, in
    // package:id/text_view_description form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
