/*
 * Shows a message image from a startup-page response in a dialog. Tapping the image hands its link
 * to MessageSkipUtils and closes the dialog, while the close button only closes it.
 */
package com.galvalin.chezhu.ui.home;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.net.response.StartupPageResponse;
import com.galvalin.chezhu.ui.dialog.BaseDialog;
import com.galvalin.chezhu.utils.MessageSkipUtils;

public class HomeMsgDialog extends BaseDialog {
    ImageView imgMsg;
    ImageView btnClose;
    private StartupPageResponse data;

    /**
     * Create the dialog through this factory and not through the constructor, because initViews
     * reads the response back from this arguments bundle and would fail without it.
     */
    public static HomeMsgDialog newInstance(StartupPageResponse data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        HomeMsgDialog homeMsgDialog = new HomeMsgDialog();
        homeMsgDialog.setArguments(bundle);
        return homeMsgDialog;
    }

    @Override
    protected void setupDialog(Dialog dialog) {
        // A transparent window background leaves only the layout's own image and button visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void initViews(View decorView) {
        super.initViews(decorView);
        imgMsg = findView(R.id.imgMsg);
        btnClose = findView(R.id.btnClose);
        data = (StartupPageResponse) getArguments().getSerializable("data");
        Glide.with(getContext()).load(data.getImgPath()).into(imgMsg);
        btnClose.setOnClickListener(v -> dismiss());
        imgMsg.setOnClickListener(v -> {
            MessageSkipUtils.messageSkil(getActivity(), data.urlPath);
            dismiss();
        });
    }

    @Override
    protected int obtainCreateViewID() {
        return R.layout.dialog_home_msg;
    }
}
