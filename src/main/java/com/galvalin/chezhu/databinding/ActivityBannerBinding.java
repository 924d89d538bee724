/*
 * Typed binding for the activity_banner layout. It exposes an ImageView named back and a
 * LongImageView named bannerView. The static inflate and bind methods call ViewDataBinding with
 * R.layout.activity_banner, and the library returns the concrete subclass for that layout. That
 * subclass fills both final fields through the protected constructor. Overloads without a
 * component use DataBindingUtil's default component.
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

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.ui.weiget.LongImageView;

public abstract class ActivityBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final LongImageView bannerView;

    /**
     * Views arrive in alphabetical field order, back and then bannerView. _localFieldCount goes on
     * to ViewDataBinding unchanged.
     */
    protected ActivityBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back, LongImageView bannerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bannerView = bannerView;
    }

    @NonNull
    public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters; the layout is added to it only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is needed because inflateInternal is typed to the base binding, and the layout
        // id picks the concrete class.
        return (ActivityBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach getRoot() to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_banner, null, false, component);
    }

    /**
     * Binds to a view already inflated from activity_banner instead of inflating it again.
     */
    public static ActivityBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through the layout id, in the same way as the inflate overloads.
        return (ActivityBannerBinding)bind(component, view, R.layout.activity_banner);
    }
}
