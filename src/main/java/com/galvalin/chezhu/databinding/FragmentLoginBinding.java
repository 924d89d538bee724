/*
 * Exposes the seven views of the fragment_login layout as final typed fields, together with static
 * factories that produce this binding. The views are two EditTexts, a Button, three TextViews and
 * a ProgressBar. Every inflate overload finishes in ViewDataBinding.inflateInternal with
 * R.layout.fragment_login, and every bind overload finishes in ViewDataBinding.bind with the same
 * id. Overloads without a component argument substitute DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated forms.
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

public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView forget;
    @NonNull
    public final Button loginBtn;
    @NonNull
    public final TextView loginMsg;
    @NonNull
    public final EditText loginPass;
    @NonNull
    public final EditText loginPhone;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView registerText;

    /**
     * Parameters follow alphabetical field order, not the order of the subclass's id table, so the
     * subclass reorders its array slots when it calls this.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView forget,
                                   Button loginBtn, TextView loginMsg, EditText loginPass, EditText loginPhone,
                                   ProgressBar progress, TextView registerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forget = forget;
        this.loginBtn = loginBtn;
        this.loginMsg = loginMsg;
        this.loginPass = loginPass;
        this.loginPhone = loginPhone;
        this.progress = progress;
        this.registerText = registerText;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // In the three-argument form the caller chooses the parent and whether to attach; only the
        // component is defaulted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated two-argument overload, which inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }

    public static FragmentLoginBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_login, filling in the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
    }
}
