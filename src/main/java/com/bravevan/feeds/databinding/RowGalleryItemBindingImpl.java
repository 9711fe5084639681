/*
 * Keeps row_gallery_item's single image in step with the items variable. setItems records bit 0x1
 * and requests a rebind, and invalidateAll records bit 0x2. executeBindings takes and clears the
 * bits under the lock, then loads the image whenever either bit was set.
 */
package com.bravevan.feeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravevan.feeds.BR;

public class RowGalleryItemBindingImpl extends RowGalleryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public RowGalleryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the root FrameLayout at index 0 and the image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowGalleryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first bind runs even if setItems is never called, and it loads a null image.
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
        // Any other id, such as BR.item, returns false.
        if (BR.items == variableId) {
            setItems((java.util.List<com.bravevan.data.restructure.ui.stories.StoryItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItems(@Nullable java.util.List<com.bravevan.data.restructure.ui.stories.StoryItem> Items) {
        this.mItems = Items;
        synchronized(this) {
            // The OR keeps a pending 0x2 and gives 0x3; either bit alone still passes the 0x3
            // test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a list change made in place is not bound until setItems or
        // invalidateAll is called.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setItems that arrives mid-bind marks a new bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.util.List<com.bravevan.data.restructure.ui.stories.StoryItem> items = mItems;
        java.lang.String itemsGet0Image = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null list and an empty list both give a null image; for [a, b] only a.image is
                // read.
                if (items != null && !items.isEmpty()) {
                    // read items[0].image
                    itemsGet0Image = items.get(0).getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravevan.core.binding.BindingAdaptersKt.imageUrl(this.mboundView1, itemsGet0Image);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
    flag mapping end*/
}
