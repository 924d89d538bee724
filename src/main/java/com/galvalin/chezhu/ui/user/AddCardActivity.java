/*
 * Collects a fuel card's number (typed twice), holder name and phone, plus one of two card types,
 * and submits them through MainViewModel.bindCard. initData makes the two type check boxes behave
 * as an exclusive pair that writes type, enables the submit button only while the agreement box is
 * checked, and opens the agreement page in WebNewsActivity. bindCard validates the fields in a
 * fixed order, stops at the first failure with a toast, shows progress while the request runs and
 * closes the screen when binding succeeds.
 */
package com.galvalin.chezhu.ui.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityAddCardBinding;
import com.galvalin.chezhu.net.Constants;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.home.WebNewsActivity;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;

public class AddCardActivity extends BaseActivity {

    private ActivityAddCardBinding cardBinding;
    private MainViewModel viewModel;
    /**
     * Sent unchanged to bindCard; only the two listeners below write it, so it is always 0 or 1
     * and matches the checked box.
     */
    private int type = Constants.OLI_CARD_ZSH;//油卡类型,0中石化，1中石油

    @Override
    public void setContentLayout() {
        cardBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_card);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        setSupportActionBar(cardBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initData() {
        // Checking one box unchecks the other and makes itself unclickable, so the pair acts like
        // radio buttons: the checked box cannot be cleared by a tap, only by checking the other
        // box.
        cardBinding.addCardShi.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cardBinding.addCardShi.setClickable(false);
                cardBinding.addCardOil.setClickable(true);
                cardBinding.addCardOil.setChecked(false);
                Toast.makeText(ct, "中石化", Toast.LENGTH_SHORT).show();
                type = Constants.OLI_CARD_ZSH;//0为中石化
            }
        });
        cardBinding.addCardOil.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cardBinding.addCardOil.setClickable(false);
                cardBinding.addCardShi.setClickable(true);
                cardBinding.addCardShi.setChecked(false);
                Toast.makeText(ct, "中石油", Toast.LENGTH_SHORT).show();
                type = Constants.OLI_CARD_ZSY;//1为中石油
            }
        });
        // Runs after both listeners are attached, so if this changes the box's state the listener
        // above applies the default: first box locked and type 0.
        cardBinding.addCardShi.setChecked(true);

        // The button's enabled state follows this box on every change; before the first change it
        // keeps whatever the layout gives it.
        cardBinding.addCardRead.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cardBinding.addCardBtn.setEnabled(true);
            } else {
                cardBinding.addCardBtn.setEnabled(false);
            }
        });

        cardBinding.addCardBtn.setOnClickListener(v -> bindCard());

        cardBinding.registerText.setOnClickListener(v ->
                startActivity(new Intent(this, WebNewsActivity.class)
                        .putExtra("url", "http://wap.carowner.example/#/agreement"))
        );
    }

    /**
     * Checks run top to bottom and stop at the first problem, so an empty number is reported even
     * when name and phone are also empty. The repeat field must equal the number exactly, with no
     * trimming, so "123 " against "123" fails.
     */
    private void bindCard() {
        String cardNum = cardBinding.addCardNum.getText().toString();
        if (TextUtils.isEmpty(cardNum)) {
            Toast.makeText(ct, "请输入油卡卡号", Toast.LENGTH_SHORT).show();
            return;
        } else if (!cardBinding.repeatCardNum.getText().toString().equals(cardNum)) {
            Toast.makeText(ct, "两次卡号输入不一致", Toast.LENGTH_SHORT).show();
            return;
        }

        String cardName = cardBinding.addCardName.getText().toString();
        if (TextUtils.isEmpty(cardName)) {
            Toast.makeText(ct, "请输入持卡人姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        String cardPhone = cardBinding.addCardPhone.getText().toString();
        if (TextUtils.isEmpty(cardPhone)) {
            Toast.makeText(ct, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        // Each valid click starts a new request and observer; the progress bar appears on LOADING
        // and is hidden on either outcome.
        viewModel.bindCard(cardNum, cardPhone, cardName, type).observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    cardBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    cardBinding.progress.setVisibility(View.GONE);
                    Toast.makeText(ct, "绑定成功", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case ERROR:
                    cardBinding.progress.setVisibility(View.GONE);
                    // The server's error code goes to ToastUtils.errMake, which picks the message
                    // to show.
                    ToastUtils.errMake(this,resource.errorCode);
                    break;
            }
        });
    }

}
