/*
 * Concrete binding for the direct-pay layout. The public constructor has mapBindings walk the
 * inflated view tree and fill a 30-slot array, placing each view whose id appears in sViewsWithIds
 * at its mapped slot. The private constructor then casts those slots into the base class's view
 * fields. The layout has no binding variables or observed fields, so the dirty-flag cycle moves no
 * data into views: invalidateAll sets a flag, requestRebind schedules executeBindings, and
 * executeBindings clears it. That flag word is the only mutable shared state, and every access to
 * it synchronizes on the binding.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galvalin.chezhu.R;

public class ActivityDirectPayBindingImpl extends ActivityDirectPayBinding {

    /**
     * Stays null because mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots 0 and 1 are not listed; they
        // hold the two bound LinearLayouts that the constructor reads as mboundView0 and
        // mboundView1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        // The toolbar id comes from the xdroidmvp library's R class, not the app's. mapBindings
        // matches on the id value, so the layout's toolbar must carry that id or slot 3 stays
        // empty.
        sViewsWithIds.put(cn.droidlover.xdroidmvp.R.id.toolbar, 3);
        sViewsWithIds.put(R.id.select_linear, 4);
        sViewsWithIds.put(R.id.select_img, 5);
        sViewsWithIds.put(R.id.select_name, 6);
        sViewsWithIds.put(R.id.select_card, 7);
        sViewsWithIds.put(R.id.un_select_linear, 8);
        sViewsWithIds.put(R.id.payReciveCard, 9);
        sViewsWithIds.put(R.id.payIv, 10);
        sViewsWithIds.put(R.id.payMoney, 11);
        sViewsWithIds.put(R.id.payDel, 12);
        sViewsWithIds.put(R.id.payAdd, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.payMealTitle, 15);
        sViewsWithIds.put(R.id.payRecycler, 16);
        sViewsWithIds.put(R.id.payYuanPrice, 17);
        sViewsWithIds.put(R.id.payNewPrice, 18);
        sViewsWithIds.put(R.id.payInfoLayout, 19);
        sViewsWithIds.put(R.id.payMonth, 20);
        sViewsWithIds.put(R.id.next2, 21);
        sViewsWithIds.put(R.id.payCouponLayout, 22);
        sViewsWithIds.put(R.id.payCouponNum, 23);
        sViewsWithIds.put(R.id.progress, 24);
        sViewsWithIds.put(R.id.payCon, 25);
        sViewsWithIds.put(R.id.all, 26);
        sViewsWithIds.put(R.id.payAllPrice, 27);
        sViewsWithIds.put(R.id.paySave, 28);
        sViewsWithIds.put(R.id.pay, 29);
    };
    /**
     * The root LinearLayout, read from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityDirectPayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size, covering slots 0 through 29; 29 is the highest mapped slot, used
        // by pay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityDirectPayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing is observed, which matches onFieldChange
        // returning false. Each cast must match the view's type in the layout. For example,
        // bindings[11] holds the view with id payMoney and must be an EditText, or a
        // ClassCastException aborts construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (android.support.design.widget.AppBarLayout) bindings[2]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the bound view once it has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root, so the root view can later be mapped back to it.
        setRootTag(root);
        // The field initializer has already set all flag bits; this narrows them to 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing anything.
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
            // The flags are read and reset under the lock so that a concurrent invalidateAll is
            // not lost. The value read is never used, because there are no expressions to
            // evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
