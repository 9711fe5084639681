/*
 * Abstract data-binding base for row_feed: it exposes four text views and the bound StoryItem.
 * Every static factory routes into ViewDataBinding with R.layout.row_feed, and with either the
 * default component or the one given. RowFeedBindingImpl holds the binding logic, and the module
 * mapper builds it once the root tag "layout/row_feed_0" is confirmed. The subclass's setItem
 * writes mItem, and getItem reads it back.
 */
package com.bravevan.feeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravevan.data.restructure.ui.stories.StoryItem;
import com.bravevan.feeds.R;

public abstract class RowFeedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewAuthor;

  @NonNull
  public final AppCompatTextView textViewCategory;

  @NonNull
  public final AppCompatTextView textViewDate;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @Bindable
  protected StoryItem mItem;

  protected RowFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewAuthor, AppCompatTextView textViewCategory,
      AppCompatTextView textViewDate, AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewAuthor = textViewAuthor;
    this.textViewCategory = textViewCategory;
    this.textViewDate = textViewDate;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The subclass implements this. It also sets the item dirty bit and requests a rebind.
   */
  public abstract void setItem(@Nullable StoryItem item);

  @Nullable
  public StoryItem getItem() {
    return mItem;
  }

  @NonNull
  public static RowFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is supplied here, so the deprecated overload below is the only path
    // from these parent-aware factories to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFeedBinding>inflateInternal(inflater, R.layout.row_feed, root, attachToRoot, component);
  }

  @NonNull
  public static RowFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but with no parent and no attach, so layout params come from defaults.
    return ViewDataBinding.<RowFeedBinding>inflateInternal(inflater, R.layout.row_feed, null, false, component);
  }

  @NonNull
  public static RowFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper returning a RowFeedBindingImpl for row_feed. The mapper
    // throws instead when the root tag is not "layout/row_feed_0".
    return (RowFeedBinding)bind(component, view, R.layout.row_feed);
  }
}
