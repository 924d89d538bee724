/*
 * Typed binding for the activity_account_safe layout. It holds a toolbar, a phone text view, two
 * relative layouts and an exit button. Views reach it through the static inflate and bind methods,
 * which call into ViewDataBinding with R.layout.activity_account_safe; the library then builds the
 * concrete subclass, and that subclass fills these fields through the protected constructor.
 * Overloads that take no component use DataBindingUtil's default component, so one set of calls
 * serves callers with or without a custom component.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvalin.chezhu.R;

public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
    @NonNull
    public final TextView safePhone;
    @NonNull
    public final RelativeLayout safeRe;
    @NonNull
    public final RelativeLayout safeReMi;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Button userExit;

    /**
     * Arguments arrive in alphabetical field order: safePhone, safeRe, safeReMi, toolbar,
     * userExit. A subclass must keep this order, because two of the arguments share the
     * RelativeLayout type and the compiler would not catch a swap.
     */
    protected ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView safePhone, RelativeLayout safeRe, RelativeLayout safeReMi, Toolbar toolbar, Button userExit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.safePhone = safePhone;
        this.safeRe = safeRe;
        this.safeReMi = safeReMi;
        this.toolbar = toolbar;
        this.userExit = userExit;
    }

    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root supplies only layout parameters. When it is true, the
        // inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAccountSafeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_safe, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places getRoot() in a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAccountSafeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_safe, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_account_safe instead of inflating it again.
     */
    public static ActivityAccountSafeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAccountSafeBinding)bind(component, view, R.layout.activity_account_safe);
    }
}
