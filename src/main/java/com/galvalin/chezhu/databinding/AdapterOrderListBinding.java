/*
 * Gives callers typed access to the three TextViews of the order-list row and static ways to
 * obtain the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with layout
 * adapter_order_list, and bind ends in ViewDataBinding.bind with the same layout id. The short
 * overloads supply DataBindingUtil.getDefaultComponent() as the component. The concrete subclass
 * passes the views to the protected constructor, which stores them in public final fields that are
 * never reassigned.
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

public abstract class AdapterOrderListBinding extends ViewDataBinding {
    @NonNull
    public final TextView orderListPrice;
    @NonNull
    public final TextView orderListTime;
    @NonNull
    public final TextView orderListTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the concrete subclass passes 0 because it
     * observes no fields.
     */
    protected AdapterOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView orderListPrice, TextView orderListTime, TextView orderListTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderListPrice = orderListPrice;
        this.orderListTime = orderListTime;
        this.orderListTitle = orderListTitle;
    }

    /**
     * attachToRoot follows LayoutInflater rules: true adds the inflated row to root, and false
     * only uses root to build the row's layout params.
     */
    @NonNull
    public static AdapterOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects what is inflated, and the cast relies on that layout producing a
        // binding of this type.
        return (AdapterOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_order_list, root, attachToRoot, component);
    }

    /**
     * Goes through the overload that passes a null parent and attachToRoot false, so the row comes
     * back detached and without layout params from a parent.
     */
    @NonNull
    public static AdapterOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AdapterOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_order_list, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from adapter_order_list and uses the default
     * component.
     */
    public static AdapterOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AdapterOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the layout id to ViewDataBinding.bind and casts the binding it returns.
        return (AdapterOrderListBinding)bind(component, view, R.layout.adapter_order_list);
    }
}
