/*
 * Declares the six views of the fragment_recharge_direct layout as final fields, along with the
 * static factories that produce this binding. The views are a RecyclerView, a LinearLayout, two
 * TextViews, a Button and a ProgressBar. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_recharge_direct, and each bind overload
 * ends in ViewDataBinding.bind with the same id. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The fields are assigned only in the protected
 * constructor, which the subclass calls with views cast from its bindings array.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvalin.chezhu.R;

public abstract class FragmentRechargeDirectBinding extends ViewDataBinding {
    @NonNull
    public final TextView directCouponNum;
    @NonNull
    public final RecyclerView directRecycler;
    @NonNull
    public final LinearLayout payCouponLayout;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView rechargeAllPrice;
    @NonNull
    public final Button rechargePay;

    /**
     * Views arrive in alphabetical field order; directRecycler comes second here although it is
     * slot 1 in the subclass's id table.
     */
    protected FragmentRechargeDirectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView directCouponNum, RecyclerView directRecycler,
                                            LinearLayout payCouponLayout, ProgressBar progress,
                                            TextView rechargeAllPrice, Button rechargePay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.directCouponNum = directCouponNum;
        this.directRecycler = directRecycler;
        this.payCouponLayout = payCouponLayout;
        this.progress = progress;
        this.rechargeAllPrice = rechargeAllPrice;
        this.rechargePay = rechargePay;
    }

    @NonNull
    public static FragmentRechargeDirectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller keeps control of the parent and attachment; the component falls back to the
        // default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentRechargeDirectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout parameters, and with attachToRoot true the inflated root is
        // also added to it.
        return (FragmentRechargeDirectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recharge_direct, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRechargeDirectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentRechargeDirectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the root view is returned unattached.
        return (FragmentRechargeDirectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recharge_direct, null, false, component);
    }

    public static FragmentRechargeDirectBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_recharge_direct; the default component is
        // supplied.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentRechargeDirectBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRechargeDirectBinding)bind(component, view, R.layout.fragment_recharge_direct);
    }
}
