/*
 * Gives typed access to the five identified views of the adapter_violation_query layout: four
 * TextViews and the queryNext ImageView. The inflate overloads create a new tree from the layout,
 * and the bind overloads wrap a root already inflated from it. The concrete subclass resolves the
 * views and passes them through the protected constructor into public final fields. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated Object-typed overloads that call into ViewDataBinding.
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
 * Abstract, so the per-layout subclass does the lookup while callers only touch these fields.
 */
public abstract class AdapterViolationQueryBinding extends ViewDataBinding {
    @NonNull
    public final TextView queryCarId;
    @NonNull
    public final TextView queryInfoNum;
    @NonNull
    public final TextView queryMoney;
    /**
     * queryNext is the only ImageView among the five fields; the others are TextViews.
     */
    @NonNull
    public final ImageView queryNext;
    @NonNull
    public final TextView queryNum;

    /**
     * The subclass passes already-cast views in this fixed order; the local field count tells the
     * base class how many observable fields to watch.
     */
    protected AdapterViolationQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView queryCarId, TextView queryInfoNum, TextView queryMoney,
                                           ImageView queryNext, TextView queryNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.queryCarId = queryCarId;
        this.queryInfoNum = queryInfoNum;
        this.queryMoney = queryMoney;
        this.queryNext = queryNext;
        this.queryNum = queryNum;
    }

    /**
     * If attachToRoot is true the new tree is added under root; if false, root only provides
     * layout parameters.
     */
    @NonNull
    public static AdapterViolationQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterViolationQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterViolationQueryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_violation_query, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so the caller places the returned root.
     */
    @NonNull
    public static AdapterViolationQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AdapterViolationQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AdapterViolationQueryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_violation_query, null, false, component);
    }

    /**
     * The view must be the root of an adapter_violation_query tree, since the lookup is keyed by
     * that layout id and the result is cast to this type.
     */
    public static AdapterViolationQueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AdapterViolationQueryBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterViolationQueryBinding)bind(component, view, R.layout.adapter_violation_query);
    }
}
