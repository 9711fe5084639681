/*
 * Declares the typed views, an included PremiumLayoutBinding and the item variable for the
 * row_secondary_item layout. Its static inflate and bind methods pass the layout id to
 * ViewDataBinding, along with DataBindingUtil's default component when none is given.
 * ViewDataBinding then creates the concrete binding. That subclass supplies setItem and the code
 * that copies item fields into the views.
 */
package com.bravevan.feeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravevan.data.restructure.ui.stories.StoryItem;
import com.bravevan.feeds.R;

public abstract class RowSecondaryItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewThumbnail;

  /**
   * Holds the binding of the included premium layout rather than a plain view. The subclass sets
   * this to null when that included view is not found, despite the annotation.
   */
  @NonNull
  public final PremiumLayoutBinding premiumLayout;

  @NonNull
  public final AppCompatTextView textViewAuthor;

  @NonNull
  public final AppCompatTextView textViewHeadline;

  @NonNull
  public final AppCompatTextView textViewLabel;

  @NonNull
  public final AppCompatTextView textViewSummary;

  /**
   * The StoryItem currently shown by the row. getItem returns it as stored, null until setItem is
   * called.
   */
  @Bindable
  protected StoryItem mItem;

  protected RowSecondaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewThumbnail, PremiumLayoutBinding premiumLayout,
      AppCompatTextView textViewAuthor, AppCompatTextView textViewHeadline,
      AppCompatTextView textViewLabel, AppCompatTextView textViewSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewThumbnail = imageViewThumbnail;
    this.premiumLayout = premiumLayout;
    this.textViewAuthor = textViewAuthor;
    this.textViewHeadline = textViewHeadline;
    this.textViewLabel = textViewLabel;
    this.textViewSummary = textViewSummary;
  }

  public abstract void setItem(@Nullable StoryItem item);

  @Nullable
  public StoryItem getItem() {
    return mItem;
  }

  /**
   * root supplies layout params and, when attachToRoot is true, becomes the parent the new row is
   * added to.
   */
  @NonNull
  public static RowSecondaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSecondaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSecondaryItemBinding>inflateInternal(inflater, R.layout.row_secondary_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the row detached.
   */
  @NonNull
  public static RowSecondaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSecondaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSecondaryItemBinding>inflateInternal(inflater, R.layout.row_secondary_item, null, false, component);
  }

  public static RowSecondaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSecondaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that is already inflated, the lookup by layout id returns its binding, cast back
    // to this type.
    return (RowSecondaryItemBinding)bind(component, view, R.layout.row_secondary_item);
  }
}
