/*
 * Builds the concrete binding for activity_shopping. mapBindings walks the tree from the root once
 * and fills a five-slot array: slot 0 holds the NestedScrollView root and slots 1 to 4 hold the
 * views whose ids the static block lists. The constructor casts those slots into the parent's
 * fields, tags the root with this binding and marks it dirty. Because the layout declares no
 * variables or observed fields, executeBindings only clears the pending flag.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import com.galvalin.chezhu.R;
import com.youth.banner.Banner;

public class ActivityShoppingBindingImpl extends ActivityShoppingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because mapBindings keeps slot 0 for the root, so the size 5 given to
        // it is the highest slot, 4, plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.top_recycler, 2);
        sViewsWithIds.put(R.id.shoppingRecycler, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityShoppingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here differs from the parent's parameter order: shoppingRecycler is slot
        // 3 and topRecycler is slot 2, matching the ids put in the static block.
        super(bindingComponent, root, 0
            , (Banner) bindings[1]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        // The layout's root must be a NestedScrollView; any other root type makes this cast fail
        // at construction.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, then schedules a rebind.
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id and does nothing, as the layout has no variables.
        boolean variableSet = true;
        return variableSet;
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
            // Resets the flags under the same lock that invalidateAll uses, so the two do not
            // interleave.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
