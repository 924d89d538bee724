/*
 * Exposes two TextViews and an ImageView of the adapter_information layout as public final fields,
 * along with static factories that inflate or bind it. The inflate overloads finish in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each with
 * R.layout.adapter_information, and each result is cast to this type. Overloads lacking a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.galvalin.chezhu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvalin.chezhu.R;

public abstract class AdapterInformationBinding extends ViewDataBinding {
    @NonNull
    public final TextView infoContent;
    @NonNull
    public final ImageView infoImage;
    @NonNull
    public final TextView infoTitle;

    /**
     * Stores the views given by a subclass; _localFieldCount tells the parent how many observable
     * fields it tracks.
     */
    protected AdapterInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView infoContent, ImageView infoImage, TextView infoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoContent = infoContent;
        this.infoImage = infoImage;
        this.infoTitle = infoTitle;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the inflated view is
     * not added.
     */
    @NonNull
    public static AdapterInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the binding made for R.layout.adapter_information is not an
        // AdapterInformationBinding.
        return (AdapterInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_information, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is not attached and receives no parent layout
        // parameters.
        return (AdapterInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_information, null, false, component);
    }

    /**
     * Wraps an already inflated adapter_information view, using the default component.
     */
    public static AdapterInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AdapterInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the protected ViewDataBinding.bind with this layout id, then casts.
        return (AdapterInformationBinding)bind(component, view, R.layout.adapter_information);
    }
}
