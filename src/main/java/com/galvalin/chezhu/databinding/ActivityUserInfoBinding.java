/*
 * Declares the typed view holder for the R.layout.activity_user_info screen: eighteen final view
 * references plus static factories that inflate or bind that layout. Every factory ends in a
 * ViewDataBinding library call (inflateInternal or bind) with this layout id, and the result is
 * cast to this abstract type. The runtime object is a concrete subclass whose constructor resolves
 * each view and hands it to the protected constructor here. Callers normally use inflate(inflater)
 * or bind(view); the overloads taking an Object component exist for a caller-supplied
 * DataBindingComponent.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvalin.chezhu.R;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    /**
     * Each view field is final and set exactly once by the constructor, so a binding instance
     * stays tied to the one view hierarchy it was built from.
     */
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ImageView camera;
    @NonNull
    public final RelativeLayout deleteAccount;
    @NonNull
    public final RelativeLayout infoHeadIcon;
    @NonNull
    public final RelativeLayout infoNick;
    @NonNull
    public final RelativeLayout infoSafe;
    @NonNull
    public final View line1;
    /**
     * line2 is typed TextView, while line1, line3, line4 and line5 are plain View, so only line2
     * exposes text methods.
     */
    @NonNull
    public final TextView line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @NonNull
    public final View line5;
    @NonNull
    public final ImageView next;
    @NonNull
    public final ImageView next1;
    @NonNull
    public final ImageView next2;
    @NonNull
    public final TextView nickName;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Button userExit;

    /**
     * Parameters follow the fields in alphabetical order (appbar, camera, deleteAccount, and so on
     * through userExit), so a subclass must pass its resolved views in exactly this sequence or a
     * view lands in the wrong field.
     */
    protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppBarLayout appbar, ImageView camera, RelativeLayout deleteAccount,
                                      RelativeLayout infoHeadIcon, RelativeLayout infoNick, RelativeLayout infoSafe,
                                      View line1, TextView line2, View line3, View line4, View line5, ImageView next,
                                      ImageView next1, ImageView next2, TextView nickName, ProgressBar progress,
                                      Toolbar toolbar, Button userExit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.camera = camera;
        this.deleteAccount = deleteAccount;
        this.infoHeadIcon = infoHeadIcon;
        this.infoNick = infoNick;
        this.infoSafe = infoSafe;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.next = next;
        this.next1 = next1;
        this.next2 = next2;
        this.nickName = nickName;
        this.progress = progress;
        this.toolbar = toolbar;
        this.userExit = userExit;
    }

    /**
     * Supplies the default component and delegates to the four-argument overload. When
     * attachToRoot is true the inflated layout is added to root.
     */
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding creation happen together in the library, which picks the binding
        // class registered for this layout id.
        return (ActivityUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
    }

    /**
     * Delegates with the default component to the overload that inflates without a parent.
     */
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the returned root has no parent yet, so the caller
        // must add it to a hierarchy itself.
        return (ActivityUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
    }

    /**
     * Used when the layout was inflated elsewhere; delegates with the default component.
     */
    public static ActivityUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up or creates the binding for view under this layout id, and the
        // result is cast to this type.
        return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
    }
}
