/*
 * Exposes the seven TextViews of the violation-processing row, which show city, deduction, info,
 * location, money, number and time. The row can be obtained either by inflating layout
 * adapter_process_violation or by wrapping an existing view of that layout. The inflate overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and defer to the
 * Object-component versions, which call ViewDataBinding.inflateInternal. bind takes the same route
 * through ViewDataBinding.bind. The protected constructor is the only place the view fields are
 * assigned.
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

public abstract class AdapterProcessViolationBinding extends ViewDataBinding {
    /**
     * Each of the seven fields is final and is filled only from the matching constructor argument.
     */
    @NonNull
    public final TextView processCity;
    @NonNull
    public final TextView processDeduction;
    @NonNull
    public final TextView processInfo;
    @NonNull
    public final TextView processLocation;
    @NonNull
    public final TextView processMoney;
    @NonNull
    public final TextView processNum;
    @NonNull
    public final TextView processTime;

    /**
     * The parameters are in alphabetical order of the field names, and the subclass must pass
     * views in exactly this order, because the seven TextView parameters share one type and a swap
     * would still compile.
     */
    protected AdapterProcessViolationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             TextView processCity, TextView processDeduction, TextView processInfo,
                                             TextView processLocation, TextView processMoney, TextView processNum,
                                             TextView processTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.processCity = processCity;
        this.processDeduction = processDeduction;
        this.processInfo = processInfo;
        this.processLocation = processLocation;
        this.processMoney = processMoney;
        this.processNum = processNum;
        this.processTime = processTime;
    }

    /**
     * With attachToRoot true, the row is added to root; with false, root only supplies layout
     * params and the caller adds the row later.
     */
    @NonNull
    public static AdapterProcessViolationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterProcessViolationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML is inflated; the cast expects the binding created for that
        // layout.
        return (AdapterProcessViolationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_process_violation, root, attachToRoot, component);
    }

    /**
     * Delegates with a null parent and attachToRoot false, so the returned row is not attached to
     * any view group.
     */
    @NonNull
    public static AdapterProcessViolationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterProcessViolationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AdapterProcessViolationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_process_violation, null, false, component);
    }

    /**
     * For a view inflated earlier from adapter_process_violation; the default component is filled
     * in.
     */
    public static AdapterProcessViolationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AdapterProcessViolationBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id to ViewDataBinding.bind and casts the binding it returns.
        return (AdapterProcessViolationBinding)bind(component, view, R.layout.adapter_process_violation);
    }
}
