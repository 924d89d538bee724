/*
 * Builds the concrete binding for activity_shopping_more, rooted at a ConstraintLayout. The static
 * block assigns nine view ids to slots 1 through 9, and mapBindings fills a ten-slot array in one
 * walk of the tree. The private constructor casts each slot into the parent's fields, then tags
 * the root and requests the first rebind. With no variables and no observed fields, the dirty flag
 * only records that a rebind is pending, and executeBindings clears it.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvalin.chezhu.R;

public class ActivityShoppingMoreBindingImpl extends ActivityShoppingMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        // The toolbar is looked up by the xdroidmvp library's id, not by one from the app's R
        // class.
        sViewsWithIds.put(cn.droidlover.xdroidmvp.R.id.toolbar, 2);
        sViewsWithIds.put(R.id.layout_screen_bar, 3);
        sViewsWithIds.put(R.id.cb_screen_category, 4);
        sViewsWithIds.put(R.id.tv_screen_category, 5);
        sViewsWithIds.put(R.id.cb_screen_sort, 6);
        sViewsWithIds.put(R.id.tv_screen_sort, 7);
        sViewsWithIds.put(R.id.moreRecycler, 8);
        sViewsWithIds.put(R.id.progress, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityShoppingMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root at 0 plus the nine mapped ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 (appbar) and 3 (layout_screen_bar) are both LinearLayout, as are 4 and 6. A
        // wrong index among them would still cast, but bind the wrong view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[8]
            , (ProgressBar) bindings[9]
            , (Toolbar) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the binder's marker tag from the root; setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so hasPendingBindings stays true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable field is registered; returning false means no change
        // requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step; with no expressions to apply, this is
            // all a pass does.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
