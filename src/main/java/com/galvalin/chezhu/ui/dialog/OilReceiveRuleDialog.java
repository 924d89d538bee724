/*
 * A BaseDialog that shows dialog_oil_receive_rule, whose btnClose button simply dismisses it and
 * passes nothing back to the caller.
 */
package com.galvalin.chezhu.ui.dialog;

import android.view.View;

import com.galvalin.chezhu.R;

/**
 * The rules for applying for an oil card.
 */
public class OilReceiveRuleDialog extends BaseDialog {

    @Override
    protected int obtainCreateViewID() {
        return R.layout.dialog_oil_receive_rule;
    }

    @Override
    protected void initViews(View root) {
        super.initViews(root);
        findView(R.id.btnClose).setOnClickListener(v -> dismiss());
    }
}
