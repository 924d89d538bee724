/*
 * Carries the eleven views of the fragment_recharge_meal layout as final typed fields: a
 * RecyclerView, an EditText, two LinearLayouts, five TextViews, a Button and a ProgressBar. The
 * protected constructor is the only place they are set, and the subclass calls it with views cast
 * from its bindings array. Static inflate and bind overloads build or attach the binding. Those
 * without a component argument default it through DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated forms, which call ViewDataBinding with
 * R.layout.fragment_recharge_meal.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvalin.chezhu.R;

public abstract class FragmentRechargeMealBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView rechargeAdd;
    @NonNull
    public final TextView rechargeAllPrice;
    @NonNull
    public final LinearLayout rechargeCouponLayout;
    @NonNull
    public final TextView rechargeCouponNum;
    @NonNull
    public final TextView rechargeDel;
    @NonNull
    public final LinearLayout rechargeInfoLayout;
    @NonNull
    public final EditText rechargeMoney;
    @NonNull
    public final TextView rechargeMonth;
    @NonNull
    public final Button rechargePay;
    @NonNull
    public final RecyclerView rechargeRecycler;

    /**
     * Eleven views in alphabetical field order, progress first and rechargeRecycler last; to
     * match, the subclass passes slot 11 first and slot 1 last.
     */
    protected FragmentRechargeMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ProgressBar progress, TextView rechargeAdd, TextView rechargeAllPrice,
                                          LinearLayout rechargeCouponLayout, TextView rechargeCouponNum,
                                          TextView rechargeDel, LinearLayout rechargeInfoLayout, EditText rechargeMoney,
                                          TextView rechargeMonth, Button rechargePay, RecyclerView rechargeRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.rechargeAdd = rechargeAdd;
        this.rechargeAllPrice = rechargeAllPrice;
        this.rechargeCouponLayout = rechargeCouponLayout;
        this.rechargeCouponNum = rechargeCouponNum;
        this.rechargeDel = rechargeDel;
        this.rechargeInfoLayout = rechargeInfoLayout;
        this.rechargeMoney = rechargeMoney;
        this.rechargeMonth = rechargeMonth;
        this.rechargePay = rechargePay;
        this.rechargeRecycler = rechargeRecycler;
    }

    @NonNull
    public static FragmentRechargeMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and supplies only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentRechargeMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the binding that inflateInternal returns for fragment_recharge_meal to this type.
        return (FragmentRechargeMealBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recharge_meal, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRechargeMealBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the root is inflated with no parent and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentRechargeMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentRechargeMealBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recharge_meal, null, false, component);
    }

    public static FragmentRechargeMealBinding bind(@NonNull View view) {
        // Binds an existing view tree from fragment_recharge_meal using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentRechargeMealBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the protected static ViewDataBinding.bind(Object, View, int); the two-argument
        // overloads here do not match these argument types.
        return (FragmentRechargeMealBinding)bind(component, view, R.layout.fragment_recharge_meal);
    }
}
