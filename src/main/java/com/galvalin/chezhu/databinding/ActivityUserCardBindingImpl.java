/*
 * Binds the activity_user_card tree and keeps the progress bar's visibility in step with the
 * progress property. setProgress stores the value, sets dirty bit 0x1, notifies listeners and
 * requests a rebind; invalidateAll sets bit 0x2 instead. When executeBindings runs, it takes and
 * clears the flags under the lock. If either bit was set, it hides the ProgressBar for true and
 * shows it for false. hasPendingBindings reports whether any bit is still set.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galvalin.chezhu.BR;
import com.galvalin.chezhu.R;

public class ActivityUserCardBindingImpl extends ActivityUserCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 must match the indexes cast in the private constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.oilCheckManger, 2);
        sViewsWithIds.put(R.id.oilRecycler, 3);
        sViewsWithIds.put(R.id.addOil, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityUserCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, which makes the ProgressBar visible because
        // mProgress is still false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.progress is accepted; any other id returns false and changes nothing. The cast
        // unboxes, so a null or non-Boolean value throws.
        if (BR.progress == variableId) {
            setProgress((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgress(boolean Progress) {
        // The field is written before the flag, so the pass that the flag triggers sees the new
        // value.
        this.mProgress = Progress;
        synchronized(this) {
            // OR keeps bit 0x2 if a full rebind is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for BR.progress hear of the change before the views are updated.
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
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
            // Because the copy and clear happen inside the lock, a setProgress call that arrives
            // during this pass sets the bit again and causes another pass.
            mDirtyFlags = 0;
        }
        boolean progress = mProgress;
        int progressViewGONEViewVISIBLE = 0;

        // The 0x3 mask tests both bits. After setProgress(true) the flags are 0x1, 0x1 & 0x3 is
        // nonzero, and the result is View.GONE. After invalidateAll alone with mProgress false,
        // the flags are 0x2 and the result is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                progressViewGONEViewVISIBLE = ((progress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.progress.setVisibility(progressViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
}
