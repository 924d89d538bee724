/*
 * Typed handle for the activity_banner_share layout, exposing its back ImageView and share Button.
 * Callers get one only through the static inflate and bind methods. Each overload that takes no
 * component fills in DataBindingUtil.getDefaultComponent() and forwards to its Object-typed twin.
 * That twin calls the library with R.layout.activity_banner_share and casts the result to this
 * type.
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
import android.widget.ImageView;

import com.galvalin.chezhu.R;

public abstract class ActivityBannerShareBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so the reference stays fixed for the binding's life.
     */
    @NonNull
    public final ImageView back;
    @NonNull
    public final Button share;

    /**
     * Only a subclass can build this; it supplies the views it found, and _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected ActivityBannerShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back, Button share) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.share = share;
    }

    @NonNull
    public static ActivityBannerShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read on each call, so one set later through DataBindingUtil is
        // still used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityBannerShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return (ActivityBannerShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_banner_share, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBannerShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityBannerShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the inflated root gets no layout parameters from a container.
        return (ActivityBannerShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_banner_share, null, false, component);
    }

    public static ActivityBannerShareBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_banner_share, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityBannerShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout ID so the library knows which layout the view came from.
        return (ActivityBannerShareBinding)bind(component, view, R.layout.activity_banner_share);
    }
}
