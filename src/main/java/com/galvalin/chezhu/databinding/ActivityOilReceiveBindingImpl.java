/*
 * Binds the activity_oil_receive layout to its typed base class. A static table gives its
 * seventeen named views slots 1 through 17, mapBindings fills an 18-slot array with the root at 0,
 * and the private constructor casts each slot to the parent's parameter type. A dirty-flag word,
 * guarded by the object's lock, carries pending work from invalidateAll to executeBindings and
 * answers hasPendingBindings.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galvalin.chezhu.R;

public class ActivityOilReceiveBindingImpl extends ActivityOilReceiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the table, not the parent's alphabetical parameter order; toolbar is slot 1
        // but the sixteenth argument.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.receiveAddressCard, 2);
        sViewsWithIds.put(R.id.receiveAdd, 3);
        sViewsWithIds.put(R.id.receiveAddressContent, 4);
        sViewsWithIds.put(R.id.receiveName, 5);
        sViewsWithIds.put(R.id.receiveAddress, 6);
        sViewsWithIds.put(R.id.meal, 7);
        sViewsWithIds.put(R.id.receiveMeal, 8);
        sViewsWithIds.put(R.id.receiveZsy, 9);
        sViewsWithIds.put(R.id.receiveZsh, 10);
        sViewsWithIds.put(R.id.tvCardApplyHint, 11);
        sViewsWithIds.put(R.id.receiveMealPrice, 12);
        sViewsWithIds.put(R.id.receiveGui, 13);
        sViewsWithIds.put(R.id.receiveAllPrice, 14);
        sViewsWithIds.put(R.id.receiveSave, 15);
        sViewsWithIds.put(R.id.receiveBtn, 16);
        sViewsWithIds.put(R.id.progress, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityOilReceiveBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus 17 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityOilReceiveBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by the table. For example, receiveZsh is slot 10 and
        // receiveZsy slot 9, yet slot 10 is passed first because the parent lists receiveZsh
        // first. A wrong index compiles but binds the wrong view, or throws ClassCastException
        // when the classes differ.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 holds the root, here a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that mapping used on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned so the first rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag used; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The locked read sees flags set from any thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True is returned for every variable ID, and no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroed in the same locked step as the read, so hasPendingBindings turns false once
            // this runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
