/*
 * Declares the typed view holder for the R.layout.activity_violation_query screen: an app bar, a
 * progress bar, a RecyclerView and a toolbar. Static factories inflate or bind that layout through
 * ViewDataBinding library calls and cast the result to this type. A concrete subclass resolves the
 * four views and passes them to the protected constructor in alphabetical order: appbar, progress,
 * queryRecycler, toolbar. Callers typically use inflate(inflater) or bind(view).
 */
package com.galvalin.chezhu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.galvalin.chezhu.R;

public abstract class ActivityViolationQueryBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ProgressBar progress;
    /**
     * The RecyclerView is handed over as is; any adapter and layout manager must be set by the
     * caller after binding.
     */
    @NonNull
    public final RecyclerView queryRecycler;
    @NonNull
    public final Toolbar toolbar;

    /**
     * A subclass must pass the four views in exactly this order. Swapping two of them fails to
     * compile only where their types differ.
     */
    protected ActivityViolationQueryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, ProgressBar progress, RecyclerView queryRecycler, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.progress = progress;
        this.queryRecycler = queryRecycler;
        this.toolbar = toolbar;
    }

    /**
     * Delegates with the default component; attachToRoot decides whether the result joins root.
     */
    @NonNull
    public static ActivityViolationQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityViolationQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates the layout and creates its registered binding class together.
        return (ActivityViolationQueryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_violation_query, root, attachToRoot, component);
    }

    /**
     * Delegates with the default component to the overload that uses no parent.
     */
    @NonNull
    public static ActivityViolationQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityViolationQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root has no parent and is not attached; the caller adds it wherever needed.
        return (ActivityViolationQueryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_violation_query, null, false, component);
    }

    /**
     * Used for views already inflated elsewhere, with the default component.
     */
    public static ActivityViolationQueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityViolationQueryBinding bind(@NonNull View view, @Nullable Object component) {
        // The library locates or builds the binding for view under this layout id, and the result
        // is cast to this type.
        return (ActivityViolationQueryBinding)bind(component, view, R.layout.activity_violation_query);
    }
}
