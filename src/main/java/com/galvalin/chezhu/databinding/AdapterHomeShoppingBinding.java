/*
 * Exposes three TextViews and an ImageView of the adapter_home_shopping layout as public final
 * fields, plus static factories that inflate or bind that layout. Each inflate overload calls
 * ViewDataBinding.inflateInternal and each bind overload calls ViewDataBinding.bind, both with
 * R.layout.adapter_home_shopping, and casts the result to this type. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.galvalin.chezhu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvalin.chezhu.R;

public abstract class AdapterHomeShoppingBinding extends ViewDataBinding {
    @NonNull
    public final TextView homeContent;
    @NonNull
    public final ImageView homeIv;
    @NonNull
    public final TextView homeNum;
    @NonNull
    public final TextView homePrice;

    /**
     * Stores the views a subclass supplies; _localFieldCount is handed to the parent as the count
     * of observable fields.
     */
    protected AdapterHomeShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView homeContent, ImageView homeIv, TextView homeNum, TextView homePrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeContent = homeContent;
        this.homeIv = homeIv;
        this.homeNum = homeNum;
        this.homePrice = homePrice;
    }

    /**
     * With attachToRoot false, root is used only for layout parameters and the inflated view stays
     * detached.
     */
    @NonNull
    public static AdapterHomeShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterHomeShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding built for
        // R.layout.adapter_home_shopping is some other type.
        return (AdapterHomeShoppingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_home_shopping, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterHomeShoppingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterHomeShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent means the root is not attached and gets no layout parameters from
        // a parent.
        return (AdapterHomeShoppingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_home_shopping, null, false, component);
    }

    /**
     * Wraps a view already inflated from adapter_home_shopping, using the default component.
     */
    public static AdapterHomeShoppingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AdapterHomeShoppingBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves through the protected ViewDataBinding.bind with this layout id before casting.
        return (AdapterHomeShoppingBinding)bind(component, view, R.layout.adapter_home_shopping);
    }
}
