/*
 * Declares the view handles for the activity_group_bug_select_oil_card layout and the ways to
 * obtain a binding for it. The inflate overloads add defaults for the parent, the attach flag or
 * the component and all end in ViewDataBinding.inflateInternal with this layout id, while bind
 * attaches to a view that already exists. The thirteen final view fields, which include an
 * ImageView, a RelativeLayout and a Toolbar, are set once by the protected constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvalin.chezhu.R;

public abstract class ActivityGroupBugSelectOilCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView all;

  @NonNull
  public final TextView btnStartPay;

  @NonNull
  public final TextView payAllPrice;

  @NonNull
  public final LinearLayout payCon;

  @NonNull
  public final TextView payIv;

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
  public final TextView tvGroupBuyTitle;

  @NonNull
  public final TextView tvMonthMoney;

  @NonNull
  public final RelativeLayout unSelectLinear;

  /**
   * The parameters follow field-name order, so the subclass's casts must appear in this same
   * order. _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ActivityGroupBugSelectOilCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView all, TextView btnStartPay, TextView payAllPrice,
      LinearLayout payCon, TextView payIv, TextView selectCard, ImageView selectImg,
      LinearLayout selectLinear, TextView selectName, Toolbar toolbar, TextView tvGroupBuyTitle,
      TextView tvMonthMoney, RelativeLayout unSelectLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.btnStartPay = btnStartPay;
    this.payAllPrice = payAllPrice;
    this.payCon = payCon;
    this.payIv = payIv;
    this.selectCard = selectCard;
    this.selectImg = selectImg;
    this.selectLinear = selectLinear;
    this.selectName = selectName;
    this.toolbar = toolbar;
    this.tvGroupBuyTitle = tvGroupBuyTitle;
    this.tvMonthMoney = tvMonthMoney;
    this.unSelectLinear = unSelectLinear;
  }

  @NonNull
  public static ActivityGroupBugSelectOilCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupBugSelectOilCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; the caller's root and attachToRoot are passed on as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupBugSelectOilCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads converge here on inflateInternal with this layout resource.
    return ViewDataBinding.<ActivityGroupBugSelectOilCardBinding>inflateInternal(inflater, R.layout.activity_group_bug_select_oil_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGroupBugSelectOilCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached to any container.
    return ViewDataBinding.<ActivityGroupBugSelectOilCardBinding>inflateInternal(inflater, R.layout.activity_group_bug_select_oil_card, null, false, component);
  }

  public static ActivityGroupBugSelectOilCardBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupBugSelectOilCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast; the layout id selects which
    // binding to create.
    return (ActivityGroupBugSelectOilCardBinding)bind(component, view, R.layout.activity_group_bug_select_oil_card);
  }
}
