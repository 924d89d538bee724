package com.galvalin.chezhu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.galvalin.chezhu.R;

public abstract class ActivityForgetPassTwoBinding extends ViewDataBinding {

    @NonNull
    public final EditText againNewPass;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final EditText forgetNewPass;

    @NonNull
    public final View line;

    @NonNull
    public final View line1;

    @NonNull
    public final Toolbar toolbar;

    protected ActivityForgetPassTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText againNewPass, AppBarLayout appbar, Button confirmBtn, EditText forgetNewPass,
        View line, View line1, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.againNewPass = againNewPass;
        this.appbar = appbar;
        this.confirmBtn = confirmBtn;
        this.forgetNewPass = forgetNewPass;
        this.line = line;
        this.line1 = line1;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityForgetPassTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object
     * because it is used in Data Binding-generated
     * code and is not supposed to be called from the user code. Calling this method
     * explicitly from the user code may
     * raise {@code java.lang.ClassCastException} or
     * {@code java.lang.NullPointerException}.
     *
     * @Deprecated Use {@link android.databinding.DataBindingUtil#inflate(LayoutInflater,
     * int, ViewGroup, boolean, DataBindingComponent)}.
     */
    @NonNull
    @Deprecated
    public static ActivityForgetPassTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding
            .<ActivityForgetPassTwoBinding>inflateInternal(inflater, R.layout.activity_forget_pass_two, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForgetPassTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object
     * because it is used in Data Binding-generated
     * code and is not supposed to be called from the user code. Calling this method
     * explicitly from the user code may
     * raise {@code java.lang.ClassCastException} or
     * {@code java.lang.NullPointerException}.
     *
     * @Deprecated Use {@link android.databinding.DataBindingUtil#inflate(LayoutInflater,
     * int, ViewGroup, boolean, DataBindingComponent)}.
     */
    @NonNull
    @Deprecated
    public static ActivityForgetPassTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding
            .<ActivityForgetPassTwoBinding>inflateInternal(inflater, R.layout.activity_forget_pass_two, null, false, component);
    }

    public static ActivityForgetPassTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object
     * because it is used in Data Binding-generated
     * code and is not supposed to be called from the user code. Calling this method
     * explicitly from the user code may
     * raise {@code java.lang.ClassCastException} or
     * {@code java.lang.NullPointerException}.
     *
     * @Deprecated Use {@link android.databinding.DataBindingUtil#setContentView(android.app.Activity,
     * int, DataBindingComponent)} or {@link android.databinding.DataBindingUtil#bind(View,
     * DataBindingComponent)}.
     */
    @Deprecated
    public static ActivityForgetPassTwoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityForgetPassTwoBinding)bind(component, view, R.layout.activity_forget_pass_two);
    }
}
