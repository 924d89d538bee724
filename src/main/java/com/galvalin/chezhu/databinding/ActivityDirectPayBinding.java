package com.galvalin.chezhu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.galvalin.chezhu.R;

public abstract class ActivityDirectPayBinding extends ViewDataBinding {

    @NonNull
    public final TextView all;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final View line;

    @NonNull
    public final ImageView next2;

    @NonNull
    public final TextView pay;

    @NonNull
    public final ImageView payAdd;

    @NonNull
    public final TextView payAllPrice;

    @NonNull
    public final LinearLayout payCon;

    @NonNull
    public final LinearLayout payCouponLayout;

    @NonNull
    public final TextView payCouponNum;

    @NonNull
    public final ImageView payDel;

    @NonNull
    public final RelativeLayout payInfoLayout;

    @NonNull
    public final TextView payIv;

    @NonNull
    public final TextView payMealTitle;

    @NonNull
    public final EditText payMoney;

    @NonNull
    public final TextView payMonth;

    @NonNull
    public final TextView payNewPrice;

    @NonNull
    public final SuperTextView payReciveCard;

    @NonNull
    public final RecyclerView payRecycler;

    @NonNull
    public final TextView paySave;

    @NonNull
    public final TextView payYuanPrice;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView selectCard;

    @NonNull
    public final ImageView selectImg;

    @NonNull
    public final LinearLayout selectLinear;

    @NonNull
    public final TextView selectName;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RelativeLayout unSelectLinear;

    protected ActivityDirectPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView all, AppBarLayout appbar, View line, ImageView next2, TextView pay,
        ImageView payAdd, TextView payAllPrice, LinearLayout payCon, LinearLayout payCouponLayout,
        TextView payCouponNum, ImageView payDel, RelativeLayout payInfoLayout, TextView payIv,
        TextView payMealTitle, EditText payMoney, TextView payMonth, TextView payNewPrice,
        SuperTextView payReciveCard, RecyclerView payRecycler, TextView paySave, TextView payYuanPrice,
        ProgressBar progress, TextView selectCard, ImageView selectImg, LinearLayout selectLinear,
        TextView selectName, Toolbar toolbar, RelativeLayout unSelectLinear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.all = all;
        this.appbar = appbar;
        this.line = line;
        this.next2 = next2;
        this.pay = pay;
        this.payAdd = payAdd;
        this.payAllPrice = payAllPrice;
        this.payCon = payCon;
        this.payCouponLayout = payCouponLayout;
        this.payCouponNum = payCouponNum;
        this.payDel = payDel;
        this.payInfoLayout = payInfoLayout;
        this.payIv = payIv;
        this.payMealTitle = payMealTitle;
        this.payMoney = payMoney;
        this.payMonth = payMonth;
        this.payNewPrice = payNewPrice;
        this.payReciveCard = payReciveCard;
        this.payRecycler = payRecycler;
        this.paySave = paySave;
        this.payYuanPrice = payYuanPrice;
        this.progress = progress;
        this.selectCard = selectCard;
        this.selectImg = selectImg;
        this.selectLinear = selectLinear;
        this.selectName = selectName;
        this.toolbar = toolbar;
        this.unSelectLinear = unSelectLinear;
    }

    @NonNull
    public static ActivityDirectPayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object
     * because it is used in Data Binding-generated
     * code and is not supposed to be called from the user code. Calling this method
     * explicitly from the user code may
     * raise {@code java.lang.ClassCastException} or
     * {@code java.lang.NullPointerException}.
     *
     * @Deprecated Use {@link android.databinding.DataBindingUtil#inflate(LayoutInflater,
     * int, ViewGroup, boolean, DataBindingComponent)}.
     */
    @NonNull
    @Deprecated
    public static ActivityDirectPayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding
            .<ActivityDirectPayBinding>inflateInternal(inflater, R.layout.activity_direct_pay, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDirectPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object
     * because it is used in Data Binding-generated
     * code and is not supposed to be called from the user code. Calling this method
     * explicitly from the user code may
     * raise {@code java.lang.ClassCastException} or
     * {@code java.lang.NullPointerException}.
     *
     * @Deprecated Use {@link android.databinding.DataBindingUtil#inflate(LayoutInflater,
     * int, ViewGroup, boolean, DataBindingComponent)}.
     */
    @NonNull
    @Deprecated
    public static ActivityDirectPayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding
            .<ActivityDirectPayBinding>inflateInternal(inflater, R.layout.activity_direct_pay, null, false, component);
    }

    public static ActivityDirectPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object
     * because it is used in Data Binding-generated
     * code and is not supposed to be called from the user code. Calling this method
     * explicitly from the user code may
     * raise {@code java.lang.ClassCastException} or
     * {@code java.lang.NullPointerException}.
     *
     * @Deprecated Use {@link android.databinding.DataBindingUtil#setContentView(android.app.Activity,
     * int, DataBindingComponent)} or {@link android.databinding.DataBindingUtil#bind(View,
     * DataBindingComponent)}.
     */
    @Deprecated
    public static ActivityDirectPayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDirectPayBinding)bind(component, view, R.layout.activity_direct_pay);
    }
}
