/*
 * Exposes the shopping-info row's views: one ImageView (infoIv) and three TextViews (infoNum,
 * infoPrice, infoTitle). Static helpers inflate layout adapter_shopping_info through
 * ViewDataBinding.inflateInternal or wrap an existing view of that layout through
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated Object-component versions, which
 * perform the cast. The protected constructor is the single place where the four public final
 * fields are set.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvalin.chezhu.R;

public abstract class AdapterShoppingInfoBinding extends ViewDataBinding {
    /**
     * infoIv is the only non-TextView field; the other three are TextViews set alongside it in the
     * constructor.
     */
    @NonNull
    public final ImageView infoIv;
    @NonNull
    public final TextView infoNum;
    @NonNull
    public final TextView infoPrice;
    @NonNull
    public final TextView infoTitle;

    /**
     * The parameters are in alphabetical field order: infoIv, infoNum, infoPrice, infoTitle. The
     * subclass must match this order, because the three TextView parameters could be swapped
     * without a compile error.
     */
    protected AdapterShoppingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView infoIv,
                                         TextView infoNum, TextView infoPrice, TextView infoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoIv = infoIv;
        this.infoNum = infoNum;
        this.infoPrice = infoPrice;
        this.infoTitle = infoTitle;
    }

    /**
     * With attachToRoot true, the row is added to root; with false, root only provides layout
     * params.
     */
    @NonNull
    public static AdapterShoppingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterShoppingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates adapter_shopping_info and casts the result, which assumes that layout yields
        // this binding type.
        return (AdapterShoppingInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_shopping_info, root, attachToRoot, component);
    }

    /**
     * Delegates with a null parent and attachToRoot false, so the row is returned detached.
     */
    @NonNull
    public static AdapterShoppingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterShoppingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AdapterShoppingInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_shopping_info, null, false, component);
    }

    /**
     * Binds a view already inflated from adapter_shopping_info, using the default component.
     */
    public static AdapterShoppingInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AdapterShoppingInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Gives the layout id to ViewDataBinding.bind and casts the binding it returns.
        return (AdapterShoppingInfoBinding)bind(component, view, R.layout.adapter_shopping_info);
    }
}
