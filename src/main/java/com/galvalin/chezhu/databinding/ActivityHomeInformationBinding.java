/*
 * Holds typed references to the views of the activity_home_information layout, together with the
 * static factories that inflate or bind it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, after defaults are supplied for any omitted
 * parent, attach flag or component; bind works on a view that was already inflated. There are
 * twenty final fields: an AppBarLayout, a RecyclerView, a ProgressBar, a Toolbar, five line fields
 * typed as plain View, and text fields for the location, num, oil92 to oil97 and shoppingTitle
 * entries. A subclass fills them through the protected constructor.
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
import android.widget.TextView;

import com.galvalin.chezhu.R;

public abstract class ActivityHomeInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView infoRecycler;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView location1;

  @NonNull
  public final TextView location2;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView oil92;

  @NonNull
  public final TextView oil95;

  @NonNull
  public final TextView oil97;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView shoppingTitle;

  @NonNull
  public final TextView shoppingTitle1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The arguments are sorted by field name, so line comes before line1 and oil92 before oil95, and
   * a subclass must cast its slots into this order. The line parameters take any View, since they
   * are typed no more narrowly than that.
   */
  protected ActivityHomeInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, RecyclerView infoRecycler, View line, View line1,
      View line2, View line3, View line4, TextView location, TextView location1, TextView location2,
      TextView num, TextView num1, TextView num2, TextView oil92, TextView oil95, TextView oil97,
      ProgressBar progress, TextView shoppingTitle, TextView shoppingTitle1, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.infoRecycler = infoRecycler;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.location = location;
    this.location1 = location1;
    this.location2 = location2;
    this.num = num;
    this.num1 = num1;
    this.num2 = num2;
    this.oil92 = oil92;
    this.oil95 = oil95;
    this.oil97 = oil97;
    this.progress = progress;
    this.shoppingTitle = shoppingTitle;
    this.shoppingTitle1 = shoppingTitle1;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHomeInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in just the default component and forwards root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Single end point for inflation, calling inflateInternal with this layout resource and the
    // chosen component.
    return ViewDataBinding.<ActivityHomeInformationBinding>inflateInternal(inflater, R.layout.activity_home_information, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHomeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the result is not added to any container.
    return ViewDataBinding.<ActivityHomeInformationBinding>inflateInternal(inflater, R.layout.activity_home_information, null, false, component);
  }

  public static ActivityHomeInformationBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast; the layout id picks the
    // binding type.
    return (ActivityHomeInformationBinding)bind(component, view, R.layout.activity_home_information);
  }
}
