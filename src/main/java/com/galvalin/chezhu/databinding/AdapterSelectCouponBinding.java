/*
 * Gives typed access to the coupon row's three TextViews: content, day and price. Static helpers
 * either inflate layout adapter_select_coupon or bind an existing view of that layout. The helpers
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * Object-component versions. Those versions call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result to this type. The subclass fills the public final
 * fields through the protected constructor.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvalin.chezhu.R;

public abstract class AdapterSelectCouponBinding extends ViewDataBinding {
    /**
     * These three fields are assigned only in the constructor and are never null after
     * construction.
     */
    @NonNull
    public final TextView couponContent;
    @NonNull
    public final TextView couponDay;
    @NonNull
    public final TextView couponPrice;

    /**
     * The subclass supplies the views in the order content, day, price; all three have the same
     * type, so the order is not checked at compile time.
     */
    protected AdapterSelectCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView couponContent, TextView couponDay, TextView couponPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponContent = couponContent;
        this.couponDay = couponDay;
        this.couponPrice = couponPrice;
    }

    /**
     * Follows LayoutInflater: attachToRoot true adds the row to root, and false leaves it detached
     * while root supplies layout params.
     */
    @NonNull
    public static AdapterSelectCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterSelectCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates adapter_select_coupon and casts the result, which requires that layout to yield
        // this binding type.
        return (AdapterSelectCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_select_coupon, root, attachToRoot, component);
    }

    /**
     * Uses a null parent and attachToRoot false, so the caller must attach the returned row
     * itself.
     */
    @NonNull
    public static AdapterSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterSelectCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AdapterSelectCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_select_coupon, null, false, component);
    }

    /**
     * Wraps a view already inflated from adapter_select_coupon, using the default component.
     */
    public static AdapterSelectCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AdapterSelectCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // Relies on ViewDataBinding.bind with this layout id and casts what it returns.
        return (AdapterSelectCouponBinding)bind(component, view, R.layout.adapter_select_coupon);
    }
}
