/*
 * Typed binding for the activity_address layout. It holds nine views: a toolbar, an area text
 * view, four text inputs, a check box, a button and a progress bar. Callers get an instance from
 * the inflate overloads or from bind, and each ends in ViewDataBinding with
 * R.layout.activity_address. The library then creates the concrete subclass, and that subclass
 * passes the views it found to the protected constructor. Overloads without a component pass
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

public abstract class ActivityAddressBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressAreaText;
    @NonNull
    public final Button addressBtn;
    @NonNull
    public final CheckBox addressCheck;
    @NonNull
    public final EditText addressCodeText;
    @NonNull
    public final EditText addressMinuteText;
    @NonNull
    public final EditText addressPeopleText;
    @NonNull
    public final EditText addressPhoneText;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments follow alphabetical field order: addressAreaText, addressBtn, addressCheck, the
     * four EditTexts, progress, toolbar. The four EditTexts share a type, so a misordered subclass
     * would compile but put inputs in the wrong fields.
     */
    protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addressAreaText, Button addressBtn, CheckBox addressCheck, EditText addressCodeText,
            EditText addressMinuteText, EditText addressPeopleText, EditText addressPhoneText,
            ProgressBar progress, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressAreaText = addressAreaText;
        this.addressBtn = addressBtn;
        this.addressCheck = addressCheck;
        this.addressCodeText = addressCodeText;
        this.addressMinuteText = addressMinuteText;
        this.addressPeopleText = addressPeopleText;
        this.addressPhoneText = addressPhoneText;
        this.progress = progress;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters, and the layout is attached to it only if
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is needed because inflateInternal is typed to the base binding. The layout id
        // selects the concrete class.
        return (ActivityAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned tree is detached until the caller adds
        // getRoot().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_address, null, false, component);
    }

    /**
     * Builds the binding over a view already inflated from activity_address instead of inflating
     * anew.
     */
    public static ActivityAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves through the layout id in the same way as inflate.
        return (ActivityAddressBinding)bind(component, view, R.layout.activity_address);
    }
}
