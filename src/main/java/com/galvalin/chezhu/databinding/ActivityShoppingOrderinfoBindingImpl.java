/*
 * Binding for activity_shopping_orderinfo that resolves thirteen id-bearing views and passes them
 * to its base constructor. They are an app bar, a toolbar, a title text, two radio groups, six
 * radio buttons, a RecyclerView and a progress bar. No expression is bound. The constructor tags
 * the root and calls invalidateAll, and each later rebind pass only clears the pending bit.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galvalin.chezhu.R;

public class ActivityShoppingOrderinfoBindingImpl extends ActivityShoppingOrderinfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 follow this table, with mboundView0 in slot 0, giving the 14 entries
        // mapBindings is asked for. A new id needs the next free slot and a matching cast.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.topRadio, 4);
        sViewsWithIds.put(R.id.orderShop, 5);
        sViewsWithIds.put(R.id.orderCard, 6);
        sViewsWithIds.put(R.id.orderGroup, 7);
        sViewsWithIds.put(R.id.orderYiUse, 8);
        sViewsWithIds.put(R.id.orderGoods, 9);
        sViewsWithIds.put(R.id.orderExpired, 10);
        sViewsWithIds.put(R.id.orderSure, 11);
        sViewsWithIds.put(R.id.orderRecycler, 12);
        sViewsWithIds.put(R.id.progress, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityShoppingOrderinfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingOrderinfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The app bar
        // from slot 1 comes first, the radio button in slot 6 second, and the title text from slot
        // 3 last.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.ProgressBar) bindings[13]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, standing for a full refresh.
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
        // Every id is reported as set and nothing is stored.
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
            // Clearing inside the lock means hasPendingBindings returns false once a pass has
            // begun.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
