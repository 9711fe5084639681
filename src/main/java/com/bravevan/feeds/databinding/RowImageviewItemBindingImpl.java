/*
 * Holds the image row's views and its item but draws nothing: setItem only stores the item, and
 * executeBindings only clears the dirty bits. The thumbnail, found by id, is left for other code
 * to fill. The dirty flags still track whether a pass is pending.
 */
package com.bravevan.feeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravevan.feeds.BR;
import com.bravevan.feeds.R;

public class RowImageviewItemBindingImpl extends RowImageviewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The thumbnail goes to index 1; index 0 is the root frame.
        sViewsWithIds.put(R.id.image_view_thumbnail, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RowImageviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root frame and the thumbnail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowImageviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravevan.feeds.custom_view.ArticleImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate bit, 0x2, so hasPendingBindings is true until the first pass.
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
        // Returns false for any id other than item.
        if (BR.item == variableId) {
            setItem((com.bravevan.data.restructure.ui.stories.StoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.bravevan.data.restructure.ui.stories.StoryItem Item) {
        // Sets no dirty bit and requests no rebind, so hasPendingBindings does not change.
        this.mItem = Item;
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
            // Taking and zeroing the bits under the lock is all this pass does; it makes
            // hasPendingBindings false again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
