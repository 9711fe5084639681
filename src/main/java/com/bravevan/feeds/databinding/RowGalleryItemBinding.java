/*
 * Abstract base that holds the items list variable for row_gallery_item; the concrete class
 * implements setItems and writes the image.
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

import java.util.List;

/**
 * Data-binding base for row_gallery_item, with one variable, items: the gallery's images. The
 * first one is shown.
 */
public abstract class RowGalleryItemBinding extends ViewDataBinding {
  /**
   * The list is held by reference, and changes inside it are not observed; only a new setItems
   * call rebinds.
   */
  @Bindable
  protected List<StoryItem> mItems;

  protected RowGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItems(@Nullable List<StoryItem> items);

  @Nullable
  public List<StoryItem> getItems() {
    return mItems;
  }

  @NonNull
  public static RowGalleryItemBinding bind(@NonNull View view) {
    // Uses the default binding component; the object returned is the concrete row_gallery_item
    // class, cast here.
    return (RowGalleryItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_gallery_item);
  }
}
