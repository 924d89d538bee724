/*
 * Holds the oil-selection row's two TextViews, oilName and oilNum, and provides static helpers to
 * obtain the binding. The inflate helpers inflate layout adapter_select_oil through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view of that layout through
 * ViewDataBinding.bind. The overloads without a component insert
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated Object-component variants.
 * Only the protected constructor assigns the two view fields.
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

public abstract class AdapterSelectOilBinding extends ViewDataBinding {
    /**
     * Both fields are final, so they keep the views passed in at construction for the binding's
     * lifetime.
     */
    @NonNull
    public final TextView oilName;
    @NonNull
    public final TextView oilNum;

    /**
     * The subclass passes the name view first and the number view second; both are TextViews, so a
     * swap would go unnoticed by the compiler.
     */
    protected AdapterSelectOilBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView oilName, TextView oilNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.oilName = oilName;
        this.oilNum = oilNum;
    }

    /**
     * attachToRoot true adds the row to root at once; false keeps it detached and uses root only
     * for layout params.
     */
    @NonNull
    public static AdapterSelectOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterSelectOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks adapter_select_oil, and the cast depends on that layout producing
        // this binding type.
        return (AdapterSelectOilBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_select_oil, root, attachToRoot, component);
    }

    /**
     * Delegates with a null parent and false, so the row is returned unattached.
     */
    @NonNull
    public static AdapterSelectOilBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterSelectOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AdapterSelectOilBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_select_oil, null, false, component);
    }

    /**
     * Wraps an already-inflated adapter_select_oil view, using the default component.
     */
    public static AdapterSelectOilBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AdapterSelectOilBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with the layout id and casts the result.
        return (AdapterSelectOilBinding)bind(component, view, R.layout.adapter_select_oil);
    }
}
