/*
 * Shows a picker dialog anchored to the bottom of the screen that lays out string options as
 * wrapping chips and reports the one tapped. setupDialog styles the window and initViews builds
 * the flexbox list. The caller receives the chosen value through the listener registered with
 * setOnCarBelongClickListene.
 */
package com.galvalin.chezhu.ui.find;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.ui.adapter.CarBelongArrAdaptrer;
import com.galvalin.chezhu.ui.dialog.BaseDialog;

public class CarBelongArrDialog extends BaseDialog {
    private RecyclerView recyclerView;
    private OnCarBelongClickListene onCarBelongClickListene;

    @Override
    protected void setupDialog(Dialog dialog) {
        // The transparent background lets the layout's own shape show through. The width is then
        // set to the full screen width so the sheet spans edge to edge at the bottom.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        int screenWidth = ScreenUtils.getScreenWidth();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = screenWidth;
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().setWindowAnimations(R.style.DialogAnimBotm);
        // Tapping outside the sheet cancels it without calling the listener.
        dialog.setCanceledOnTouchOutside(true);
    }

    @Override
    protected int obtainCreateViewID() {
        return R.layout.dialog_car_belong_arr;
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        recyclerView = findView(R.id.recyclerView);
        CarBelongArrAdaptrer adaptrer = new CarBelongArrAdaptrer();
        recyclerView.setAdapter(adaptrer);
        // Flexbox places items left to right from the start edge and wraps to a new row when a
        // line is full. Items in a row are stretched to the same height.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(layoutManager);
        adaptrer.setOnItemClickListener((adapter, view, position) -> {
            // The dialog is dismissed before the callback runs, and also when no listener is set,
            // so a tap on an option always closes it.
            dismiss();
            if (onCarBelongClickListene != null)
                onCarBelongClickListene.onSelectClick(adaptrer.getItem(position));
        });
    }

    /**
     * Callback that receives the chosen option string, which is the adapter item at the tapped
     * position.
     */
    public interface OnCarBelongClickListene {
        void onSelectClick(String belong);
    }

    public void setOnCarBelongClickListene(OnCarBelongClickListene onCarBelongClickListene) {
        this.onCarBelongClickListene = onCarBelongClickListene;
    }
}
