/*
 * A BaseDialog showing dialog_delete_account, where cancel only dismisses, and confirm dismisses
 * and then passes the clicked view to the listener given through setOnConfirmListener.
 */
package com.galvalin.chezhu.ui.dialog;

import android.view.View;

import com.galvalin.chezhu.R;

/**
 * Asks the user to confirm deleting the account.
 */
public class DeleteAccountDialog extends BaseDialog {
    private View.OnClickListener onConfirmListener;

    public void setOnConfirmListener(View.OnClickListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected int obtainCreateViewID() {
        return R.layout.dialog_delete_account;
    }

    @Override
    protected void initViews(View root) {
        super.initViews(root);
        findView(R.id.btnCancel).setOnClickListener(v -> dismiss());
        // The dialog closes before the listener runs, and a null listener makes confirm behave
        // like cancel.
        findView(R.id.btnConfirm).setOnClickListener(v -> {
            dismiss();
            if (onConfirmListener != null) {
                onConfirmListener.onClick(v);
            }
        });
    }
}
