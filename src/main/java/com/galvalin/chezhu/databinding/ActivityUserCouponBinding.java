/*
 * Holds typed references to the four views of the activity_user_coupon layout: a RadioGroup, a
 * RecyclerView, a ProgressBar and a Toolbar. Static methods inflate that layout or attach to a
 * tree that is already inflated. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the overloads that take one. Those overloads call ViewDataBinding and
 * cast the result to this type. The protected constructor stores the views that the concrete
 * subclass found.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import com.galvalin.chezhu.R;

public abstract class ActivityUserCouponBinding extends ViewDataBinding {
    /**
     * Each view field is final and set from the constructor, so it points at the same view for the
     * binding's lifetime.
     */
    @NonNull
    public final RadioGroup couponGroup;
    @NonNull
    public final RecyclerView couponRecycler;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount is passed to ViewDataBinding to size its table of observed fields.
     */
    protected ActivityUserCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioGroup couponGroup, RecyclerView couponRecycler, ProgressBar progress, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponGroup = couponGroup;
        this.couponRecycler = couponRecycler;
        this.progress = progress;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityUserCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityUserCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding class registered for
        // R.layout.activity_user_coupon.
        return (ActivityUserCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityUserCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached.
        return (ActivityUserCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_coupon, null, false, component);
    }

    public static ActivityUserCouponBinding bind(@NonNull View view) {
        // Uses the default component as the other entry points do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityUserCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a binding already stored on view, else builds one for activity_user_coupon; the
        // view must be that layout's root.
        return (ActivityUserCouponBinding)bind(component, view, R.layout.activity_user_coupon);
    }
}
