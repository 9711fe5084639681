/*
 * Declares the latest sub-item row binding: a date view found by id, the item variable and a bind
 * entry point. The Impl fills the row's other text view with the headline.
 */
package com.bravevan.feeds.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravevan.data.restructure.ui.stories.StoryItem;
import com.bravevan.feeds.R;

/**
 * Data-binding base for row_latest_sub_item, with one variable, item. The date view is set by
 * the view holder.
 */
public abstract class RowLatestSubItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewDate;

  /**
   * Bindable, which yields the BR.item id that setVariable matches.
   */
  @Bindable
  protected StoryItem mItem;

  protected RowLatestSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewDate = textViewDate;
  }

  public abstract void setItem(@Nullable StoryItem item);

  @Nullable
  public StoryItem getItem() {
    return mItem;
  }

  @NonNull
  public static RowLatestSubItemBinding bind(@NonNull View view) {
    // Binds an inflated view with the default component; the cast assumes the layout is
    // row_latest_sub_item.
    return (RowLatestSubItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_latest_sub_item);
  }
}
