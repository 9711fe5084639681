/*
 * Declares the header row binding: the label view, the item variable and a bind entry point for an
 * inflated view. Subclasses supply setItem, which stores into mItem and schedules the redraw.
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
 * Data-binding base for row_header_item, with one variable, item. The label view is set by the
 * view holder.
 */
public abstract class RowHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewLabel;

  /**
   * Bindable, which gives the BR.item id that setVariable and notifyPropertyChanged use.
   */
  @Bindable
  protected StoryItem mItem;

  protected RowHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewLabel = textViewLabel;
  }

  public abstract void setItem(@Nullable StoryItem item);

  @Nullable
  public StoryItem getItem() {
    return mItem;
  }

  @NonNull
  public static RowHeaderItemBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component; the cast assumes the layout is
    // row_header_item.
    return (RowHeaderItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_header_item);
  }
}
