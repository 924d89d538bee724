/*
 * Holds the seven views of the fragment_msg_login layout as final fields, set once by the
 * protected constructor: two EditTexts, a Button, three TextViews and a ProgressBar. The static
 * inflate and bind overloads form two chains. The forms without a component argument add
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms. Those pass
 * R.layout.fragment_msg_login to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast
 * the result to this type.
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

public abstract class FragmentMsgLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button loginBtn;
    @NonNull
    public final EditText loginCode;
    @NonNull
    public final EditText loginPhone;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView registerText;
    @NonNull
    public final TextView timeCode;
    @NonNull
    public final TextView userPass;

    /**
     * Arguments come in alphabetical field order, loginBtn first and userPass last, independent of
     * the slot numbers the subclass assigns.
     */
    protected FragmentMsgLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button loginBtn,
                                      EditText loginCode, EditText loginPhone, ProgressBar progress,
                                      TextView registerText, TextView timeCode, TextView userPass) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginBtn = loginBtn;
        this.loginCode = loginCode;
        this.loginPhone = loginPhone;
        this.progress = progress;
        this.registerText = registerText;
        this.timeCode = timeCode;
        this.userPass = userPass;
    }

    @NonNull
    public static FragmentMsgLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach choice straight through; only the component is
        // defaulted here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentMsgLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding created for fragment_msg_login.
        return (FragmentMsgLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_msg_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMsgLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentMsgLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (FragmentMsgLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_msg_login, null, false, component);
    }

    public static FragmentMsgLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentMsgLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Because of the argument types, this resolves to ViewDataBinding's static bind(component,
        // view, layoutId), not to the two-argument overloads here.
        return (FragmentMsgLoginBinding)bind(component, view, R.layout.fragment_msg_login);
    }
}
