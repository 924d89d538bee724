/*
 * Exposes the four id-carrying views of the fragment_request_phone layout as non-null fields, and
 * offers static factories that inflate the layout or bind an existing view of it. Each factory
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * deprecated overload that takes it as an Object. That overload calls into ViewDataBinding with
 * R.layout.fragment_request_phone and casts the result. The fields are filled only through the
 * protected constructor, by the subclass that resolves the views.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvalin.chezhu.R;

public abstract class FragmentRequestPhoneBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Button requestBtn;
    @NonNull
    public final TextView requestNext;
    @NonNull
    public final EditText requestPhone;

    /**
     * Stores the views as given, so the caller must supply them in this parameter order.
     */
    protected FragmentRequestPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ProgressBar progress, Button requestBtn, TextView requestNext,
                                          EditText requestPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.requestBtn = requestBtn;
        this.requestNext = requestNext;
        this.requestPhone = requestPhone;
    }

    @NonNull
    public static FragmentRequestPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, and attachToRoot decides whether the new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentRequestPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding built for fragment_request_phone being of this type.
        return (FragmentRequestPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_request_phone, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRequestPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentRequestPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned root is detached and the caller must place
        // it.
        return (FragmentRequestPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_request_phone, null, false, component);
    }

    public static FragmentRequestPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentRequestPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id given here, not the view, picks which binding is made, so the view is
        // expected to come from fragment_request_phone.
        return (FragmentRequestPhoneBinding)bind(component, view, R.layout.fragment_request_phone);
    }
}
