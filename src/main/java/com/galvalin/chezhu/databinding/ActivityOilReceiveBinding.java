/*
 * Typed handle for the activity_oil_receive layout, exposing seventeen of its views as public
 * final fields. Callers get one only through the static inflate and bind methods. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the Object-typed
 * versions, which call the library with R.layout.activity_oil_receive and cast the result. A
 * subclass finds the views and passes them to the protected constructor in its fixed parameter
 * order.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galvalin.chezhu.R;

public abstract class ActivityOilReceiveBinding extends ViewDataBinding {
    /**
     * The only ConstraintLayout among the fields, so it is the one slot whose cast must be
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout meal;
    /**
     * A ProgressBar, not a TextView, so it cannot be swapped with the text fields below.
     */
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView receiveAdd;
    @NonNull
    public final TextView receiveAddress;
    /**
     * One of the two LinearLayout fields; it and receiveAddressContent share a type, so their
     * order in the constructor matters.
     */
    @NonNull
    public final LinearLayout receiveAddressCard;
    @NonNull
    public final LinearLayout receiveAddressContent;
    @NonNull
    public final TextView receiveAllPrice;
    @NonNull
    public final TextView receiveBtn;
    @NonNull
    public final TextView receiveGui;
    @NonNull
    public final TextView receiveMeal;
    @NonNull
    public final TextView receiveMealPrice;
    @NonNull
    public final TextView receiveName;
    @NonNull
    public final TextView receiveSave;
    /**
     * The two RadioButtons share a type, so passing them in the wrong order would compile yet bind
     * each field to the other view.
     */
    @NonNull
    public final RadioButton receiveZsh;
    @NonNull
    public final RadioButton receiveZsy;
    /**
     * The support-library Toolbar, matching the class imported above.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCardApplyHint;

    /**
     * Parameters are in alphabetical field order, not layout order. Ten are TextViews, two
     * LinearLayouts and two RadioButtons, so a caller that swaps two of the same type compiles but
     * gives fields the wrong views. Every argument is stored unchecked.
     */
    protected ActivityOilReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout meal, ProgressBar progress, TextView receiveAdd, TextView receiveAddress,
            LinearLayout receiveAddressCard, LinearLayout receiveAddressContent, TextView receiveAllPrice,
            TextView receiveBtn, TextView receiveGui, TextView receiveMeal, TextView receiveMealPrice,
            TextView receiveName, TextView receiveSave, RadioButton receiveZsh, RadioButton receiveZsy,
            Toolbar toolbar, TextView tvCardApplyHint) {
        // The parent needs the root and local field count before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.meal = meal;
        this.progress = progress;
        this.receiveAdd = receiveAdd;
        this.receiveAddress = receiveAddress;
        this.receiveAddressCard = receiveAddressCard;
        this.receiveAddressContent = receiveAddressContent;
        this.receiveAllPrice = receiveAllPrice;
        this.receiveBtn = receiveBtn;
        this.receiveGui = receiveGui;
        this.receiveMeal = receiveMeal;
        this.receiveMealPrice = receiveMealPrice;
        this.receiveName = receiveName;
        this.receiveSave = receiveSave;
        this.receiveZsh = receiveZsh;
        this.receiveZsy = receiveZsy;
        this.toolbar = toolbar;
        this.tvCardApplyHint = tvCardApplyHint;
    }

    @NonNull
    public static ActivityOilReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched on each call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityOilReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return (ActivityOilReceiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_oil_receive, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOilReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityOilReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root gets no layout parameters from a container.
        return (ActivityOilReceiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_oil_receive, null, false, component);
    }

    public static ActivityOilReceiveBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_oil_receive, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityOilReceiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells the library which layout the view came from.
        return (ActivityOilReceiveBinding)bind(component, view, R.layout.activity_oil_receive);
    }
}
