/*
 * Exposes the views of the adapter_direct_pay layout as public final fields and offers static
 * factories that inflate or bind that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.adapter_direct_pay, and
 * casts the result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Subclasses supply the views through the protected
 * constructor.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalin.chezhu.R;

public abstract class AdapterDirectPayBinding extends ViewDataBinding {
    @NonNull
    public final View direct1;
    @NonNull
    public final View direct2;
    @NonNull
    public final LinearLayout directBg;
    @NonNull
    public final TextView directNewPrice;
    @NonNull
    public final TextView directPrice;

    /**
     * Stores the views handed in by a subclass; _localFieldCount tells the parent how many
     * observable fields to track.
     */
    protected AdapterDirectPayBinding(Object _bindingComponent, View _root, int _localFieldCount, View direct1,
                                      View direct2, LinearLayout directBg, TextView directNewPrice, TextView directPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.direct1 = direct1;
        this.direct2 = direct2;
        this.directBg = directBg;
        this.directNewPrice = directNewPrice;
        this.directPrice = directPrice;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the inflated view is
     * not added to it; a null root gives no parameters.
     */
    @NonNull
    public static AdapterDirectPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterDirectPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for
        // R.layout.adapter_direct_pay is not an AdapterDirectPayBinding.
        return (AdapterDirectPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_direct_pay, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterDirectPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterDirectPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated root is not attached and gets no layout parameters
        // from a parent.
        return (AdapterDirectPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_direct_pay, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from adapter_direct_pay, using the default component.
     */
    public static AdapterDirectPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AdapterDirectPayBinding bind(@NonNull View view, @Nullable Object component) {
        // Goes through the protected ViewDataBinding.bind with this layout id, then casts the
        // result to this type.
        return (AdapterDirectPayBinding)bind(component, view, R.layout.adapter_direct_pay);
    }
}
