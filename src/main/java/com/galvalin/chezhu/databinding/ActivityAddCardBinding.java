/*
 * Typed binding for the activity_add_card layout. It exposes eleven views: a toolbar, four text
 * inputs, three check boxes, a text view, a button and a progress bar. Each inflate overload and
 * each bind call ends in ViewDataBinding with R.layout.activity_add_card, and the library returns
 * the concrete subclass. That subclass fills these fields once through the protected constructor,
 * so the fields are final and never reassigned. Overloads without a component use
 * DataBindingUtil's default component.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvalin.chezhu.R;

public abstract class ActivityAddCardBinding extends ViewDataBinding {
    @NonNull
    public final Button addCardBtn;
    @NonNull
    public final EditText addCardName;
    @NonNull
    public final EditText addCardNum;
    @NonNull
    public final CheckBox addCardOil;
    @NonNull
    public final EditText addCardPhone;
    @NonNull
    public final CheckBox addCardRead;
    @NonNull
    public final CheckBox addCardShi;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView registerText;
    @NonNull
    public final EditText repeatCardNum;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Views come in alphabetical field order, not layout order. Several arguments share the
     * EditText or CheckBox type, so a subclass that passes them in the wrong order would still
     * compile but wire the wrong views.
     */
    protected ActivityAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button addCardBtn, EditText addCardName, EditText addCardNum, CheckBox addCardOil,
            EditText addCardPhone, CheckBox addCardRead, CheckBox addCardShi, ProgressBar progress,
            TextView registerText, EditText repeatCardNum, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCardBtn = addCardBtn;
        this.addCardName = addCardName;
        this.addCardNum = addCardNum;
        this.addCardOil = addCardOil;
        this.addCardPhone = addCardPhone;
        this.addCardRead = addCardRead;
        this.addCardShi = addCardShi;
        this.progress = progress;
        this.registerText = registerText;
        this.repeatCardNum = repeatCardNum;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout parameters, and attachToRoot decides whether the inflated layout is
        // also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast because inflateInternal returns the base ViewDataBinding type. The
        // library picks the concrete class from the layout id.
        return (ActivityAddCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree is returned detached and the caller adds getRoot() to a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAddCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_card, null, false, component);
    }

    /**
     * Reuses a view already inflated from activity_add_card rather than creating new views.
     */
    public static ActivityAddCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityAddCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves through the layout id, in the same way as the inflate overloads.
        return (ActivityAddCardBinding)bind(component, view, R.layout.activity_add_card);
    }
}
