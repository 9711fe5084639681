/*
 * Declares the image row binding: the thumbnail view, found by id, the item variable, and a bind
 * entry point for an already inflated view. The Impl class supplies setItem.
 */
package com.bravevan.feeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bravevan.feeds.custom_view.ArticleImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravevan.data.restructure.ui.stories.StoryItem;
import com.bravevan.feeds.R;

/**
 * Data-binding base for row_imageview_item, with one variable, item. The image is set by the
 * view holder.
 */
public abstract class RowImageviewItemBinding extends ViewDataBinding {
  @NonNull
  public final ArticleImageView imageViewThumbnail;

  /**
   * Read back through getItem; the binding pass draws nothing from it.
   */
  @Bindable
  protected StoryItem mItem;

  protected RowImageviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArticleImageView imageViewThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewThumbnail = imageViewThumbnail;
  }

  public abstract void setItem(@Nullable StoryItem item);

  @Nullable
  public StoryItem getItem() {
    return mItem;
  }

  @NonNull
  public static RowImageviewItemBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from row_imageview_item.
    return (RowImageviewItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_imageview_item);
  }
}
