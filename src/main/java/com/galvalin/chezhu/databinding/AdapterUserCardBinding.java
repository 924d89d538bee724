/*
 * Gives typed access to four views of the adapter_user_card layout: the cardBg container, the
 * cardCheck checkbox, and the cardId and cardTitle text views. A layout-specific subclass resolves
 * these views and passes them through the protected constructor into public final fields. Callers
 * get an instance either by inflating the layout with one of the inflate overloads or by wrapping
 * an already inflated root with bind. Each overload that omits the component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload, which calls into
 * ViewDataBinding.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalin.chezhu.R;

/**
 * Abstract so that view lookup stays in the layout-specific subclass, while callers depend only on
 * these four fields.
 */
public abstract class AdapterUserCardBinding extends ViewDataBinding {
    /**
     * This is a LinearLayout nested inside the root, not the root itself.
     */
    @NonNull
    public final LinearLayout cardBg;
    @NonNull
    public final CheckBox cardCheck;
    @NonNull
    public final TextView cardId;
    @NonNull
    public final TextView cardTitle;

    /**
     * Arguments come from slots chosen by the subclass. The local field count tells the base class
     * how many observable fields it may watch.
     */
    protected AdapterUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout cardBg,
                                     CheckBox cardCheck, TextView cardId, TextView cardTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBg = cardBg;
        this.cardCheck = cardCheck;
        this.cardId = cardId;
        this.cardTitle = cardTitle;
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root is used only for layout
     * parameters.
     */
    @NonNull
    public static AdapterUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterUserCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_user_card, root, attachToRoot, component);
    }

    /**
     * No parent is given and nothing is attached, so the caller decides where the returned root
     * goes.
     */
    @NonNull
    public static AdapterUserCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AdapterUserCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_user_card, null, false, component);
    }

    /**
     * The view must be the root of an adapter_user_card tree; lookup is by that layout id and the
     * result is cast to this type.
     */
    public static AdapterUserCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AdapterUserCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterUserCardBinding)bind(component, view, R.layout.adapter_user_card);
    }
}
