/*
 * Typed binding for the activity_address_manger layout. It exposes a RecyclerView, a progress bar
 * and a toolbar. Each inflate overload and bind ends in ViewDataBinding with
 * R.layout.activity_address_manger, and the library creates the concrete subclass. That subclass
 * passes the views it found to the protected constructor. Overloads that take no component use
 * DataBindingUtil's default component.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.galvalin.chezhu.R;

public abstract class ActivityAddressMangerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView mangerRecycler;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Views are passed in alphabetical field order (mangerRecycler, progress, toolbar), not layout
     * order.
     */
    protected ActivityAddressMangerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView mangerRecycler, ProgressBar progress, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mangerRecycler = mangerRecycler;
        this.progress = progress;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityAddressMangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout parameters, and attachToRoot decides whether the inflated layout is
        // also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityAddressMangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is needed because inflateInternal returns the base binding type.
        return (ActivityAddressMangerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_address_manger, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddressMangerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned tree is detached and the caller must add getRoot()
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityAddressMangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAddressMangerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_address_manger, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_address_manger rather than inflating a new one.
     */
    public static ActivityAddressMangerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityAddressMangerBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding through the layout id, in the same way as inflate.
        return (ActivityAddressMangerBinding)bind(component, view, R.layout.activity_address_manger);
    }
}
