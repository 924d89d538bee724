/*
 * Gives typed access to nine views of the activity_shopping_more layout. These are a toolbar in a
 * LinearLayout app bar, a bar holding two LinearLayout cells that each come with a TextView, a
 * RecyclerView and a ProgressBar. Callers get an instance through the static inflate or bind
 * overloads, which fall back to DataBindingUtil's default component and pass
 * R.layout.activity_shopping_more to ViewDataBinding. The concrete subclass then fills every final
 * field once through the protected constructor.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvalin.chezhu.R;

public abstract class ActivityShoppingMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final LinearLayout cbScreenCategory;

  @NonNull
  public final LinearLayout cbScreenSort;

  @NonNull
  public final LinearLayout layoutScreenBar;

  @NonNull
  public final RecyclerView moreRecycler;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvScreenCategory;

  @NonNull
  public final TextView tvScreenSort;

  /**
   * Four parameters are LinearLayout and two are TextView, so argument order alone decides which
   * field gets which view.
   */
  protected ActivityShoppingMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appbar, LinearLayout cbScreenCategory, LinearLayout cbScreenSort,
      LinearLayout layoutScreenBar, RecyclerView moreRecycler, ProgressBar progress,
      Toolbar toolbar, TextView tvScreenCategory, TextView tvScreenSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cbScreenCategory = cbScreenCategory;
    this.cbScreenSort = cbScreenSort;
    this.layoutScreenBar = layoutScreenBar;
    this.moreRecycler = moreRecycler;
    this.progress = progress;
    this.toolbar = toolbar;
    this.tvScreenCategory = tvScreenCategory;
    this.tvScreenSort = tvScreenSort;
  }

  @NonNull
  public static ActivityShoppingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root of the returned binding is already a child of root; with
    // false, root only shapes its layout parameters.
    return ViewDataBinding.<ActivityShoppingMoreBinding>inflateInternal(inflater, R.layout.activity_shopping_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from one and the caller
    // must add it.
    return ViewDataBinding.<ActivityShoppingMoreBinding>inflateInternal(inflater, R.layout.activity_shopping_more, null, false, component);
  }

  public static ActivityShoppingMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_shopping_more; the layout id
    // passed along selects the matching binding class.
    return (ActivityShoppingMoreBinding)bind(component, view, R.layout.activity_shopping_more);
  }
}
