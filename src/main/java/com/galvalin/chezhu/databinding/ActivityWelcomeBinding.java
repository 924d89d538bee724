/*
 * Holds typed references to the two views of the activity_welcome layout, an ImageView and a
 * TextView. Static methods inflate that layout or attach to a tree that is already inflated. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * overloads that take one. Those overloads call ViewDataBinding and cast the result. The protected
 * constructor stores the views passed by the concrete subclass.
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

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
    /**
     * Both view fields are final and set in the constructor, so they point at the same views for
     * the binding's lifetime.
     */
    @NonNull
    public final ImageView imgWelcome;
    @NonNull
    public final TextView timeWe;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgWelcome, TextView timeWe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgWelcome = imgWelcome;
        this.timeWe = timeWe;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding class registered for
        // R.layout.activity_welcome.
        return (ActivityWelcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned detached, ready for
        // setContentView.
        return (ActivityWelcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
    }

    public static ActivityWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a binding already stored on view, else builds one for activity_welcome; the view
        // must be that layout's root.
        return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
    }
}
