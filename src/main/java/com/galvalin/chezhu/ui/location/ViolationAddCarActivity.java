/*
 * Lets the user enter a car's plate number, engine number and identification code, pick one of
 * four plate types, and submit them through MainViewModel. When started with a serialized
 * GetCarAllInfoResponse under the "data" extra, it prefills the fields and submits an update keyed
 * by that car's id. Without that extra it submits a new car. The four check boxes share one
 * listener that makes them act as a single-choice group and writes the chosen code into type,
 * which onClick sends as a string. initView and initData rely on setContentLayout having already
 * created the binding.
 */
package com.galvalin.chezhu.ui.location;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityViolationAddcarBinding;
import com.galvalin.chezhu.net.response.GetCarAllInfoResponse;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;

public class ViolationAddCarActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private ActivityViolationAddcarBinding addcarBinding;
    /**
     * Plate type code sent to the server, set only in onCheckedChanged: 2 small, 1 large, 52
     * new-energy small, 51 new-energy large (per the toasts there). It stays 0 until a box becomes
     * checked.
     */
    private int type;
    private MainViewModel viewModel;
    /**
     * Car being edited, read from the intent in initData. Null means add mode, and onClick chooses
     * addCar or updateCar based on it.
     */
    GetCarAllInfoResponse data;

    @Override
    public void setContentLayout() {
        addcarBinding = DataBindingUtil.setContentView(this, R.layout.activity_violation_addcar);
        // Its LiveData results are observed in onClick with this activity as lifecycle owner.
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        setSupportActionBar(addcarBinding.toolbar);
        // Shows the up arrow on the toolbar installed as the action bar just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public void initData() {
        // Listeners are attached before the fields are filled, so the setChecked calls below go
        // through onCheckedChanged and set type as well. For example, licensePlateType 52 checks
        // newSmallCarCheck and leaves type at 52.
        addcarBinding.smallCarCheck.setOnCheckedChangeListener(this);
        addcarBinding.bigCarCheck.setOnCheckedChangeListener(this);
        addcarBinding.newSmallCarCheck.setOnCheckedChangeListener(this);
        addcarBinding.newBigCarCheck.setOnCheckedChangeListener(this);
        addcarBinding.addCarBtn.setOnClickListener(this);

        // Both question icons open the same help image.
        addcarBinding.carQuestion.setOnClickListener(view -> showImage());
        addcarBinding.carQuestion1.setOnClickListener(view -> showImage());

        // Null when opened from the query screen's add menu; set when opened from its edit popup.
        data = (GetCarAllInfoResponse) getIntent().getSerializableExtra("data");
        if (data != null) {
            addcarBinding.carNum.setText(data.licensePlateNum);
            addcarBinding.carFaNum.setText(data.engineNum);
            addcarBinding.carDaihao.setText(data.carDiscernCode);

            // A plate type other than 2, 1, 52 or 51 checks no box, so type keeps 0 unless the
            // user ticks one.
            if (data.licensePlateType==2) {
                addcarBinding.smallCarCheck.setChecked(true);
                // A locked checked box cannot be unticked by tapping, so the user can only change
                // the choice by ticking another box.
                addcarBinding.smallCarCheck.setClickable(false);
            } else if (data.licensePlateType==1) {
                addcarBinding.bigCarCheck.setChecked(true);
                addcarBinding.bigCarCheck.setClickable(false);
            }else if (data.licensePlateType==52) {
                addcarBinding.newSmallCarCheck.setChecked(true);
                addcarBinding.newSmallCarCheck.setClickable(false);
            }else if (data.licensePlateType==51) {
                addcarBinding.newBigCarCheck.setChecked(true);
                addcarBinding.newBigCarCheck.setClickable(false);
            }
        } else {
            // A new car defaults to small, and the listener sets type to 2.
            addcarBinding.smallCarCheck.setChecked(true);
            addcarBinding.smallCarCheck.setClickable(false);
        }
    }

    /**
     * Shows the help drawable alone in a dialog; the transparent window background leaves only the
     * image visible, without the dialog frame.
     */
    private void showImage() {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.query_show);
        AlertDialog dialog = new AlertDialog.Builder(this,R.style.dialog_soft_input).create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setView(imageView);
        dialog.show();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Acts only on the box that has just become checked: it locks that box and unticks and
        // unlocks the other three. Each setChecked(false) call re-enters this method with
        // isChecked false, which matches no inner branch and does nothing.
        if (buttonView.getId() == R.id.smallCarCheck) {
            if (isChecked) {
                addcarBinding.smallCarCheck.setClickable(false);
                addcarBinding.bigCarCheck.setClickable(true);
                addcarBinding.newSmallCarCheck.setClickable(true);
                addcarBinding.newBigCarCheck.setClickable(true);
                addcarBinding.bigCarCheck.setChecked(false);
                addcarBinding.newSmallCarCheck.setChecked(false);
                addcarBinding.newBigCarCheck.setChecked(false);
                type = 2;
                Toast.makeText(ct, "小型车", Toast.LENGTH_SHORT).show();
            }
        } else if (buttonView.getId() == R.id.bigCarCheck) {
            if (isChecked) {
                addcarBinding.bigCarCheck.setClickable(false);
                addcarBinding.smallCarCheck.setClickable(true);
                addcarBinding.newSmallCarCheck.setClickable(true);
                addcarBinding.newBigCarCheck.setClickable(true);
                addcarBinding.smallCarCheck.setChecked(false);
                addcarBinding.newSmallCarCheck.setChecked(false);
                addcarBinding.newBigCarCheck.setChecked(false);
                type = 1;
                Toast.makeText(ct, "大型车", Toast.LENGTH_SHORT).show();
            }
        }else if(buttonView.getId()==R.id.newSmallCarCheck){
            if (isChecked){
                addcarBinding.newSmallCarCheck.setClickable(false);
                addcarBinding.smallCarCheck.setClickable(true);
                addcarBinding.bigCarCheck.setClickable(true);
                addcarBinding.newBigCarCheck.setClickable(true);
                addcarBinding.smallCarCheck.setChecked(false);
                addcarBinding.bigCarCheck.setChecked(false);
                addcarBinding.newBigCarCheck.setChecked(false);
                type = 52;
                Toast.makeText(ct, "新能源小型车", Toast.LENGTH_SHORT).show();
            }
        }else if(buttonView.getId()==R.id.newBigCarCheck){
            if (isChecked){
                addcarBinding.newBigCarCheck.setClickable(false);
                addcarBinding.smallCarCheck.setClickable(true);
                addcarBinding.bigCarCheck.setClickable(true);
                addcarBinding.newSmallCarCheck.setClickable(true);
                addcarBinding.smallCarCheck.setChecked(false);
                addcarBinding.bigCarCheck.setChecked(false);
                addcarBinding.newSmallCarCheck.setChecked(false);
                type = 51;
                Toast.makeText(ct, "新能源大型车", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only addCarBtn uses this listener, so no view id check is needed. Fields are checked in
        // the order plate, engine, identification code, and the first empty one stops the submit
        // with a prompt. TextUtils.isEmpty treats a field of only spaces as non-empty, so it
        // passes.
        String carNum = addcarBinding.carNum.getText().toString();
        String engineNum = addcarBinding.carFaNum.getText().toString();
        String carDiscernCode = addcarBinding.carDaihao.getText().toString();
        if (TextUtils.isEmpty(carNum)) {
            Toast.makeText(ct, "请输入车牌号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(engineNum)) {
            Toast.makeText(ct, "请输入发动机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(carDiscernCode)) {
            Toast.makeText(ct, "请输入车辆识别代号(车架号)", Toast.LENGTH_SHORT).show();
            return;
        }
        // Add mode posts a new car; edit mode sends the same fields plus data.id. type goes as its
        // decimal string, so 52 is sent as "52".
        if (data == null) {
            viewModel.addCar(carNum, String.valueOf(type), engineNum, carDiscernCode).observe(this, resource -> {
                switch (resource.status) {
                    case LOADING:
                        // LOADING shows the progress bar; SUCCESS and ERROR both hide it.
                        addcarBinding.progress.setVisibility(View.VISIBLE);
                        break;
                    case SUCCESS:
                        addcarBinding.progress.setVisibility(View.GONE);
                        Toast.makeText(ct, "添加成功", Toast.LENGTH_SHORT).show();
                        // Closing returns to the query screen, whose onResume reloads the list.
                        finish();
                        break;
                    case ERROR:
                        addcarBinding.progress.setVisibility(View.GONE);
                        ToastUtils.errMake(this, resource.errorCode);
                        break;
                }
            });
        } else {
            viewModel.updateCar(data.id, carNum, String.valueOf(type), engineNum, carDiscernCode).observe(this, resource -> {
                switch (resource.status) {
                    case LOADING:
                        addcarBinding.progress.setVisibility(View.VISIBLE);
                        break;
                    case SUCCESS:
                        addcarBinding.progress.setVisibility(View.GONE);
                        // Unlike add mode, a successful update closes without a toast.
                        finish();
                        break;
                    case ERROR:
                        addcarBinding.progress.setVisibility(View.GONE);
                        ToastUtils.errMake(this, resource.errorCode);
                        break;
                }
            });
        }
    }
}
