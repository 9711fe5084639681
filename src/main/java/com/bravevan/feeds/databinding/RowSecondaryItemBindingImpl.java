/*
 * Concrete binding for row_secondary_item that copies a StoryItem's image, headline and summary
 * into the row. setItem stores the item, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the instance lock.
 * If either bit was set, it reads the three values and pushes them through the image and text
 * adapters. A null item writes null to all three views.
 */
package com.bravevan.feeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravevan.feeds.BR;
import com.bravevan.feeds.R;

public class RowSecondaryItemBindingImpl extends RowSecondaryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 4 to 6 are keyed by id here. Slots 1 to 3 hold the thumbnail, headline and
        // summary, whose tags the constructor clears after mapping, as it does for the root in
        // slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.premium_layout, 4);
        sViewsWithIds.put(R.id.text_view_label, 5);
        sViewsWithIds.put(R.id.text_view_author, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowSecondaryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowSecondaryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes a PremiumLayoutBinding through its own bind, or null when the included
        // view was not found. The other slots are cast straight to their AppCompat types, in a
        // different order from their slot numbers.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (bindings[4] != null) ? com.bravevan.feeds.databinding.PremiumLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.imageViewThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewHeadline.setTag(null);
        this.textViewSummary.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set so the first executeBindings fills the views even when no item has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled and other ids return false. A non-StoryItem value throws
        // ClassCastException on the cast.
        if (BR.item == variableId) {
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
            // Flag 0x1 is ORed in so that a pending 0x2 from invalidateAll is kept rather than
            // overwritten.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of BR.item are told first, then the rebind that refreshes the three views is
        // scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravevan.data.restructure.ui.stories.StoryItem item = mItem;
        java.lang.String itemHeadline = null;
        java.lang.String itemImage = null;
        java.lang.String itemSummary = null;

        // 0x3 covers both the item flag and the invalidate flag. For example, after construction
        // alone the flags are 0x2, and 0x2 & 0x3 is 2, so the block runs with mItem still null and
        // all three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.headline
                    itemHeadline = item.getHeadline();
                    // read item.summary
                    itemSummary = item.getSummary();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the image value, possibly null, to the imageUrl adapter; headline and summary
            // go through TextViewBindingAdapter.setText in the same pass.
            com.bravevan.core.binding.BindingAdaptersKt.imageUrl(this.imageViewThumbnail, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHeadline, itemHeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSummary, itemSummary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
