/*
 * Exposes five TextViews of the adapter_order_info layout as public final fields and provides
 * static factories that inflate or bind that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind, both with
 * R.layout.adapter_order_info, and the result is cast to this type. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Subclasses hand the views in through the
 * protected constructor.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvalin.chezhu.R;

public abstract class AdapterOrderInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView orderAdapterEndTime;
    @NonNull
    public final TextView orderAdapterNum;
    @NonNull
    public final TextView orderAdapterPayTime;
    @NonNull
    public final TextView orderAdapterPrice;
    @NonNull
    public final TextView orderAdapterTitle;

    /**
     * Stores the five TextViews a subclass supplies, in this order; _localFieldCount is passed to
     * the parent as the number of observable fields to track.
     */
    protected AdapterOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView orderAdapterEndTime, TextView orderAdapterNum,
                                      TextView orderAdapterPayTime, TextView orderAdapterPrice,
                                      TextView orderAdapterTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderAdapterEndTime = orderAdapterEndTime;
        this.orderAdapterNum = orderAdapterNum;
        this.orderAdapterPayTime = orderAdapterPayTime;
        this.orderAdapterPrice = orderAdapterPrice;
        this.orderAdapterTitle = orderAdapterTitle;
    }

    /**
     * When attachToRoot is false, root serves only for layout parameters and the inflated view is
     * not added to it; a null root supplies none.
     */
    @NonNull
    public static AdapterOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for
        // R.layout.adapter_order_info is not an AdapterOrderInfoBinding.
        return (AdapterOrderInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_order_info, root, attachToRoot, component);
    }

    /**
     * Same as giving a null parent with attachToRoot false, using the default component.
     */
    @NonNull
    public static AdapterOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the inflated root is neither attached nor given layout parameters
        // from a parent.
        return (AdapterOrderInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_order_info, null, false, component);
    }

    /**
     * Wraps a view already inflated from adapter_order_info, using the default component.
     */
    public static AdapterOrderInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AdapterOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the protected ViewDataBinding.bind with this layout id, then casts the
        // result to this type.
        return (AdapterOrderInfoBinding)bind(component, view, R.layout.adapter_order_info);
    }
}
