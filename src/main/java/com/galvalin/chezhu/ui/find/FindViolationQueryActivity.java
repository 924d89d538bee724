/*
 * Collects a vehicle's plate region, plate number, engine number, frame number and big/small type,
 * checks them, and asks MainViewModel for that vehicle's violation records. The region text comes
 * from a CarBelongArrDialog and is put in front of the typed plate number. The radio group keeps
 * carType in step with the checked button. The query button runs query(), whose observer drives
 * the progress bar and, when the result holds a non-empty list, opens
 * ViolationQueryResultActivity. A separate button opens WebNewsActivity with an agreement page
 * address in the "url" extra.
 */
package com.galvalin.chezhu.ui.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.net.response.QueryViolationResponse;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.home.WebNewsActivity;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;

public class FindViolationQueryActivity extends BaseActivity {
    /**
     * Codes passed as the car type argument of queryViolation.
     */
    public static final String CAR_TYPE_BIG = "01";//大车
    public static final String CAR_TYPE_SMALL = "02";//小车
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btnCarBelonging)
    TextView btnCarBelonging;
    @BindView(R.id.rgCarType)
    RadioGroup rgCarType;
    @BindView(R.id.rbSmallCar)
    RadioButton rbSmallCar;
    @BindView(R.id.rbBigCar)
    RadioButton rbBigCar;
    @BindView(R.id.btnQuery)
    Button btnQuery;

    private MainViewModel viewModel;

    AppCompatEditText etCarNum;
    AppCompatEditText etCarEngineNum;
    AppCompatEditText etCarFrameNum;
    private ProgressBar progressBar;
    /**
     * Until the user checks the big-car radio button, queries are sent with the small-car code.
     */
    private String carType = CAR_TYPE_SMALL;
    @BindView(R.id.btnUserAgreement)
    TextView btnUserAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_find_violation_query);
    }

    @Override
    public void initView() {
        viewModel = new MainViewModel();
        toolbar = findViewById(cn.droidlover.xdroidmvp.R.id.toolbar);
        btnCarBelonging = findViewById(R.id.btnCarBelonging);
        rgCarType = findViewById(R.id.rgCarType);
        btnQuery = findViewById(R.id.btnQuery);
        btnCarBelonging = findViewById(R.id.btnCarBelonging);
        etCarNum = findViewById(R.id.etCarNum);
        etCarEngineNum = findViewById(R.id.etCarEngineNum);
        etCarFrameNum = findViewById(R.id.etCarFrameNum);
        progressBar = findViewById(R.id.progressBar);
        btnUserAgreement = findViewById(R.id.btnUserAgreement);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A new dialog is created on each tap, and its callback writes the chosen region into the
        // button text, which query() later reads as the plate prefix.
        btnCarBelonging.setOnClickListener(view -> {
            CarBelongArrDialog carBelongArrDialog = new CarBelongArrDialog();
            carBelongArrDialog.show(getSupportFragmentManager(), CarBelongArrDialog.class.getName());
            carBelongArrDialog.setOnCarBelongClickListene(belong -> btnCarBelonging.setText(belong));

        });

        // A checked id that matches neither radio button leaves carType unchanged.
        rgCarType.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.rbSmallCar:
                    carType = CAR_TYPE_SMALL;
                    break;
                case R.id.rbBigCar:
                    carType = CAR_TYPE_BIG;
                    break;
            }
        });

        btnQuery.setOnClickListener(view -> {
            query();
        });
        btnUserAgreement.setOnClickListener(view -> {
            startActivity(new Intent(this, WebNewsActivity.class).putExtra("url", "http://wap.carowner.example/#/agreement"));
        });
    }

    public void query() {
        // The plate is the region text plus the typed number, e.g. region "A" and typed "12345"
        // give "A12345", so the empty check below trips only when both parts are empty.
        String carNum = btnCarBelonging.getText().toString() + etCarNum.getText().toString();
        // Engine and frame numbers are trimmed and must then have at least 6 characters: "12345"
        // is rejected and "123456" passes.
        String carEngineNum = etCarEngineNum.getText().toString().trim();
        String carFrameNum = etCarFrameNum.getText().toString().trim();
        if (TextUtils.isEmpty(carNum)) {
            ToastUtils.makeText(this, "输入车牌号码");
            return;
        }
        if (TextUtils.isEmpty(carEngineNum) || carEngineNum.length() < 6) {
            ToastUtils.makeText(this, "输入完整发动机号码");
            return;
        }
        if (TextUtils.isEmpty(carFrameNum) || carFrameNum.length() < 6) {
            ToastUtils.makeText(this, "输入完整车架号码");
            return;
        }
        // Each tap starts a new request, and its results are observed for as long as this
        // activity's lifecycle allows.
        viewModel.queryViolation(carNum, carType, carEngineNum, carFrameNum).observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                // LOADING shows the progress bar, and both SUCCESS and ERROR hide it again.
                case LOADING:
                    progressBar.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    QueryViolationResponse data = resource.data;
                    // Null data, a null list or an empty list all end in a "no data" toast, and
                    // the result page is not opened.
                    if (data == null || data.getLists() == null || data.getLists().size() == 0) {
                        ToastUtils.makeText(this, "未查询到数据");
                        return;
                    }
//                    需要跳转页面

                    ViolationQueryResultActivity.startAty(data);
                    break;
                case ERROR:
                    progressBar.setVisibility(View.GONE);
                    // The error code is handed to ToastUtils.errMake, which picks the message
                    // shown.
                    ToastUtils.errMake(this, resource.errorCode);
                    break;
            }
        });
    }

    /**
     * Nothing is loaded up front; every request starts from the query button.
     */
    @Override
    public void initData() {
    }
}
