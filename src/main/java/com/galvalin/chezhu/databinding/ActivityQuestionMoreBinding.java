/*
 * Declares the view-holding binding for the activity_question_more layout. It exposes the progress
 * bar, expandable list and toolbar as final fields, and keeps one bindable boolean, mProgress,
 * whose setter is left to the subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_question_more and casts the
 * result to this type. Overloads without a component fill in DataBindingUtil's default component.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import com.galvalin.chezhu.R;

public abstract class ActivityQuestionMoreBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final ExpandableListView questList;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Backing value for the progress expression. The subclass writes it in setProgress and reads
     * it when rebinding, so assign it only through that setter if the views are to be updated.
     */
    @Bindable
    protected boolean mProgress;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The three views
     * arrive already looked up and are stored as they are.
     */
    protected ActivityQuestionMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progress, ExpandableListView questList, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.questList = questList;
        this.toolbar = toolbar;
    }

    public boolean getProgress() {
        return mProgress;
    }

    @NonNull
    public static ActivityQuestionMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityQuestionMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityQuestionMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_question_more, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQuestionMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the form that passes a null parent and false for attach, so the returned root
        // view is detached and the caller must add it to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityQuestionMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityQuestionMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_question_more, null, false, component);
    }

    public static ActivityQuestionMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityQuestionMoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQuestionMoreBinding)bind(component, view, R.layout.activity_question_more);
    }

    /**
     * Implementations store the value and schedule a rebind; the value is read back through
     * getProgress.
     */
    public abstract void setProgress(boolean Progress);
}
