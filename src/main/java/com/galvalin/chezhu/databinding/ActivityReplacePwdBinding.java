/*
 * Binding type for activity_replace_pwd, exposing its progress bar, button, three edit fields and
 * toolbar as final fields, with no bindable variables. The inflate and bind factories go through
 * ViewDataBinding.inflateInternal or bind with the layout id and cast the result to this type.
 * Overloads without a component fill in DataBindingUtil's default before delegating.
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

import com.galvalin.chezhu.R;

public abstract class ActivityReplacePwdBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Button replaceBtn;
    @NonNull
    public final EditText replaceNewPwd;
    @NonNull
    public final EditText replaceNews;
    @NonNull
    public final EditText replacePwd;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Receives views already looked up by the subclass. Parameter order is fixed and the subclass
     * casts must line up with it; there, replaceNewPwd and replaceNews come from slots 3 and 4.
     */
    protected ActivityReplacePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progress, Button replaceBtn, EditText replaceNewPwd, EditText replaceNews,
            EditText replacePwd, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.replaceBtn = replaceBtn;
        this.replaceNewPwd = replaceNewPwd;
        this.replaceNews = replaceNews;
        this.replacePwd = replacePwd;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityReplacePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root becomes the parent of the inflated view; otherwise root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityReplacePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityReplacePwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_replace_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReplacePwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller adds the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityReplacePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityReplacePwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_replace_pwd, null, false, component);
    }

    public static ActivityReplacePwdBinding bind(@NonNull View view) {
        // For a view that was inflated from activity_replace_pwd; the result is cast to this
        // binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityReplacePwdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityReplacePwdBinding)bind(component, view, R.layout.activity_replace_pwd);
    }
}
