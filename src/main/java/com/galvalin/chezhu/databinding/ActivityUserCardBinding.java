/*
 * Exposes the five views of the activity_user_card layout and one bindable boolean, progress, plus
 * static entry points that inflate the layout or attach to an existing tree. The overloads without
 * a component fetch DataBindingUtil's default component and forward to the overloads that take
 * one. Those overloads call ViewDataBinding and cast the result. Reads of progress go through
 * getProgress. Writes go through the abstract setProgress, whose implementation marks the binding
 * dirty so the views are refreshed.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvalin.chezhu.R;

public abstract class ActivityUserCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView addOil;
    @NonNull
    public final CheckBox oilCheckManger;
    @NonNull
    public final RecyclerView oilRecycler;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected boolean mProgress;

    /**
     * The view arguments arrive in the order the subclass casts them; _localFieldCount goes to
     * ViewDataBinding to size its table of observed fields.
     */
    protected ActivityUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addOil, CheckBox oilCheckManger, RecyclerView oilRecycler, ProgressBar progress,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addOil = addOil;
        this.oilCheckManger = oilCheckManger;
        this.oilRecycler = oilRecycler;
        this.progress = progress;
        this.toolbar = toolbar;
    }

    /**
     * Returns the last value passed to setProgress, or false if none was passed.
     */
    public boolean getProgress() {
        return mProgress;
    }

    @NonNull
    public static ActivityUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component, which is null if DataBindingUtil.setDefaultComponent was
        // never called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityUserCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: with no parent and attachToRoot false, the caller must add the root
        // view itself.
        return (ActivityUserCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_card, null, false, component);
    }

    public static ActivityUserCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityUserCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already stored on view when there is one; otherwise builds one for
        // activity_user_card, so the view must be that layout's root.
        return (ActivityUserCardBinding)bind(component, view, R.layout.activity_user_card);
    }

    /**
     * The implementation stores the value in mProgress and requests a rebind so the progress bar
     * reflects it.
     */
    public abstract void setProgress(boolean Progress);
}
