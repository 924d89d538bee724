/*
 * Connects the root LinearLayout and eighteen id-marked views of the oil card layout to the fields
 * of ActivityGroupBugReceiveOilCardBinding. mapBindings fills a nineteen-slot array, and the
 * private constructor casts each slot to its widget type and passes it up before flagging a full
 * rebind. No variables or observed fields exist, so binding passes only clear the flags.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.droidlover.xdroidmvp.R;

public class ActivityGroupBugReceiveOilCardBindingImpl extends ActivityGroupBugReceiveOilCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 18 and the root keeps slot 0; for example receiveAdd goes to slot 3,
        // which is later cast to TextView and passed up as the receiveAdd argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.galvalin.chezhu.R.id.receiveAddressCard, 2);
        sViewsWithIds.put(com.galvalin.chezhu.R.id.receiveAdd, 3);
        sViewsWithIds.put(com.galvalin.chezhu.R.id.receiveAddressContent, 4);
        sViewsWithIds.put(com.galvalin.chezhu.R.id.receiveName, 5);
        sViewsWithIds.put(com.galvalin.chezhu.R.id.receiveAddress, 6);
        sViewsWithIds.put(com.galvalin.chezhu.R.id.meal, 7);
        sViewsWithIds.put(com.galvalin.chezhu.R.id.receiveMeal, 8);
        sViewsWithIds.put(com.galvalin.chezhu.R.id.type, 9);
        sViewsWithIds.put(com.galvalin.chezhu.R.id.receiveZsy, 10);
        sViewsWithIds.put(com.galvalin.chezhu.R.id.receiveZsh, 11);
        sViewsWithIds.put(com.galvalin.chezhu.R.id.tvCardApplyHint, 12);
        sViewsWithIds.put(com.galvalin.chezhu.R.id.tvMonthMoney, 13);
        sViewsWithIds.put(com.galvalin.chezhu.R.id.receiveGui, 14);
        sViewsWithIds.put(com.galvalin.chezhu.R.id.payCon, 15);
        sViewsWithIds.put(com.galvalin.chezhu.R.id.all, 16);
        sViewsWithIds.put(com.galvalin.chezhu.R.id.payAllPrice, 17);
        sViewsWithIds.put(com.galvalin.chezhu.R.id.receiveBtn, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGroupBugReceiveOilCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root plus the eighteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityGroupBugReceiveOilCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in the parent's parameter order, not slot order: all comes from slot
        // 16, meal from 7, payAllPrice from 17, and so on. Changing the id map or the parent's
        // parameters therefore means reordering these casts to match.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root carries no binding expression, so its tag is cleared once the view has been
        // found.
        this.mboundView0.setTag(null);

        // Records this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // At this point the all-ones initial value is reduced to bit 0, which here stands
                // for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from invalidateAll until executeBindings next clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, since this binding declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no field is ever observed and no change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, but there are no expressions for them
            // to drive.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
