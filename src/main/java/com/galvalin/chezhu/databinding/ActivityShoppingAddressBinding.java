/*
 * Exposes the views of the activity_shopping_address layout as typed final fields. These cover a
 * block with two address TextViews, a block with an image and two TextViews, a row with two totals
 * and a pay TextView, a progress bar, and a toolbar inside an app bar. Every static inflate or
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_shopping_address. A subclass hands each found view to the protected
 * constructor, so each field is set exactly once.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvalin.chezhu.R;

/**
 * Abstract, so instances come only from a subclass that the layout id passed to inflateInternal or
 * bind selects.
 */
public abstract class ActivityShoppingAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout address;

  @NonNull
  public final TextView addressAdd;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView all;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView payAllPrice;

  @NonNull
  public final LinearLayout payCon;

  @NonNull
  public final ImageView payImg;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView payName;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView receiveAdd;

  @NonNull
  public final LinearLayout receiveAddressContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields.
   * Several parameters share the types TextView or LinearLayout, so a swapped pair of arguments
   * would still compile but point fields at the wrong views.
   */
  protected ActivityShoppingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout address, TextView addressAdd, TextView addressName, TextView all,
      AppBarLayout appbar, TextView pay, TextView payAllPrice, LinearLayout payCon,
      ImageView payImg, TextView payMoney, TextView payName, ProgressBar progress,
      TextView receiveAdd, LinearLayout receiveAddressContent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressAdd = addressAdd;
    this.addressName = addressName;
    this.all = all;
    this.appbar = appbar;
    this.pay = pay;
    this.payAllPrice = payAllPrice;
    this.payCon = payCon;
    this.payImg = payImg;
    this.payMoney = payMoney;
    this.payName = payName;
    this.progress = progress;
    this.receiveAdd = receiveAdd;
    this.receiveAddressContent = receiveAddressContent;
    this.toolbar = toolbar;
  }

  /**
   * Uses DataBindingUtil's default component, which stays null unless one was registered with
   * setDefaultComponent. With attachToRoot true the inflated tree is added to root; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityShoppingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which builds the binding from
    // the root view, and casts the result to this type.
    return ViewDataBinding.<ActivityShoppingAddressBinding>inflateInternal(inflater, R.layout.activity_shopping_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root gets no layout parameters from a parent
    // and is attached nowhere; the caller must add it, for example with setContentView(getRoot()).
    return ViewDataBinding.<ActivityShoppingAddressBinding>inflateInternal(inflater, R.layout.activity_shopping_address, null, false, component);
  }

  public static ActivityShoppingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_shopping_address; the layout id passed along selects the
    // matching binding class, and the cast fails for any other layout.
    return (ActivityShoppingAddressBinding)bind(component, view, R.layout.activity_shopping_address);
  }
}
