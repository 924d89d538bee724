/*
 * Gives typed access to three TextViews of the dialog_adapter_meal layout: money, num and time.
 * The inflate overloads create a new tree from the layout, and the bind overloads wrap an existing
 * root inflated from it. In both cases a concrete subclass resolves the three views and passes
 * them through the protected constructor into public final fields. Overloads that omit the
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which call ViewDataBinding.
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

/**
 * Abstract, so callers depend only on the three fields while a layout-specific subclass does the
 * lookup.
 */
public abstract class DialogAdapterMealBinding extends ViewDataBinding {
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView num;
    @NonNull
    public final TextView time;

    /**
     * All three views arrive already cast; the local field count tells the base class how many
     * observable fields it may watch.
     */
    protected DialogAdapterMealBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView money,
                                       TextView num, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.money = money;
        this.num = num;
        this.time = time;
    }

    /**
     * attachToRoot true adds the new tree under root; false uses root only for layout parameters.
     */
    @NonNull
    public static DialogAdapterMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DialogAdapterMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogAdapterMealBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_adapter_meal, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, leaving placement to the caller.
     */
    @NonNull
    public static DialogAdapterMealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DialogAdapterMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogAdapterMealBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_adapter_meal, null, false, component);
    }

    /**
     * The view must be the root of a dialog_adapter_meal tree, since the lookup uses that layout
     * id and the result is cast to this type.
     */
    public static DialogAdapterMealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DialogAdapterMealBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAdapterMealBinding)bind(component, view, R.layout.dialog_adapter_meal);
    }
}
