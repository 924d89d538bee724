/*
 * Exposes the ten id-carrying views of the fragment_register layout as non-null public fields, and
 * offers static factories that inflate the layout or bind a view already made from it. Each
 * factory without a component argument fetches DataBindingUtil's default component and forwards to
 * the deprecated overload that takes it as an Object. Those overloads call into ViewDataBinding
 * with R.layout.fragment_register and cast the binding it returns to this type. The constructor
 * only stores the views it receives, and matching views to fields is left to the subclass.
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

public abstract class FragmentRegisterBinding extends ViewDataBinding {
    @NonNull
    public final TextView back;
    @NonNull
    public final TextView loginFinish;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Button registerBtn;
    @NonNull
    public final EditText registerCode;
    @NonNull
    public final EditText registerPass;
    @NonNull
    public final EditText registerPhone;
    @NonNull
    public final TextView registerText;
    @NonNull
    public final EditText requestPhone;
    @NonNull
    public final TextView timeCode;

    /**
     * Stores each view as given. Because back, loginFinish, registerText and timeCode are all
     * TextViews, only the caller's argument order makes each one reach the right field.
     */
    protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back,
                                      TextView loginFinish, ProgressBar progress, Button registerBtn,
                                      EditText registerCode, EditText registerPass, EditText registerPhone,
                                      TextView registerText, EditText requestPhone, TextView timeCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.loginFinish = loginFinish;
        this.progress = progress;
        this.registerBtn = registerBtn;
        this.registerCode = registerCode;
        this.registerPass = registerPass;
        this.registerPhone = registerPhone;
        this.registerText = registerText;
        this.requestPhone = requestPhone;
        this.timeCode = timeCode;
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root, and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_register and builds its binding in one call. The cast
        // expects that binding to be of this type.
        return (FragmentRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attach, so the caller must add the returned root to a view tree
        // itself.
        return (FragmentRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register, null, false, component);
    }

    public static FragmentRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here, not the view, decides which binding is built, so the view
        // must have been inflated from fragment_register.
        return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
    }
}
