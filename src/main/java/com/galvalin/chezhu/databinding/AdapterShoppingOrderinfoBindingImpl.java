/*
 * Fills the abstract binding's fields from an adapter_shopping_orderinfo tree and tracks rebind
 * state for a layout that has no binding expressions. The constructor walks the tree once with
 * mapBindings, using sViewsWithIds to put each view into a numbered slot, then casts those slots
 * into the superclass fields. A dirty-flag word guarded by this object's lock records whether a
 * rebind is pending. invalidateAll sets the flag and executeBindings clears it, with no writes to
 * any view in between.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galvalin.chezhu.R;

public class AdapterShoppingOrderinfoBindingImpl extends AdapterShoppingOrderinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the highest slot is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderAdapterIv, 1);
        sViewsWithIds.put(R.id.orderAdapterContent, 2);
        sViewsWithIds.put(R.id.orderAdapterTime, 3);
        sViewsWithIds.put(R.id.orderAdapterPrice, 4);
        sViewsWithIds.put(R.id.orderAdapterBtn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterShoppingOrderinfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is one slot for the root plus one for each of the five id-mapped
        // views. sIncludes is null because the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterShoppingOrderinfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must match sViewsWithIds: bindings[5] is orderAdapterBtn because its
        // id maps to 5. Each cast must match the widget type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's plain view tag to null after mapBindings has read it. setRootTag then
        // links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags; invalidateAll narrows it
        // to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses, so any nonzero value means a rebind
                // is pending.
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
        // The layout declares no variables, so the id and value are ignored and the method returns
        // true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the constructor passed a local field count of 0, so a field
        // change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroes the flags under the lock. The copied value is never read afterward, since there
        // are no expressions to evaluate; a run only ends the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
