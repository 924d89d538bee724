/*
 * Builds the concrete binding for activity_order_detail by finding every id-tagged view in one
 * walk of the inflated tree and passing them to the abstract parent in its field order. A static
 * table maps each view id to a slot in a 22-entry array, with slot 0 holding the FrameLayout root.
 * The class stores no variables and observes no fields, so its binding cycle only tracks one dirty
 * bit. The constructor sets that bit, and executeBindings clears it without writing to any view.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galvalin.chezhu.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    /**
     * Null tells mapBindings there are no included layouts to bind here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 21 and slot 0 is kept for the root, so the array size given to
        // mapBindings must be the highest slot plus one, here 22.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id toolbar lands in bindings[1], which the private
        // constructor casts to Toolbar and passes as the toolbar argument.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.orderDetailStatus, 2);
        sViewsWithIds.put(R.id.orderDetailTitle, 3);
        sViewsWithIds.put(R.id.titleType, 4);
        sViewsWithIds.put(R.id.orderDetailType, 5);
        sViewsWithIds.put(R.id.titleNum, 6);
        sViewsWithIds.put(R.id.orderDetailOilNum, 7);
        sViewsWithIds.put(R.id.orderDetailMonth, 8);
        sViewsWithIds.put(R.id.orderDetailContent, 9);
        sViewsWithIds.put(R.id.orderDetailCoupon, 10);
        sViewsWithIds.put(R.id.orderDetailPrice, 11);
        sViewsWithIds.put(R.id.orderDetailNum, 12);
        sViewsWithIds.put(R.id.orderDetailWX, 13);
        sViewsWithIds.put(R.id.orderDetailTime, 14);
        sViewsWithIds.put(R.id.orderDetailPlanNum, 15);
        sViewsWithIds.put(R.id.orderDetailDialog, 16);
        sViewsWithIds.put(R.id.tvPayAgreement, 17);
        sViewsWithIds.put(R.id.layoutPay, 18);
        sViewsWithIds.put(R.id.btnDeleteOrder, 19);
        sViewsWithIds.put(R.id.btnPayOrder, 20);
        sViewsWithIds.put(R.id.progress, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityOrderDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills each slot named in sViewsWithIds before the
        // private constructor reads the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order: bindings[19]
        // (btnDeleteOrder) comes first and bindings[1] (toolbar) is next to last. A wrong index
        // here would store the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the layout root; the cast fails unless that root is a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's tag before setRootTag below stores the binding on the root.
        this.mboundView0.setTag(null);
        // Records this binding on root so that lookups such as DataBindingUtil.getBinding can find
        // it later.
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags goes from all ones to 0x1 and a
        // first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flags under the lock on this, the same lock hasPendingBindings and
        // executeBindings take, because a plain long write is not guaranteed to be atomic.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind; this call is made after the lock has been
        // released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or any invalidateAll until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps no reference to the value; this class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so an invalidateAll that arrives
            // afterwards sets them again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
