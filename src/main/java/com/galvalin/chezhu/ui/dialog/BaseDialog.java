/*
 * Builds a title-less dialog fragment in three steps. onCreate sets STYLE_NO_TITLE, onCreateView
 * inflates the layout from obtainCreateViewID and passes it to initViews, and onActivityCreated
 * hands the dialog to setupDialog once the dialog exists.
 */
package com.galvalin.chezhu.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A dialog whose content is the layout obtainCreateViewID() names; subclasses find their views in
 * initViews and adjust the dialog's window in setupDialog.
 */
public abstract class BaseDialog extends DialogFragment {
    private View rootView;

    protected abstract int obtainCreateViewID();

    protected void setupDialog(Dialog dialog) {
    }

    protected void initViews(View root) {
    }

    /**
     * Works only after onCreateView has stored rootView; called earlier, rootView is still null.
     */
    protected <T extends View> T findView(int id) {
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(obtainCreateViewID(), container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog is null when the fragment is shown embedded rather than as a dialog, so
        // setupDialog is skipped in that case.
        if (getDialog() != null) {
            setupDialog(getDialog());
        }
    }
}
