/*
 * Hosts the two phone recharge fragments, switched by a radio group, above a shared phone number
 * field. Every text change pushes the number into both fragments and picks a carrier icon from the
 * first three digits. The saved number from SharedPreferences is filled in after the text listener
 * is attached, so both fragments receive it at startup.
 */
package com.galvalin.chezhu.ui.location;

import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.RadioGroup;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityPhoneRechargeBinding;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.utils.AddFragmentShow;
import com.galvalin.chezhu.utils.SharedPreferencesUtils;

public class RechargePhoneActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, TextWatcher {
    private ActivityPhoneRechargeBinding rechargeBinding;
    private RechargeMealFragment mealFragment;
    private RechargeDirectFragment directFragment;
    private AddFragmentShow fragmentShow;

    @Override
    public void setContentLayout() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorAccent));
        rechargeBinding = DataBindingUtil.setContentView(this, R.layout.activity_phone_recharge);
    }

    @Override
    public void initView() {
        setSupportActionBar(rechargeBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initData() {
        // Both fragments are created once and reused on every tab switch, so the phone value each
        // one holds survives switching. The meal fragment is shown first.
        mealFragment = new RechargeMealFragment();
        directFragment = new RechargeDirectFragment();
        fragmentShow = new AddFragmentShow();
        getSupportFragmentManager().beginTransaction().replace(R.id.rechargeFrame, mealFragment).commit();
        String phone = SharedPreferencesUtils.getString(this, "phone", "");

        rechargeBinding.radioGroup.setOnCheckedChangeListener(this);
        // The listener is added before setText, so the saved number goes through onTextChanged
        // like typed input.
        rechargeBinding.rechargePhone.addTextChangedListener(this);
        rechargeBinding.rechargePhone.setText(phone);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * 中国移动：China Mobile
     * 134,135,136,137,138,139,147,150,151,152,157,158,159,172,178,182,183,184,187,188,198
     */
    public static final String PATTERN_CMCMOBILENUM = "^1(3[4-9]|4[7]|5[012789]|7[28]|8[23478]|9[8])";
    /**
     * 中国联通：China Unicom
     * 130,131,132,145,155,156,166,171,175,176,185,186
     */
    public static final String PATTERN_CUTMOBILENUM = "^1(3[0-2]|4[5]|5[56]|6[6]|7[156]|8[56])";
    /**
     * 中国电信：China Telecom
     * 133,149,153,173,177,180,181,189,199
     */
    public static final String PATTERN_CTCMOBILENUM = "^1(3[3]|4[9]|5[3]|7[37]|8[019]|9[9])";

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both fragments are updated on every change, including the one not shown and inputs
        // shorter than three digits.
        mealFragment.upPhone(s.toString());
        directFragment.upPhone(s.toString());
        // Only a three-character prefix is tested; String.matches needs the whole string to match,
        // and each pattern covers exactly three digits. For example, "138" selects the yidong
        // icon. If no pattern matches, or fewer than three characters are entered, the previous
        // icon stays.
        if (s.length() == 3) {
            String prefix = s.toString();
            if (prefix.matches(PATTERN_CMCMOBILENUM)) {
                rechargeBinding.rechargeImage.setImageResource(R.drawable.yidong);
            } else if (prefix.matches(PATTERN_CTCMOBILENUM)) {
                rechargeBinding.rechargeImage.setImageResource(R.drawable.dianxin);
            } else if (prefix.matches(PATTERN_CUTMOBILENUM)) {
                rechargeBinding.rechargeImage.setImageResource(R.drawable.liantong);
            }
        } else if (s.length() > 3) {

            String prefix = s.toString().substring(0, 3);
            if (prefix.matches(PATTERN_CMCMOBILENUM)) {
                rechargeBinding.rechargeImage.setImageResource(R.drawable.yidong);
            } else if (prefix.matches(PATTERN_CTCMOBILENUM)) {
                rechargeBinding.rechargeImage.setImageResource(R.drawable.dianxin);
            } else if (prefix.matches(PATTERN_CUTMOBILENUM)) {
                rechargeBinding.rechargeImage.setImageResource(R.drawable.liantong);
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Replaces the container with one of the two kept instances; their views are rebuilt, but
        // the fragment objects stay the same.
        switch (checkedId) {
            case R.id.rechargeMeal:
                getSupportFragmentManager().beginTransaction().replace(R.id.rechargeFrame, mealFragment).commit();
                break;
            case R.id.rechargeDirect:
                getSupportFragmentManager().beginTransaction().replace(R.id.rechargeFrame, directFragment).commit();
                break;
        }
    }
}
