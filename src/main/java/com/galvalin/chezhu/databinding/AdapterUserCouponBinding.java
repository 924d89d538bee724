/*
 * Gives typed access to the eight identified views of the adapter_user_coupon layout. These are
 * the coupon text views, the two TextViews named imgYGQ and imgYSY, an ImageView named isaqj, and
 * the layoutCoupon container. A layout-specific subclass resolves the views once and passes them
 * through the protected constructor, so callers use the public final fields instead of searching
 * by id. The inflate overloads create a new tree from the layout, and the bind overloads wrap a
 * root already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalin.chezhu.R;

/**
 * Abstract, so callers depend only on these fields while the subclass owns the view lookup.
 */
public abstract class AdapterUserCouponBinding extends ViewDataBinding {
    @NonNull
    public final TextView couponContent;
    @NonNull
    public final TextView couponDay;
    @NonNull
    public final TextView couponPrice;
    @NonNull
    public final TextView couponUse;
    /**
     * Despite the img prefix, imgYGQ and imgYSY are declared as TextView, so the layout must
     * declare them as TextView too.
     */
    @NonNull
    public final TextView imgYGQ;
    @NonNull
    public final TextView imgYSY;
    @NonNull
    public final ImageView isaqj;
    @NonNull
    public final LinearLayout layoutCoupon;

    /**
     * The parameters arrive in field order, not layout order; the subclass maps each slot to its
     * parameter.
     */
    protected AdapterUserCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView couponContent, TextView couponDay, TextView couponPrice,
                                       TextView couponUse, TextView imgYGQ, TextView imgYSY, ImageView isaqj,
                                       LinearLayout layoutCoupon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponContent = couponContent;
        this.couponDay = couponDay;
        this.couponPrice = couponPrice;
        this.couponUse = couponUse;
        this.imgYGQ = imgYGQ;
        this.imgYSY = imgYSY;
        this.isaqj = isaqj;
        this.layoutCoupon = layoutCoupon;
    }

    /**
     * attachToRoot true adds the new tree under root; false uses root only for layout parameters.
     */
    @NonNull
    public static AdapterUserCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterUserCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterUserCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_user_coupon, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and without attaching.
     */
    @NonNull
    public static AdapterUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterUserCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AdapterUserCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_user_coupon, null, false, component);
    }

    /**
     * The view must be the root of an adapter_user_coupon tree, because the lookup uses that
     * layout id and the result is cast to this type.
     */
    public static AdapterUserCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AdapterUserCouponBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterUserCouponBinding)bind(component, view, R.layout.adapter_user_coupon);
    }
}
