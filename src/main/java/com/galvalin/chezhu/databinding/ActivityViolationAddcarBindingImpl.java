/*
 * Concrete binding for activity_violation_addcar that resolves the form's views into the abstract
 * class's fields. A static table gives each view id a slot from 1 to 19. The public constructor
 * lets mapBindings scan the root into a 20-slot array, and the private constructor casts each slot
 * in the parent's parameter order. Rebind state is one dirty-flag long guarded by
 * synchronized(this), set by invalidateAll and cleared by executeBindings.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galvalin.chezhu.R;

public class ActivityViolationAddcarBindingImpl extends ActivityViolationAddcarBinding  {

    /**
     * Null since no included sub-layouts need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the table, not the constructor's alphabetical order. For example,
        // R.id.addCarBtn maps to slot 18, yet bindings[18] is the first view argument, passed as
        // addCarBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        // This id belongs to another module's R class, so the layout's toolbar must carry that id
        // to be found.
        sViewsWithIds.put(cn.droidlover.xdroidmvp.R.id.toolbar, 2);
        sViewsWithIds.put(R.id.smallCarCheck, 3);
        sViewsWithIds.put(R.id.bigCarCheck, 4);
        sViewsWithIds.put(R.id.newSmallCarCheck, 5);
        sViewsWithIds.put(R.id.newBigCarCheck, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.pai, 8);
        sViewsWithIds.put(R.id.carNum, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.daihao, 11);
        sViewsWithIds.put(R.id.carDaihao, 12);
        sViewsWithIds.put(R.id.carQuestion, 13);
        sViewsWithIds.put(R.id.line2, 14);
        sViewsWithIds.put(R.id.fa, 15);
        sViewsWithIds.put(R.id.carFaNum, 16);
        sViewsWithIds.put(R.id.carQuestion1, 17);
        sViewsWithIds.put(R.id.addCarBtn, 18);
        sViewsWithIds.put(R.id.progress, 19);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityViolationAddcarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots are the root at index 0 plus the 19 mapped ids, so the highest index read,
        // bindings[19] for progress, stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityViolationAddcarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; a mismatch throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.CheckBox) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Drops the tag mapBindings used on the root view, now that the view has been resolved.
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later lookup from that view returns this instance.
        setRootTag(root);
        // Called only after every field is set, so the rebind it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one flag bit under the lock shared with hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass, so repeated calls before that pass cost a single
        // run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true for any nonzero flags, which covers the span from construction until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value; the layout defines no variables to store.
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
        // Takes and zeroes the flags atomically with respect to invalidateAll; no view is updated
        // after that.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
