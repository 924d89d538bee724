/*
 * Form for creating or editing a delivery address. initData wires the buttons, checks the default
 * box when the "size" extra is 0, and fills the form plus id from an "address" extra when one is
 * given. addArea checks the fields in order, stopping at the first empty one, then sends them with
 * id and tag to addAddress and closes on success. showPicker hides the keyboard and opens a city
 * picker whose choice fills the area field.
 */
package com.galvalin.chezhu.ui.home;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityAddressBinding;
import com.galvalin.chezhu.net.response.GetAddressResponse;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;

public class AddressActivity extends BaseActivity {


    private ActivityAddressBinding addressBinding;
    private MainViewModel viewModel;
    /**
     * "1" while the checkbox is checked, "0" otherwise; the checkbox listener keeps it in sync and
     * addArea sends it as is.
     */
    private String tag = "0";
    /**
     * Stays null without an "address" extra, so addAddress then receives no id.
     */
    private String id;

    @Override
    public void setContentLayout() {
        addressBinding = DataBindingUtil.setContentView(this, R.layout.activity_address);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        setSupportActionBar(addressBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initData() {
        addressBinding.addressAreaText.setOnClickListener(v -> showPicker());
        addressBinding.addressBtn.setOnClickListener(v -> addArea());
        // Registered before the setChecked calls below so that those programmatic changes also
        // update tag.
        addressBinding.addressCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                tag = "1";
            else {
                tag = "0";
            }
        });
        // -1 when the extra is missing; only exactly 0 checks the box, so a size of 3 or no extra
        // leaves it unchecked.
        int size = getIntent().getIntExtra("size", -1);
        if (size == 0) {
            addressBinding.addressCheck.setChecked(true);
        } else {
            addressBinding.addressCheck.setChecked(false);
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Runs after the size-based check, so a stored address's tag overrides it.
            GetAddressResponse addressResponse = (GetAddressResponse) extras.getSerializable("address");
            if (addressResponse == null) {
                return;
            }
            id = addressResponse.id;
            setAddress(addressResponse);
        }
    }

    private void setAddress(GetAddressResponse addressResponse) {
        addressBinding.addressPeopleText.setText(addressResponse.consignee);
        addressBinding.addressPhoneText.setText(addressResponse.mobilePhone);
        addressBinding.addressAreaText.setText(addressResponse.area);
        addressBinding.addressMinuteText.setText(addressResponse.detailedAddress);
        addressBinding.addressCodeText.setText(addressResponse.postcode);
        // Any tag other than "0", null included, checks the box.
        if ("0".equals(addressResponse.tag)) {
            addressBinding.addressCheck.setChecked(false);
        } else {
            addressBinding.addressCheck.setChecked(true);
        }
    }

    private void addArea() {
        String name = addressBinding.addressPeopleText.getText().toString();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(ct, "请输入收货人姓名", Toast.LENGTH_SHORT).show();
            return;
        }

        String phone = addressBinding.addressPhoneText.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(ct, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only the length is checked: "12345" is rejected and any six or more characters pass.
        if (phone.length() < 6) {
            Toast.makeText(ct, "手机号码最少6位", Toast.LENGTH_SHORT).show();
            return;
        }

        String area = addressBinding.addressAreaText.getText().toString();
        if (TextUtils.isEmpty(area)) {
            Toast.makeText(ct, "请选择选择地区", Toast.LENGTH_SHORT).show();
            return;
        }

        String minuteAddress = addressBinding.addressMinuteText.getText().toString();
        if (TextUtils.isEmpty(minuteAddress)) {
            Toast.makeText(ct, "请输入详细地址", Toast.LENGTH_SHORT).show();
            return;
        }

        // Postcode is optional and may be sent empty.
        String postcode = addressBinding.addressCodeText.getText().toString();

        viewModel.addAddress(id, name, phone, area, minuteAddress, postcode, tag).observe(this,
                resource -> {
                    // LOADING shows the progress view, and both SUCCESS and ERROR hide it.
                    switch (resource.status) {
                        case LOADING:
                            addressBinding.progress.setVisibility(View.VISIBLE);
                            break;
                        case SUCCESS:
                            addressBinding.progress.setVisibility(View.GONE);
                            Toast.makeText(ct, "保存成功", Toast.LENGTH_SHORT).show();
                            finish();
                            break;
                        case ERROR:
                            addressBinding.progress.setVisibility(View.GONE);
                            ToastUtils.errMake(this, resource.errorCode);
                            break;
                    }
                });
    }

    private void showPicker() {
        ((InputMethodManager) AddressActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getWindow().peekDecorView().getWindowToken(), 0);

        JDCityPicker cityPicker = new JDCityPicker();
        cityPicker.init(AddressActivity.this);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Province, city and district names are joined with no separator.
                addressBinding.addressAreaText.setText(String.format("%s%s%s", province.getName(), city.getName(), district.getName()));
            }

            @Override
            public void onCancel() {

            }
        });


        //显示
        cityPicker.showCityPicker();
    }
}
