/*
 * Exposes the views of the activity_order_detail layout as typed final fields and offers static
 * ways to get a binding for that layout. The inflate overloads create the views from the layout
 * resource, and the bind overloads wrap a view tree that was already inflated from it. Forms
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * forms that take an Object. Both paths end in the ViewDataBinding base class, which builds the
 * concrete subclass; that subclass finds the views and passes them to the constructor here.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvalin.chezhu.R;

/**
 * Every view field is final and set only in the constructor, so each keeps pointing at the same
 * view for as long as the binding lives.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDeleteOrder;
    @NonNull
    public final Button btnPayOrder;
    @NonNull
    public final LinearLayout layoutPay;
    @NonNull
    public final TextView orderDetailContent;
    @NonNull
    public final TextView orderDetailCoupon;
    @NonNull
    public final TextView orderDetailDialog;
    @NonNull
    public final TextView orderDetailMonth;
    @NonNull
    public final TextView orderDetailNum;
    @NonNull
    public final TextView orderDetailOilNum;
    @NonNull
    public final TextView orderDetailPlanNum;
    @NonNull
    public final TextView orderDetailPrice;
    @NonNull
    public final TextView orderDetailStatus;
    @NonNull
    public final TextView orderDetailTime;
    @NonNull
    public final TextView orderDetailTitle;
    @NonNull
    public final TextView orderDetailType;
    @NonNull
    public final TextView orderDetailWX;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView titleNum;
    @NonNull
    public final TextView titleType;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvPayAgreement;

    /**
     * Stores each view exactly as received. The parameter order follows the field declaration
     * order, which is alphabetical by field name and not the order of views in the layout, so a
     * subclass must pass its views in this order.
     */
    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnDeleteOrder, Button btnPayOrder, LinearLayout layoutPay, TextView orderDetailContent,
            TextView orderDetailCoupon, TextView orderDetailDialog, TextView orderDetailMonth,
            TextView orderDetailNum, TextView orderDetailOilNum, TextView orderDetailPlanNum,
            TextView orderDetailPrice, TextView orderDetailStatus, TextView orderDetailTime,
            TextView orderDetailTitle, TextView orderDetailType, TextView orderDetailWX, ProgressBar progress,
            TextView titleNum, TextView titleType, Toolbar toolbar, TextView tvPayAgreement) {
        // The base class keeps the root view and the count of observed local fields; the concrete
        // subclass passes 0 because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeleteOrder = btnDeleteOrder;
        this.btnPayOrder = btnPayOrder;
        this.layoutPay = layoutPay;
        this.orderDetailContent = orderDetailContent;
        this.orderDetailCoupon = orderDetailCoupon;
        this.orderDetailDialog = orderDetailDialog;
        this.orderDetailMonth = orderDetailMonth;
        this.orderDetailNum = orderDetailNum;
        this.orderDetailOilNum = orderDetailOilNum;
        this.orderDetailPlanNum = orderDetailPlanNum;
        this.orderDetailPrice = orderDetailPrice;
        this.orderDetailStatus = orderDetailStatus;
        this.orderDetailTime = orderDetailTime;
        this.orderDetailTitle = orderDetailTitle;
        this.orderDetailType = orderDetailType;
        this.orderDetailWX = orderDetailWX;
        this.progress = progress;
        this.titleNum = titleNum;
        this.titleType = titleType;
        this.toolbar = toolbar;
        this.tvPayAgreement = tvPayAgreement;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters and the caller adds the root view itself.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The base class inflates R.layout.activity_order_detail and returns the binding created
        // for that layout id, which is why this cast holds.
        return (ActivityOrderDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach, so the root view gets no
        // layout parameters from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null and false mean there is no parent: the view tree is inflated on its own and not
        // added anywhere.
        return (ActivityOrderDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
    }

    /**
     * Wraps views already inflated from activity_order_detail, for example the content view of an
     * activity, using the default component.
     */
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base class' static bind with this layout id and narrows the result to
        // this type.
        return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
    }
}
