/*
 * Declares the typed view fields and the item variable for the row_promo_item layout on top of the
 * data-binding base class. Each static inflate and bind method funnels into ViewDataBinding with
 * the layout id. The overloads without a component pass DataBindingUtil's default component. The
 * concrete subclass fills the view fields from the mapped views and implements setItem.
 */
package com.bravevan.feeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravevan.data.restructure.ui.stories.StoryItem;
import com.bravevan.feeds.R;

public abstract class RowPromoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewHeadline;

  @NonNull
  public final View view2;

  @Bindable
  protected StoryItem mItem;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the concrete subclass
   * passes 0.
   */
  protected RowPromoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, TextView textView2, TextView textViewHeadline, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.textView2 = textView2;
    this.textViewHeadline = textViewHeadline;
    this.view2 = view2;
  }

  public abstract void setItem(@Nullable StoryItem item);

  @Nullable
  public StoryItem getItem() {
    return mItem;
  }

  @NonNull
  public static RowPromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_promo_item into root, following attachToRoot, and returns the
    // binding made for it, typed by the explicit type argument.
    return ViewDataBinding.<RowPromoItemBinding>inflateInternal(inflater, R.layout.row_promo_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowPromoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<RowPromoItemBinding>inflateInternal(inflater, R.layout.row_promo_item, null, false, component);
  }

  public static RowPromoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPromoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by layout id and casts the result back to
    // this type.
    return (RowPromoItemBinding)bind(component, view, R.layout.row_promo_item);
  }
}
