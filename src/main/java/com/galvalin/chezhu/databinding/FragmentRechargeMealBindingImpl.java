/*
 * Maps an inflated FrameLayout-rooted tree with eleven id-tagged children onto the parent's
 * fields. The public constructor has mapBindings fill twelve slots from the id table. The private
 * one casts each slot to its widget type and passes the views in the parent's field order, keeping
 * slot 0 as the root. It then tags the root with this binding and calls invalidateAll. A single
 * long of dirty flags, guarded by this object's lock, is set by invalidateAll and cleared by
 * executeBindings.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galvalin.chezhu.R;

public class FragmentRechargeMealBindingImpl extends FragmentRechargeMealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rechargeRecycler, 1);
        sViewsWithIds.put(R.id.rechargeDel, 2);
        sViewsWithIds.put(R.id.rechargeMoney, 3);
        sViewsWithIds.put(R.id.rechargeAdd, 4);
        sViewsWithIds.put(R.id.rechargeInfoLayout, 5);
        sViewsWithIds.put(R.id.rechargeMonth, 6);
        sViewsWithIds.put(R.id.rechargeCouponLayout, 7);
        sViewsWithIds.put(R.id.rechargeCouponNum, 8);
        sViewsWithIds.put(R.id.rechargeAllPrice, 9);
        sViewsWithIds.put(R.id.rechargePay, 10);
        // The highest index is 11, so the public constructor requests twelve slots; for example
        // rechargeMoney at slot 3 is cast to EditText and sent as the parent's eighth view
        // argument.
        sViewsWithIds.put(R.id.progress, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentRechargeMealBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRechargeMealBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag with 1; hasPendingBindings only tests for non-zero, so one
                // bit is enough to mark work as pending.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
