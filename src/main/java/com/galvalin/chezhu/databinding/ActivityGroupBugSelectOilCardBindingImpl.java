/*
 * Maps the root LinearLayout and thirteen id-marked views of the card selection layout onto
 * ActivityGroupBugSelectOilCardBinding. A fourteen-slot array from mapBindings is cast into the
 * parent constructor, then the binding is flagged for a full rebind. With no variables or observed
 * fields, executeBindings only resets the flags.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.droidlover.xdroidmvp.R;

public class ActivityGroupBugSelectOilCardBindingImpl extends ActivityGroupBugSelectOilCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root keeps slot 0, so select_img, for example, sits in slot 3 and becomes the
        // ImageView passed up as selectImg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.galvalin.chezhu.R.id.select_linear, 2);
        sViewsWithIds.put(com.galvalin.chezhu.R.id.select_img, 3);
        sViewsWithIds.put(com.galvalin.chezhu.R.id.select_name, 4);
        sViewsWithIds.put(com.galvalin.chezhu.R.id.select_card, 5);
        sViewsWithIds.put(com.galvalin.chezhu.R.id.unSelect_linear, 6);
        sViewsWithIds.put(com.galvalin.chezhu.R.id.payIv, 7);
        sViewsWithIds.put(com.galvalin.chezhu.R.id.tvGroupBuyTitle, 8);
        sViewsWithIds.put(com.galvalin.chezhu.R.id.tvMonthMoney, 9);
        sViewsWithIds.put(com.galvalin.chezhu.R.id.payCon, 10);
        sViewsWithIds.put(com.galvalin.chezhu.R.id.all, 11);
        sViewsWithIds.put(com.galvalin.chezhu.R.id.payAllPrice, 12);
        sViewsWithIds.put(com.galvalin.chezhu.R.id.btnStartPay, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGroupBugSelectOilCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 counts the root plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityGroupBugSelectOilCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are consumed in the parent's name order: all from slot 11, btnStartPay from 13,
        // payAllPrice from 12, and so on. Any change to the id map or to the parent's parameters
        // has to keep this pairing aligned.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, since no expression is bound to it.
        this.mboundView0.setTag(null);

        // Lets the binding be found again from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0, the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id without storing a value, as no variables exist here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, given the local field count of 0, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock is all this pass does.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
