/*
 * Binds row_embed_item's FrameLayout root and the required ArticleWebView; bind throws
 * NullPointerException with the resource name when the web view's id is not found.
 */
package com.bravevan.feeds.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bravevan.feeds.R;
import com.bravevan.feeds.custom_view.ArticleWebView;

/**
 * Binding for row_embed_item: webViewEmbed shows an embed or raw HTML element.
 */
public final class RowEmbedItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ArticleWebView webViewEmbed;

  private RowEmbedItemBinding(@NonNull FrameLayout rootView, @NonNull ArticleWebView webViewEmbed) {
    this.rootView = rootView;
    this.webViewEmbed = webViewEmbed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEmbedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web_view_embed;
      // The view with this id must be an ArticleWebView; a view of another class fails with
      // ClassCastException on this assignment.
      ArticleWebView webViewEmbed = rootView.findViewById(id);
      if (webViewEmbed == null) {
        break missingId;
      }

      // Both fields are final, so one binding always refers to the same views.
      return new RowEmbedItemBinding((FrameLayout) rootView, webViewEmbed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
