/*
 * Gives typed access to the five identified views of the adapter_shopping_orderinfo layout, and
 * offers ways to obtain that access. The inflate overloads build a new view tree from the layout
 * and return its binding. The bind overloads wrap a tree that was already inflated from it. A
 * concrete subclass finds the views and passes them to the protected constructor, which keeps them
 * in public final fields, so callers reach a view without a findViewById search. Each overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and delegates to the
 * deprecated overload, which does the actual work.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvalin.chezhu.R;

/**
 * The class is abstract because a layout-specific subclass performs the view lookup; callers
 * obtain instances only through the static factories below.
 */
public abstract class AdapterShoppingOrderinfoBinding extends ViewDataBinding {
    @NonNull
    public final Button orderAdapterBtn;
    @NonNull
    public final TextView orderAdapterContent;
    @NonNull
    public final ImageView orderAdapterIv;
    @NonNull
    public final TextView orderAdapterPrice;
    @NonNull
    public final TextView orderAdapterTime;

    /**
     * The widgets arrive already cast by the subclass. _localFieldCount tells the base class how
     * many observable fields to watch.
     */
    protected AdapterShoppingOrderinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              Button orderAdapterBtn, TextView orderAdapterContent,
                                              ImageView orderAdapterIv, TextView orderAdapterPrice,
                                              TextView orderAdapterTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderAdapterBtn = orderAdapterBtn;
        this.orderAdapterContent = orderAdapterContent;
        this.orderAdapterIv = orderAdapterIv;
        this.orderAdapterPrice = orderAdapterPrice;
        this.orderAdapterTime = orderAdapterTime;
    }

    /**
     * attachToRoot keeps its LayoutInflater meaning: when true, the inflated tree is added to
     * root; when false, root only supplies layout parameters for the new root view.
     */
    @NonNull
    public static AdapterShoppingOrderinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterShoppingOrderinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterShoppingOrderinfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_shopping_orderinfo, root, attachToRoot, component);
    }

    /**
     * This behaves like inflating with a null parent and attachToRoot false, so the returned root
     * has no container layout parameters until a caller adds it to one.
     */
    @NonNull
    public static AdapterShoppingOrderinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterShoppingOrderinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AdapterShoppingOrderinfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_shopping_orderinfo, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from adapter_shopping_orderinfo, because the
     * lookup is keyed by that layout id and the result is cast to this type.
     */
    public static AdapterShoppingOrderinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AdapterShoppingOrderinfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterShoppingOrderinfoBinding)bind(component, view, R.layout.adapter_shopping_orderinfo);
    }
}
