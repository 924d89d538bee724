/*
 * Declares the typed view holder for the R.layout.activity_violation_addcar form: nineteen final
 * view references, including four check boxes, three text inputs, several image views and a
 * button, plus static factories. Every factory funnels into a ViewDataBinding library call with
 * this layout id and casts the result to this abstract type. A concrete subclass resolves the
 * views and passes them to the protected constructor, which copies each into its matching field.
 * Callers usually use inflate(inflater) or bind(view).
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.galvalin.chezhu.R;

public abstract class ActivityViolationAddcarBinding extends ViewDataBinding {
    /**
     * Fields are final and set only by the constructor, so each instance refers to one inflated
     * hierarchy for its whole life.
     */
    @NonNull
    public final Button addCarBtn;
    @NonNull
    public final AppBarLayout appbar;
    /**
     * bigCarCheck, newBigCarCheck, newSmallCarCheck and smallCarCheck are independent CheckBox
     * fields; any exclusivity between them must be handled by the code that uses them.
     */
    @NonNull
    public final CheckBox bigCarCheck;
    /**
     * carDaihao, carFaNum and carNum are the three EditText fields, the only editable inputs in
     * this binding.
     */
    @NonNull
    public final EditText carDaihao;
    @NonNull
    public final EditText carFaNum;
    @NonNull
    public final EditText carNum;
    @NonNull
    public final ImageView carQuestion;
    @NonNull
    public final ImageView carQuestion1;
    @NonNull
    public final ImageView daihao;
    @NonNull
    public final ImageView fa;
    @NonNull
    public final View line;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final CheckBox newBigCarCheck;
    @NonNull
    public final CheckBox newSmallCarCheck;
    @NonNull
    public final ImageView pai;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final CheckBox smallCarCheck;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters follow the fields alphabetically, from addCarBtn through toolbar. A subclass
     * passing views in another order would compile whenever the types happen to match, for example
     * swapping two CheckBox arguments, yet store the wrong view.
     */
    protected ActivityViolationAddcarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             Button addCarBtn, AppBarLayout appbar, CheckBox bigCarCheck,
                                             EditText carDaihao, EditText carFaNum, EditText carNum,
                                             ImageView carQuestion, ImageView carQuestion1, ImageView daihao,
                                             ImageView fa, View line, View line1, View line2, CheckBox newBigCarCheck,
                                             CheckBox newSmallCarCheck, ImageView pai, ProgressBar progress,
                                             CheckBox smallCarCheck, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCarBtn = addCarBtn;
        this.appbar = appbar;
        this.bigCarCheck = bigCarCheck;
        this.carDaihao = carDaihao;
        this.carFaNum = carFaNum;
        this.carNum = carNum;
        this.carQuestion = carQuestion;
        this.carQuestion1 = carQuestion1;
        this.daihao = daihao;
        this.fa = fa;
        this.line = line;
        this.line1 = line1;
        this.line2 = line2;
        this.newBigCarCheck = newBigCarCheck;
        this.newSmallCarCheck = newSmallCarCheck;
        this.pai = pai;
        this.progress = progress;
        this.smallCarCheck = smallCarCheck;
        this.toolbar = toolbar;
    }

    /**
     * Delegates with the default component; root and attachToRoot control whether the inflated
     * form is added to a parent.
     */
    @NonNull
    public static ActivityViolationAddcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityViolationAddcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // The library inflates the layout and builds the binding class registered for this id in
        // one step.
        return (ActivityViolationAddcarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_violation_addcar, root, attachToRoot, component);
    }

    /**
     * Delegates with the default component to the parentless inflate overload.
     */
    @NonNull
    public static ActivityViolationAddcarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityViolationAddcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the returned root view is detached and must be added to
        // the screen by the caller.
        return (ActivityViolationAddcarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_violation_addcar, null, false, component);
    }

    /**
     * For views inflated by other means; delegates with the default component.
     */
    public static ActivityViolationAddcarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityViolationAddcarBinding bind(@NonNull View view, @Nullable Object component) {
        // The library finds or creates the binding attached to view for this layout id, and the
        // result is cast to this type.
        return (ActivityViolationAddcarBinding)bind(component, view, R.layout.activity_violation_addcar);
    }
}
