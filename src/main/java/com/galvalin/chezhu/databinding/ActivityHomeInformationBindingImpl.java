/*
 * Binds the activity_home_information layout, which has twenty named views, to its typed base
 * class. The static table assigns each view ID a slot from 1 to 20, mapBindings fills a 21-slot
 * array, and the private constructor casts each slot and passes the views to the parent in the
 * parent's parameter order. A dirty-flag word, read and written under the object's lock, records
 * pending work: invalidateAll sets it, executeBindings clears it and hasPendingBindings tests it.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galvalin.chezhu.R;

public class ActivityHomeInformationBindingImpl extends ActivityHomeInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots follow the table, not the parent's parameter order; for example infoRecycler
        // is slot 19 but the second argument passed up.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.shoppingTitle, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.location, 5);
        sViewsWithIds.put(R.id.num, 6);
        sViewsWithIds.put(R.id.oil92, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.location1, 9);
        sViewsWithIds.put(R.id.num1, 10);
        sViewsWithIds.put(R.id.oil95, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.location2, 13);
        sViewsWithIds.put(R.id.num2, 14);
        sViewsWithIds.put(R.id.oil97, 15);
        sViewsWithIds.put(R.id.line3, 16);
        sViewsWithIds.put(R.id.shoppingTitle1, 17);
        sViewsWithIds.put(R.id.line4, 18);
        sViewsWithIds.put(R.id.infoRecycler, 19);
        sViewsWithIds.put(R.id.progress, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityHomeInformationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0 plus the 20 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityHomeInformationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view's real class and the parent's parameter. For example,
        // the third argument is slot 4 (line) as a plain View, and the eighth is slot 5 (location)
        // as a TextView. A wrong index would compile but give a field the wrong view, or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        // Slot 0 is always the root, here a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag used during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned so the first rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locked read so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variable ID, yet true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset happen as one step under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
