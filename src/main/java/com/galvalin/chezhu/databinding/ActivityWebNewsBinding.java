/*
 * Declares the typed view holder for the R.layout.activity_web_news screen: a back image, a
 * progress bar and a WebView, plus one bindable int property named progress. Static factories
 * inflate or bind the layout through ViewDataBinding library calls and cast the result to this
 * abstract type. The protected constructor stores the three views. A concrete subclass must
 * implement setProgress, and getProgress only returns whatever value mProgress currently holds.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.galvalin.chezhu.R;

public abstract class ActivityWebNewsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final ProgressBar progress;
    /**
     * The WebView is exposed directly; any settings and URL loading are left to the caller.
     */
    @NonNull
    public final WebView webView;
    @Bindable
    protected int mProgress;

    /**
     * The three views must be passed in the order back, progress, webView, matching the fields.
     */
    protected ActivityWebNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, ProgressBar progress, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.progress = progress;
        this.webView = webView;
    }

    /**
     * Reads the field without any lock or notification, so it reflects the most recent value a
     * setProgress implementation stored.
     */
    public int getProgress() {
        return mProgress;
    }

    /**
     * Delegates with the default component; when attachToRoot is true the inflated layout is added
     * to root.
     */
    @NonNull
    public static ActivityWebNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityWebNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // The library inflates this layout and creates its registered binding in one step.
        return (ActivityWebNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_news, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityWebNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the inflated root is returned detached for the caller to
        // place.
        return (ActivityWebNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_news, null, false, component);
    }

    /**
     * Binds a view that was inflated elsewhere, using the default component.
     */
    public static ActivityWebNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityWebNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns the binding for view under this layout id, and the result is cast to
        // this type.
        return (ActivityWebNewsBinding)bind(component, view, R.layout.activity_web_news);
    }

    /**
     * Abstract, so each concrete binding decides how a new value reaches mProgress and the bound
     * views.
     */
    public abstract void setProgress(int Progress);
}
