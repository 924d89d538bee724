/*
 * Exposes seven views of the adapter_oil_pay layout (a plain View, a LinearLayout and five
 * TextViews) as public final fields, with static factories that inflate or bind that layout. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, both with R.layout.adapter_oil_pay, and the result is cast to this type.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent().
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

public abstract class AdapterOilPayBinding extends ViewDataBinding {
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout payBg;
    @NonNull
    public final TextView payOut;
    @NonNull
    public final TextView payTag;
    @NonNull
    public final TextView payZhekou;
    @NonNull
    public final TextView payZhekouDel;
    @NonNull
    public final TextView tvDiscount;

    /**
     * Stores the views a subclass passes in, in this parameter order; _localFieldCount is
     * forwarded to the parent as the number of observable fields.
     */
    protected AdapterOilPayBinding(Object _bindingComponent, View _root, int _localFieldCount, View line,
                                   LinearLayout payBg, TextView payOut, TextView payTag, TextView payZhekou,
                                   TextView payZhekouDel, TextView tvDiscount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.payBg = payBg;
        this.payOut = payOut;
        this.payTag = payTag;
        this.payZhekou = payZhekou;
        this.payZhekouDel = payZhekouDel;
        this.tvDiscount = tvDiscount;
    }

    /**
     * With attachToRoot false, root only contributes layout parameters and the inflated view is
     * not attached; a null root contributes none.
     */
    @NonNull
    public static AdapterOilPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterOilPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding built for R.layout.adapter_oil_pay is
        // not an AdapterOilPayBinding.
        return (AdapterOilPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_oil_pay, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterOilPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterOilPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the inflated root detached and without parent layout parameters.
        return (AdapterOilPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_oil_pay, null, false, component);
    }

    /**
     * Wraps a view already inflated from adapter_oil_pay, using the default component.
     */
    public static AdapterOilPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AdapterOilPayBinding bind(@NonNull View view, @Nullable Object component) {
        // Goes through the protected ViewDataBinding.bind with this layout id, then casts the
        // result.
        return (AdapterOilPayBinding)bind(component, view, R.layout.adapter_oil_pay);
    }
}
