/*
 * Binding type for the activity_replace_phone layout, holding typed references to its progress
 * bar, button, two edit fields, two text views and toolbar. It has no bindable variables. The
 * static factories either inflate the layout or wrap an existing view, and return the concrete
 * binding cast to this type. Each overload without a component argument supplies DataBindingUtil's
 * default component and forwards to the deprecated form that takes it as Object.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvalin.chezhu.R;

public abstract class ActivityReplacePhoneBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Button replaceBtn;
    @NonNull
    public final EditText replaceCode;
    @NonNull
    public final EditText replaceNewPhone;
    @NonNull
    public final TextView replacePhone;
    @NonNull
    public final TextView timeCode;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Views come in already resolved by the subclass, in a fixed parameter order that its casts
     * must follow. The fields are final, so the references never change afterwards.
     */
    protected ActivityReplacePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progress, Button replaceBtn, EditText replaceCode, EditText replaceNewPhone,
            TextView replacePhone, TextView timeCode, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.replaceBtn = replaceBtn;
        this.replaceCode = replaceCode;
        this.replaceNewPhone = replaceNewPhone;
        this.replacePhone = replacePhone;
        this.timeCode = timeCode;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. root, if given, supplies layout parameters, and
        // with attachToRoot true it also becomes the parent of the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityReplacePhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_replace_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false for attach, so the new view has no parent layout parameters
        // and must be added by the caller.
        return (ActivityReplacePhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_replace_phone, null, false, component);
    }

    public static ActivityReplacePhoneBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_replace_phone instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityReplacePhoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityReplacePhoneBinding)bind(component, view, R.layout.activity_replace_phone);
    }
}
