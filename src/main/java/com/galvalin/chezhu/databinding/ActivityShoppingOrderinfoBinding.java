/*
 * Exposes thirteen views of the activity_shopping_orderinfo layout as final fields. They include
 * two RadioGroups, six RadioButtons, a RecyclerView, a ProgressBar, a TextView and a toolbar
 * inside an app bar. Every static entry point passes R.layout.activity_shopping_orderinfo to
 * ViewDataBinding, either inflating the layout or wrapping a view already inflated from it. Each
 * one uses DataBindingUtil's default component when none is given. A subclass supplies the found
 * views to the protected constructor, which assigns each field once.
 */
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
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galvalin.chezhu.R;

/**
 * Abstract, so an instance comes only from the subclass that the layout id selects inside
 * inflateInternal or bind.
 */
public abstract class ActivityShoppingOrderinfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RadioButton orderCard;

  @NonNull
  public final RadioButton orderExpired;

  @NonNull
  public final RadioButton orderGoods;

  @NonNull
  public final RadioGroup orderGroup;

  @NonNull
  public final RecyclerView orderRecycler;

  @NonNull
  public final RadioButton orderShop;

  @NonNull
  public final RadioButton orderSure;

  @NonNull
  public final RadioButton orderYiUse;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RadioGroup topRadio;

  @NonNull
  public final TextView tvTitle;

  /**
   * Six RadioButton parameters sit beside two RadioGroups. Because they share types, a reordered
   * argument list still compiles but binds buttons and groups to the wrong fields.
   */
  protected ActivityShoppingOrderinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, RadioButton orderCard,
      RadioButton orderExpired, RadioButton orderGoods, RadioGroup orderGroup,
      RecyclerView orderRecycler, RadioButton orderShop, RadioButton orderSure,
      RadioButton orderYiUse, ProgressBar progress, Toolbar toolbar, RadioGroup topRadio,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.orderCard = orderCard;
    this.orderExpired = orderExpired;
    this.orderGoods = orderGoods;
    this.orderGroup = orderGroup;
    this.orderRecycler = orderRecycler;
    this.orderShop = orderShop;
    this.orderSure = orderSure;
    this.orderYiUse = orderYiUse;
    this.progress = progress;
    this.toolbar = toolbar;
    this.topRadio = topRadio;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityShoppingOrderinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component before delegating; root only supplies layout parameters
    // unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingOrderinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and casts the result to this type.
    return ViewDataBinding.<ActivityShoppingOrderinfoBinding>inflateInternal(inflater, R.layout.activity_shopping_orderinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingOrderinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingOrderinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityShoppingOrderinfoBinding>inflateInternal(inflater, R.layout.activity_shopping_orderinfo, null, false, component);
  }

  public static ActivityShoppingOrderinfoBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_shopping_orderinfo view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingOrderinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view came from a different layout.
    return (ActivityShoppingOrderinfoBinding)bind(component, view, R.layout.activity_shopping_orderinfo);
  }
}
