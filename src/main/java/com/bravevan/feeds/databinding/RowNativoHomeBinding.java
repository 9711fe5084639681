/*
 * Binds a layout with a ConstraintLayout root holding the same eight child ids that
 * RowNativoFeedBinding expects, from ad-choices indicator to sponsored tag. inflate creates the
 * views and passes the root to bind. bind resolves the children one by one and constructs the
 * binding only if none is missing. Otherwise it throws a NullPointerException naming the first id
 * that was not found.
 */
package com.bravevan.feeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravevan.feeds.R;

public final class RowNativoHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adchoicesIndicator;

  @NonNull
  public final TextView articleAuthor;

  @NonNull
  public final TextView articleAuthorBy;

  @NonNull
  public final TextView articleDate;

  @NonNull
  public final TextView articleDescription;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final ConstraintLayout articleLayout;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final TextView sponsoredTag;

  /**
   * Private, so instances exist only after bind has confirmed that every child view is present.
   */
  private RowNativoHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adchoicesIndicator, @NonNull TextView articleAuthor,
      @NonNull TextView articleAuthorBy, @NonNull TextView articleDate,
      @NonNull TextView articleDescription, @NonNull ImageView articleImage,
      @NonNull ConstraintLayout articleLayout, @NonNull TextView articleTitle,
      @NonNull TextView sponsoredTag) {
    this.rootView = rootView;
    this.adchoicesIndicator = adchoicesIndicator;
    this.articleAuthor = articleAuthor;
    this.articleAuthorBy = articleAuthorBy;
    this.articleDate = articleDate;
    this.articleDescription = articleDescription;
    this.articleImage = articleImage;
    this.articleLayout = articleLayout;
    this.articleTitle = articleTitle;
    this.sponsoredTag = sponsoredTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNativoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated row is left detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNativoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over with attach false so the inflater can size the layout params for
    // it. Attaching is a separate addView, so a null parent with attachToParent true cannot be
    // attached.
    View root = inflater.inflate(R.layout.row_nativo_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNativoHomeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Lookups go in field order and the block exits at the first null. id then holds that view's
    // id, for example article_author when both it and article_image are absent.
    missingId: {
      id = R.id.adchoices_indicator;
      ImageView adchoicesIndicator = rootView.findViewById(id);
      if (adchoicesIndicator == null) {
        break missingId;
      }

      id = R.id.article_author;
      TextView articleAuthor = rootView.findViewById(id);
      if (articleAuthor == null) {
        break missingId;
      }

      id = R.id.article_author_by;
      TextView articleAuthorBy = rootView.findViewById(id);
      if (articleAuthorBy == null) {
        break missingId;
      }

      id = R.id.article_date;
      TextView articleDate = rootView.findViewById(id);
      if (articleDate == null) {
        break missingId;
      }

      id = R.id.article_description;
      TextView articleDescription = rootView.findViewById(id);
      if (articleDescription == null) {
        break missingId;
      }

      id = R.id.article_image;
      ImageView articleImage = rootView.findViewById(id);
      if (articleImage == null) {
        break missingId;
      }

      // The article layout is the root view, not a child, so it is only cast. A root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      ConstraintLayout articleLayout = (ConstraintLayout) rootView;

      id = R.id.article_title;
      TextView articleTitle = rootView.findViewById(id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.sponsored_tag;
      TextView sponsoredTag = rootView.findViewById(id);
      if (sponsoredTag == null) {
        break missingId;
      }

      // Runs only when all eight lookups returned views; the same root object fills both rootView
      // and articleLayout.
      return new RowNativoHomeBinding((ConstraintLayout) rootView, adchoicesIndicator,
          articleAuthor, articleAuthorBy, articleDate, articleDescription, articleImage,
          articleLayout, articleTitle, sponsoredTag);
    }
    // The resource name comes back as "package:type/entry", so the exception message carries the
    // full qualified id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
