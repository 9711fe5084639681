/*
 * Fills the row_feed text views from a StoryItem: author names, relative date and headline.
 * setItem stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings later copies
 * and clears the dirty bits under the lock, reads three values from the item when bit 0x1 or 0x2
 * is set, and writes them into the views. The constructor's invalidateAll sets bit 0x2, so the
 * first pass runs even with no item and sets all three texts to null.
 */
package com.bravevan.feeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravevan.feeds.BR;
import com.bravevan.feeds.R;

public class RowFeedBindingImpl extends RowFeedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // text_view_category is mapped by id into slot 4 of the bindings array. It is handed to the
    // superclass but gets no value in executeBindings.
    sViewsWithIds.put(R.id.text_view_category, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RowFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a five-slot array. Slot 0 is the root ConstraintLayout, and slots 1 to 4
    // hold the text views used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in the superclass's parameter order: author from 2, category from 4,
    // date from 3, title from 1. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags of the bound views are cleared. The root is then tagged through setRootTag before
    // the first invalidation.
    this.mboundView0.setTag(null);
    this.textViewAuthor.setTag(null);
    this.textViewDate.setTag(null);
    this.textViewTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR. Bit 0x2 alone is enough, because executeBindings tests
        // against mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports true while any dirty bit remains. executeBindings resets the flags to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.item is handled. Any other id changes nothing and returns false.
    if (BR.item == variableId) {
      // A value that is not a StoryItem throws ClassCastException at this cast.
      setItem((com.bravevan.data.restructure.ui.stories.StoryItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.bravevan.data.restructure.ui.stories.StoryItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change, since this binding was built with zero tracked local fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared in one locked step, so a setItem that arrives during the
      // binding pass sets a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemAllAuthors = null;
    com.bravevan.data.restructure.ui.stories.StoryItem item = mItem;
    java.lang.CharSequence itemHeadLineWithKeyRootGetContext = null;
    java.lang.CharSequence itemRelativeTimeSpanString = null;

    // Mask 0x3 covers both the item bit and the invalidate bit. After setItem, dirtyFlags is 0x1,
    // and 0x1 & 0x3 = 0x1, so the values are read.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item all three values stay null, so the text views are cleared rather than
        // left with old text.
        if (item != null) {
            // read item.getAllAuthors()
            itemAllAuthors = item.getAllAuthors();
            // read item.headLineWithKey(getRoot().getContext())
            itemHeadLineWithKeyRootGetContext = item.headLineWithKey(getRoot().getContext());
            // read item.getRelativeTimeSpanString()
            itemRelativeTimeSpanString = item.getRelativeTimeSpanString();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAuthor, itemAllAuthors);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, itemRelativeTimeSpanString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemHeadLineWithKeyRootGetContext);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
