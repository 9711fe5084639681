/*
 * Declares the text-only story row binding around one item variable, whose headline its Impl
 * writes into the row's text view. bind attaches the binding to an inflated view.
 */
package com.bravevan.feeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravevan.data.restructure.ui.stories.StoryItem;
import com.bravevan.feeds.R;

/**
 * Data-binding base for row_type_only_item, a text-only story row, with one variable, item.
 */
public abstract class RowTypeOnlyItemBinding extends ViewDataBinding {
  /**
   * Bindable, giving the BR.item id that setVariable matches.
   */
  @Bindable
  protected StoryItem mItem;

  protected RowTypeOnlyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable StoryItem item);

  @Nullable
  public StoryItem getItem() {
    return mItem;
  }

  @NonNull
  public static RowTypeOnlyItemBinding bind(@NonNull View view) {
    // The cast assumes the layout is row_type_only_item.
    return (RowTypeOnlyItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_type_only_item);
  }
}
