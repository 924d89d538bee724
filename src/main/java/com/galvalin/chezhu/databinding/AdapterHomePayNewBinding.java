/*
 * Exposes the four TextViews of the adapter_home_pay_new layout as public final fields and offers
 * static factories that create this binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, both with
 * R.layout.adapter_home_pay_new, and the result is cast to this type. Overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class AdapterHomePayNewBinding extends ViewDataBinding {
    @NonNull
    public final TextView homeMonth;
    @NonNull
    public final TextView homeMonthPrice;
    @NonNull
    public final TextView homeSavePrice;
    @NonNull
    public final TextView title;

    /**
     * Keeps the TextViews a subclass passes in; _localFieldCount goes to the parent as the number
     * of observable fields to track.
     */
    protected AdapterHomePayNewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView homeMonth,
                                       TextView homeMonthPrice, TextView homeSavePrice, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeMonth = homeMonth;
        this.homeMonthPrice = homeMonthPrice;
        this.homeSavePrice = homeSavePrice;
        this.title = title;
    }

    /**
     * When attachToRoot is false, root only provides layout parameters and the new view is not
     * added to it.
     */
    @NonNull
    public static AdapterHomePayNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterHomePayNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the binding made for R.layout.adapter_home_pay_new is not
        // of this type.
        return (AdapterHomePayNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_home_pay_new, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterHomePayNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterHomePayNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the inflated root is neither attached nor given layout parameters
        // from a parent.
        return (AdapterHomePayNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_home_pay_new, null, false, component);
    }

    public static AdapterHomePayNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AdapterHomePayNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Goes through the protected ViewDataBinding.bind for this layout id, then casts the
        // result.
        return (AdapterHomePayNewBinding)bind(component, view, R.layout.adapter_home_pay_new);
    }
}
