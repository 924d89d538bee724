/*
 * Gives typed access to four views of activity_order_list: a RadioGroup, a RecyclerView, a
 * ProgressBar and a Toolbar. A binding is obtained either by inflating the layout resource or by
 * binding a view tree already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated Object forms. The base class creates
 * the concrete subclass, which resolves the views and passes them to this constructor.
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
import android.widget.RadioGroup;

import com.galvalin.chezhu.R;

/**
 * The view fields are final and set once in the constructor, so each refers to the same view while
 * the binding lives.
 */
public abstract class ActivityOrderListBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup orderGroup;
    @NonNull
    public final RecyclerView orderRecycler;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores the views as given; the concrete subclass passes 0 local fields since it observes
     * nothing.
     */
    protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioGroup orderGroup, RecyclerView orderRecycler, ProgressBar progress, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderGroup = orderGroup;
        this.orderRecycler = orderRecycler;
        this.progress = progress;
        this.toolbar = toolbar;
    }

    /**
     * When attachToRoot is false, root only provides layout parameters and the caller attaches
     * getRoot() itself.
     */
    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The base class inflates R.layout.activity_order_list and returns the binding registered
        // for it, so the cast holds.
        return (ActivityOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root view gets no layout parameters until it is added somewhere.
        return (ActivityOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from activity_order_list, with the default component.
     */
    public static ActivityOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the base class' bind with this layout id and narrows the result.
        return (ActivityOrderListBinding)bind(component, view, R.layout.activity_order_list);
    }
}
