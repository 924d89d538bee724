package com.galvalin.chezhu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvalin.chezhu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityGroupBugListBinding extends ViewDataBinding {

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager vpControl;

    protected ActivityGroupBugListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MagicIndicator magicIndicator, Toolbar toolbar, ViewPager vpControl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.toolbar = toolbar;
        this.vpControl = vpControl;
    }

    @NonNull
    public static ActivityGroupBugListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object
     * because it is used in Data Binding-generated
     * code and is not supposed to be called from the user code. Calling this method
     * explicitly from the user code may
     * raise {@code java.lang.ClassCastException} or
     * {@code java.lang.NullPointerException}.
     *
     * @Deprecated Use {@link android.databinding.DataBindingUtil#inflate(LayoutInflater,
     * int, ViewGroup, boolean, DataBindingComponent)}.
     */
    @NonNull
    @Deprecated
    public static ActivityGroupBugListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding
            .<ActivityGroupBugListBinding>inflateInternal(inflater, R.layout.activity_group_bug_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGroupBugListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object
     * because it is used in Data Binding-generated
     * code and is not supposed to be called from the user code. Calling this method
     * explicitly from the user code may
     * raise {@code java.lang.ClassCastException} or
     * {@code java.lang.NullPointerException}.
     *
     * @Deprecated Use {@link android.databinding.DataBindingUtil#inflate(LayoutInflater,
     * int, ViewGroup, boolean, DataBindingComponent)}.
     */
    @NonNull
    @Deprecated
    public static ActivityGroupBugListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding
            .<ActivityGroupBugListBinding>inflateInternal(inflater, R.layout.activity_group_bug_list, null, false, component);
    }

    public static ActivityGroupBugListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object
     * because it is used in Data Binding-generated
     * code and is not supposed to be called from the user code. Calling this method
     * explicitly from the user code may
     * raise {@code java.lang.ClassCastException} or
     * {@code java.lang.NullPointerException}.
     *
     * @Deprecated Use {@link android.databinding.DataBindingUtil#setContentView(android.app.Activity,
     * int, DataBindingComponent)} or {@link android.databinding.DataBindingUtil#bind(View,
     * DataBindingComponent)}.
     */
    @Deprecated
    public static ActivityGroupBugListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGroupBugListBinding)bind(component, view, R.layout.activity_group_bug_list);
    }
}
