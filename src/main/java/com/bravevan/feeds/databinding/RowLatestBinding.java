/*
 * Declares the latest-section header binding: the item variable and a bind entry point. Its Impl
 * writes the item's headline into the row's one text view.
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
 * Data-binding base for row_latest, the section header above the latest stories, with one
 * variable, item, whose headline is the header text.
 */
public abstract class RowLatestBinding extends ViewDataBinding {
  /**
   * Bindable, giving the BR.item id used by setVariable and by property-change notices.
   */
  @Bindable
  protected StoryItem mItem;

  protected RowLatestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable StoryItem item);

  @Nullable
  public StoryItem getItem() {
    return mItem;
  }

  @NonNull
  public static RowLatestBinding bind(@NonNull View view) {
    // Binds an inflated row_latest view with the default component.
    return (RowLatestBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_latest);
  }
}
