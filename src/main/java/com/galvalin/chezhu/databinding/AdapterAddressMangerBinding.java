/*
 * Holds the four TextViews of the adapter_address_manger layout and offers static methods that
 * inflate it or attach to an existing tree. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * call ViewDataBinding and cast the result. The protected constructor stores the views that the
 * concrete subclass found, so callers can fill them directly.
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

public abstract class AdapterAddressMangerBinding extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor, so it keeps pointing at the same
     * TextView for the binding's lifetime.
     */
    @NonNull
    public final TextView mangerAdd;
    @NonNull
    public final TextView mangerDefault;
    @NonNull
    public final TextView mangerName;
    @NonNull
    public final TextView mangerPhone;

    /**
     * _localFieldCount is passed to ViewDataBinding to size its table of observed fields.
     */
    protected AdapterAddressMangerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView mangerAdd, TextView mangerDefault, TextView mangerName,
                                          TextView mangerPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mangerAdd = mangerAdd;
        this.mangerDefault = mangerDefault;
        this.mangerName = mangerName;
        this.mangerPhone = mangerPhone;
    }

    @NonNull
    public static AdapterAddressMangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Called with a RecyclerView as root and attachToRoot false, the inflated view takes
        // layout params from that parent but is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterAddressMangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding class registered for
        // R.layout.adapter_address_manger.
        return (AdapterAddressMangerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_address_manger, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterAddressMangerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterAddressMangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout params from one.
        return (AdapterAddressMangerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_address_manger, null, false, component);
    }

    public static AdapterAddressMangerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AdapterAddressMangerBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a binding already stored on view, else builds one for adapter_address_manger; the
        // view must be that layout's root.
        return (AdapterAddressMangerBinding)bind(component, view, R.layout.adapter_address_manger);
    }
}
