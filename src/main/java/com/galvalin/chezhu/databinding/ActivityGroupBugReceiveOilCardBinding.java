/*
 * Declares typed handles for the views of the activity_group_bug_receive_oil_card layout, plus the
 * static entry points that produce a binding for it. Each inflate overload fills in whatever is
 * missing, whether the parent, the attach flag or the component, and every path ends in
 * ViewDataBinding.inflateInternal with this layout id. The bind methods instead wrap a view that
 * was already inflated. A concrete subclass hands the views in through the protected constructor,
 * and each of the eighteen fields is final and marked @NonNull, so the handles are fixed once the
 * binding exists.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galvalin.chezhu.R;

public abstract class ActivityGroupBugReceiveOilCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView all;

  @NonNull
  public final ConstraintLayout meal;

  @NonNull
  public final TextView payAllPrice;

  @NonNull
  public final LinearLayout payCon;

  @NonNull
  public final TextView receiveAdd;

  @NonNull
  public final TextView receiveAddress;

  @NonNull
  public final LinearLayout receiveAddressCard;

  @NonNull
  public final LinearLayout receiveAddressContent;

  @NonNull
  public final TextView receiveBtn;

  @NonNull
  public final TextView receiveGui;

  @NonNull
  public final TextView receiveMeal;

  @NonNull
  public final TextView receiveName;

  @NonNull
  public final RadioButton receiveZsh;

  @NonNull
  public final RadioButton receiveZsy;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCardApplyHint;

  @NonNull
  public final TextView tvMonthMoney;

  @NonNull
  public final TextView type;

  /**
   * The views arrive sorted by field name, not by their order in the layout, so a subclass must
   * pass its cast slots in exactly this sequence. _localFieldCount goes to ViewDataBinding as the
   * number of observable fields it tracks.
   */
  protected ActivityGroupBugReceiveOilCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView all, ConstraintLayout meal, TextView payAllPrice,
      LinearLayout payCon, TextView receiveAdd, TextView receiveAddress,
      LinearLayout receiveAddressCard, LinearLayout receiveAddressContent, TextView receiveBtn,
      TextView receiveGui, TextView receiveMeal, TextView receiveName, RadioButton receiveZsh,
      RadioButton receiveZsy, Toolbar toolbar, TextView tvCardApplyHint, TextView tvMonthMoney,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.meal = meal;
    this.payAllPrice = payAllPrice;
    this.payCon = payCon;
    this.receiveAdd = receiveAdd;
    this.receiveAddress = receiveAddress;
    this.receiveAddressCard = receiveAddressCard;
    this.receiveAddressContent = receiveAddressContent;
    this.receiveBtn = receiveBtn;
    this.receiveGui = receiveGui;
    this.receiveMeal = receiveMeal;
    this.receiveName = receiveName;
    this.receiveZsh = receiveZsh;
    this.receiveZsy = receiveZsy;
    this.toolbar = toolbar;
    this.tvCardApplyHint = tvCardApplyHint;
    this.tvMonthMoney = tvMonthMoney;
    this.type = type;
  }

  @NonNull
  public static ActivityGroupBugReceiveOilCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component from DataBindingUtil, going through the
    // Object-component overload further down.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupBugReceiveOilCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies only the default component; root and attachToRoot pass through unchanged, so a null
    // root leaves the layout's root parameters unapplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupBugReceiveOilCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; inflateInternal inflates the layout resource and returns its
    // binding, typed by the explicit type argument.
    return ViewDataBinding.<ActivityGroupBugReceiveOilCardBinding>inflateInternal(inflater, R.layout.activity_group_bug_receive_oil_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGroupBugReceiveOilCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with a null parent and attachToRoot false, so the inflated view
    // is left detached.
    return ViewDataBinding.<ActivityGroupBugReceiveOilCardBinding>inflateInternal(inflater, R.layout.activity_group_bug_receive_oil_card, null, false, component);
  }

  public static ActivityGroupBugReceiveOilCardBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupBugReceiveOilCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id tells
    // it which binding to build for the view.
    return (ActivityGroupBugReceiveOilCardBinding)bind(component, view, R.layout.activity_group_bug_receive_oil_card);
  }
}
