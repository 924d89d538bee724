/*
 * Holds typed references to four views of the activity_shopping layout: a Banner, a ProgressBar
 * and two RecyclerViews. The static inflate and bind overloads fall back to the default binding
 * component when none is given and pass the layout id to ViewDataBinding, which creates the
 * concrete subclass. That subclass passes the views found in the layout to the protected
 * constructor, which stores them in final fields.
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
import android.widget.ProgressBar;

import com.galvalin.chezhu.R;
import com.youth.banner.Banner;

public abstract class ActivityShoppingBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView shoppingRecycler;

  @NonNull
  public final RecyclerView topRecycler;

  /**
   * shoppingRecycler and topRecycler share a type, so swapping them at a call site would compile
   * yet give each field the other list.
   */
  protected ActivityShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ProgressBar progress, RecyclerView shoppingRecycler,
      RecyclerView topRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.progress = progress;
    this.shoppingRecycler = shoppingRecycler;
    this.topRecycler = topRecycler;
  }

  @NonNull
  public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot true also adds the inflated tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingBinding>inflateInternal(inflater, R.layout.activity_shopping, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself, for example with setContentView.
    return ViewDataBinding.<ActivityShoppingBinding>inflateInternal(inflater, R.layout.activity_shopping, null, false, component);
  }

  public static ActivityShoppingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_shopping, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_shopping.
    return (ActivityShoppingBinding)bind(component, view, R.layout.activity_shopping);
  }
}
