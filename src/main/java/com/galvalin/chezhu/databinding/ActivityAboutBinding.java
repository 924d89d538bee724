/*
 * Typed binding for the activity_about layout that exposes its toolbar and content views as
 * fields. Callers either inflate the layout with one of the inflate overloads or attach to a view
 * that already exists with bind. In every case the data-binding library creates the concrete
 * subclass for R.layout.activity_about and passes the views it found to the protected constructor.
 * The overloads without a component argument fall back to DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.galvalin.chezhu.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The subclass passes the views it has already looked up, ordered by field name rather than by
     * where they sit in the layout; _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView content, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent, root, is used for layout parameters. The layout is added to it only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated tree is detached and the caller must add getRoot()
        // to a view hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, null, false, component);
    }

    /**
     * Binds to a view that was already inflated from activity_about instead of inflating a new
     * one. The layout id is given so the library can choose the matching implementation.
     */
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
    }
}
