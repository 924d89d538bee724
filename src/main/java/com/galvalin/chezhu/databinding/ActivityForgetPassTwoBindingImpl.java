/*
 * Concrete binding for the second forgot-password layout. mapBindings fills an 8-slot array from
 * the view tree, using sViewsWithIds to place each view at its slot. The private constructor then
 * casts those slots into the base class's fields. With no variables or observed fields, the rebind
 * cycle only sets a synchronized dirty flag in invalidateAll and clears it in executeBindings.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galvalin.chezhu.R;

public class ActivityForgetPassTwoBindingImpl extends ActivityForgetPassTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts exist here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        // The toolbar id comes from the xdroidmvp library's R class; mapBindings matches on its
        // value.
        sViewsWithIds.put(cn.droidlover.xdroidmvp.R.id.toolbar, 2);
        sViewsWithIds.put(R.id.forgetNewPass, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.againNewPass, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.confirmBtn, 7);
    };
    /**
     * The root ConstraintLayout, held in slot 0.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityForgetPassTwoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 and id-mapped views at 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPassTwoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order follows the base class constructor, not slot order. For example,
        // againNewPass comes first but reads slot 5, which must be an EditText for the cast to
        // succeed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Removes the root's binding tag once it has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, reducing the all-ones flags to 0x1 and requesting a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A pending rebind exists whenever any flag bit is set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always reports success; no variable is kept.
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
            // Read and reset share one lock with invalidateAll. The copied value is unused because
            // nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
