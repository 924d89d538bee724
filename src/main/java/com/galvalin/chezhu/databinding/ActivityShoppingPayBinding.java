/*
 * Holds typed references to the eight views of the activity_shopping_pay layout and offers static
 * entry points that create a binding for it or attach one to an existing tree. Each inflate or
 * bind overload without a component fetches DataBindingUtil's default component and forwards to
 * the overload that takes one. That overload calls ViewDataBinding and casts the result. The
 * concrete subclass finds the views and passes them to the protected constructor, which stores
 * them in final fields.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvalin.chezhu.R;
import com.youth.banner.Banner;

public abstract class ActivityShoppingPayBinding extends ViewDataBinding {
    /**
     * These view fields are set once in the constructor and never reassigned, so callers can read
     * them as soon as inflate or bind returns.
     */
    @NonNull
    public final Banner banner;
    @NonNull
    public final TextView payBtn;
    @NonNull
    public final TextView payContent;
    @NonNull
    public final LinearLayout payImage;
    @NonNull
    public final TextView payName;
    @NonNull
    public final TextView payPrice;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, where it sizes the table of observed
     * fields the base class tracks.
     */
    protected ActivityShoppingPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner banner, TextView payBtn, TextView payContent, LinearLayout payImage, TextView payName,
            TextView payPrice, ProgressBar progress, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.payBtn = payBtn;
        this.payContent = payContent;
        this.payImage = payImage;
        this.payName = payName;
        this.payPrice = payPrice;
        this.progress = progress;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityShoppingPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever component DataBindingUtil.setDefaultComponent last stored, which is null
        // if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityShoppingPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding class registered for
        // R.layout.activity_shopping_pay.
        return (ActivityShoppingPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_shopping_pay, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShoppingPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityShoppingPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is returned detached and
        // gets no layout params from a parent; the caller adds it, for example with
        // setContentView(binding.getRoot()).
        return (ActivityShoppingPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_shopping_pay, null, false, component);
    }

    public static ActivityShoppingPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityShoppingPayBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the binding already stored on this view if there is one,
        // else builds one for this layout id; the view must be the root of an
        // activity_shopping_pay tree for the cast to succeed.
        return (ActivityShoppingPayBinding)bind(component, view, R.layout.activity_shopping_pay);
    }
}
