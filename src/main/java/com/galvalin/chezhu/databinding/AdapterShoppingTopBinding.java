/*
 * Gives typed access to the iv image view and the titles text view of the adapter_shopping_top
 * layout. The inflate overloads create a new tree from that layout, and the bind overloads attach
 * to an existing root inflated from it. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent() and call the deprecated Object-typed overloads. Those
 * overloads reach ViewDataBinding, which builds the concrete subclass that finds both views and
 * hands them to the protected constructor.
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

/**
 * Callers hold this abstract type; the view lookup lives in the layout-specific subclass.
 */
public abstract class AdapterShoppingTopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView titles;

    /**
     * Both views are passed in already resolved and cast, so the fields are set once and never
     * reassigned.
     */
    protected AdapterShoppingTopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv,
                                        TextView titles) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.titles = titles;
    }

    /**
     * When attachToRoot is true the new tree becomes a child of root; when false, root only
     * contributes layout parameters.
     */
    @NonNull
    public static AdapterShoppingTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterShoppingTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterShoppingTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_shopping_top, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, which suits callers that add the view themselves.
     */
    @NonNull
    public static AdapterShoppingTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterShoppingTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AdapterShoppingTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_shopping_top, null, false, component);
    }

    /**
     * The view passed in must be the root of an adapter_shopping_top tree, because the lookup uses
     * that layout id and the result is cast to this type.
     */
    public static AdapterShoppingTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AdapterShoppingTopBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterShoppingTopBinding)bind(component, view, R.layout.adapter_shopping_top);
    }
}
