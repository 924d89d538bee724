/*
 * Builds the concrete binding for the shopping address layout. A static table maps fifteen view
 * ids to slots 1 through 15, mapBindings walks the inflated tree once to fill a 16-slot array, and
 * the private constructor casts each slot into the parent's fields. The layout binds no variables
 * or observable fields, so the dirty flag only records that a rebind is pending, and
 * executeBindings just clears it. The constructor's call to invalidateAll marks the binding dirty
 * and schedules the first pass.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvalin.chezhu.R;

public class ActivityShoppingAddressBindingImpl extends ActivityShoppingAddressBinding {

    /**
     * Null because the layout has no include tags for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, with slot 0 kept for the root. That is
        // why the size 16 given to mapBindings is the highest slot, 15, plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        // The toolbar is found by the xdroidmvp library's id rather than one from the app's own R
        // class, so the layout's toolbar must carry that library id.
        sViewsWithIds.put(cn.droidlover.xdroidmvp.R.id.toolbar, 2);
        sViewsWithIds.put(R.id.address, 3);
        sViewsWithIds.put(R.id.receiveAdd, 4);
        sViewsWithIds.put(R.id.receiveAddressContent, 5);
        sViewsWithIds.put(R.id.addressName, 6);
        sViewsWithIds.put(R.id.addressAdd, 7);
        sViewsWithIds.put(R.id.payImg, 8);
        sViewsWithIds.put(R.id.payName, 9);
        sViewsWithIds.put(R.id.payMoney, 10);
        sViewsWithIds.put(R.id.payCon, 11);
        sViewsWithIds.put(R.id.all, 12);
        sViewsWithIds.put(R.id.payAllPrice, 13);
        sViewsWithIds.put(R.id.pay, 14);
        sViewsWithIds.put(R.id.progress, 15);
    }
    /**
     * Root LinearLayout taken from slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityShoppingAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (AppBarLayout) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (ProgressBar) bindings[15]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (Toolbar) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag the binder placed on the root; setRootTag then stores this binding
        // on the root view so later lookups for that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flags under this binding's lock, because executeBindings reads and resets
        // them under the same lock; requestRebind runs outside the lock to schedule the pass.
        synchronized(this) {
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
        // Reports success for any variable id and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the parent was given a count of 0), so no field change can
        // trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so hasPendingBindings reports false once
        // a pass has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
