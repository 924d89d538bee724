/*
 * Gives typed access to four views of activity_phone_recharge: a RadioGroup, an ImageView, an
 * EditText and a Toolbar. A binding comes from inflate, which creates the views from the layout
 * resource, or from bind, which wraps a view tree already inflated from it. The overloads without
 * a component use DataBindingUtil's default component. The base class creates the concrete
 * subclass, which finds the views and passes them to this constructor.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.galvalin.chezhu.R;

/**
 * All four view fields are final and assigned once in the constructor, so callers can keep them
 * for the binding's lifetime.
 */
public abstract class ActivityPhoneRechargeBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final ImageView rechargeImage;
    @NonNull
    public final EditText rechargePhone;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters follow field order, radioGroup first; the concrete subclass passes 0 local fields
     * because it observes nothing.
     */
    protected ActivityPhoneRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioGroup radioGroup, ImageView rechargeImage, EditText rechargePhone, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
        this.rechargeImage = rechargeImage;
        this.rechargePhone = rechargePhone;
        this.toolbar = toolbar;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller adds
     * getRoot() to a parent itself.
     */
    @NonNull
    public static ActivityPhoneRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityPhoneRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The base class inflates R.layout.activity_phone_recharge and returns the binding made
        // for that layout id, so the cast holds.
        return (ActivityPhoneRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_recharge, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPhoneRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityPhoneRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, the root view has no layout parameters until it is placed
        // somewhere.
        return (ActivityPhoneRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_recharge, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from activity_phone_recharge, with the default component.
     */
    public static ActivityPhoneRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityPhoneRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the base class' bind with this layout id and narrows the result.
        return (ActivityPhoneRechargeBinding)bind(component, view, R.layout.activity_phone_recharge);
    }
}
