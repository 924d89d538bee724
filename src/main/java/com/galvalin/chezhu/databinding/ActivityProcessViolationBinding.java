/*
 * Gives typed access to three views of activity_process_violation: a RecyclerView, a ProgressBar
 * and a Toolbar. inflate creates the views from the layout resource, and bind wraps a view tree
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated Object forms. The base class creates the concrete subclass, which
 * looks up the views and supplies them here.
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
import android.widget.ProgressBar;

import com.galvalin.chezhu.R;

/**
 * The three view fields are final and set only in the constructor, so each keeps referring to one
 * view.
 */
public abstract class ActivityProcessViolationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView processRecycler;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores the views as given; the concrete subclass passes 0 for the local field count because
     * it observes nothing.
     */
    protected ActivityProcessViolationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView processRecycler, ProgressBar progress, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.processRecycler = processRecycler;
        this.progress = progress;
        this.toolbar = toolbar;
    }

    /**
     * With attachToRoot false, root only gives layout parameters, and the caller adds getRoot() to
     * a parent.
     */
    @NonNull
    public static ActivityProcessViolationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityProcessViolationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The base class inflates R.layout.activity_process_violation and returns the binding
        // registered for it, which makes the cast valid.
        return (ActivityProcessViolationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_process_violation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProcessViolationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityProcessViolationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the inflated root view has no layout parameters yet.
        return (ActivityProcessViolationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_process_violation, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from activity_process_violation, with the default
     * component.
     */
    public static ActivityProcessViolationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityProcessViolationBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the base class' bind with this layout id and narrows the result.
        return (ActivityProcessViolationBinding)bind(component, view, R.layout.activity_process_violation);
    }
}
