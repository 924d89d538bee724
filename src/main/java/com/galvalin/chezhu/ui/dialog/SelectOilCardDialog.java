/*
 * A BaseDialog with two buttons, each bound to its own listener. Both clicks go through choose,
 * which dismisses first and then forwards the clicked view.
 */
package com.galvalin.chezhu.ui.dialog;

import android.view.View;

import com.galvalin.chezhu.R;

/**
 * Lets the user pay a group buy onto one of their oil cards or apply for a new card.
 */
public class SelectOilCardDialog extends BaseDialog {
    private View.OnClickListener onSelectOilCardListener;
    private View.OnClickListener onAddOilCardListener;

    public void setOnSelectOilCardListener(View.OnClickListener onSelectOilCardListener) {
        this.onSelectOilCardListener = onSelectOilCardListener;
    }

    public void setOnAddOilCardListener(View.OnClickListener onAddOilCardListener) {
        this.onAddOilCardListener = onAddOilCardListener;
    }

    @Override
    protected int obtainCreateViewID() {
        return R.layout.dialog_select_oil_card;
    }

    @Override
    protected void initViews(View root) {
        super.initViews(root);
        findView(R.id.btnSelectOilCard).setOnClickListener(v -> choose(onSelectOilCardListener, v));
        findView(R.id.btnAddOilCard).setOnClickListener(v -> choose(onAddOilCardListener, v));
    }

    /**
     * Dismiss comes first, so the listener runs with the dismissal already requested; a listener
     * that was never set turns the click into a plain close.
     */
    private void choose(View.OnClickListener listener, View v) {
        dismiss();
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
