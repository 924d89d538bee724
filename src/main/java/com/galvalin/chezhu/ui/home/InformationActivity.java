/*
 * Shows a news list and local fuel prices. initData starts a one-shot AMap location request, binds
 * the news adapter and requests news, and both requests go through MainViewModel LiveData observed
 * with this activity as owner. When a location arrives, its province is shown in three labels and
 * used to fetch prices for three fuel grades into the binding. setContentLayout must run first
 * because the other steps read informationBinding, and onDestroy releases the location client that
 * initData created.
 */
package com.galvalin.chezhu.ui.home;

import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.galvalin.chezhu.App;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityHomeInformationBinding;
import com.galvalin.chezhu.net.response.GetOilInfoResponse;
import com.galvalin.chezhu.net.response.HomeNewsResponse;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.adapter.InformationAdapter;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;

public class InformationActivity extends BaseActivity {

    private ActivityHomeInformationBinding informationBinding;
    private MainViewModel viewModel;
    private InformationAdapter adapter;

    @Override
    public void setContentLayout() {
        informationBinding= DataBindingUtil.setContentView(this, R.layout.activity_home_information);
        viewModel=new MainViewModel();
    }

    @Override
    public void initView() {
        setSupportActionBar(informationBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initData() {
        initLocation();
        adapter=new InformationAdapter(this);
        informationBinding.infoRecycler.setAdapter(adapter);
        getNews();

    }

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * High-accuracy mode with onceLocationLatest asks for one recent fix, and the listener stops
     * location after the first success.
     */
    private void initLocation() {
        mLocationClient = new AMapLocationClient(App.getContext());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocationLatest(true);
        mLocationOption.setLocationCacheEnable(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }
    /**
     * A null location means there is no fix at all and is reported as a permissions hint. A
     * nonzero error code is only logged, so no prices load in that case.
     */
    public AMapLocationListener mLocationListener=amapLocation -> {
        if(amapLocation!=null){
            if(amapLocation.getErrorCode()==0){
                String province = amapLocation.getProvince();
                informationBinding.location.setText(String.format("[%s]",province));
                informationBinding.location1.setText(String.format("[%s]",province));
                informationBinding.location2.setText(String.format("[%s]",province));
                // Sends everything before the first "省", so "广东省" becomes "广东". A name without
                // that character, such as "北京市", is sent whole.
                getLocationOil(province.split("省")[0]);
                mLocationClient.stopLocation();
            }else{
                Log.e("AmapError","location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }else{
            Toast.makeText(this,"定位失败,请查看权限是否开启",Toast.LENGTH_SHORT).show();
        }
    };

    private void getLocationOil(String province) {
        // ERROR shows a toast built from the error code. SUCCESS with null data leaves the price
        // fields as they are. LOADING is not handled.
        viewModel.getOilInfo(province).observe(this,resource->{
            switch (resource.status){
                case ERROR:
                    ToastUtils.errMake(this,resource.errorCode);
                    break;
                case SUCCESS:
                    GetOilInfoResponse data = resource.data;
                    if(data==null)
                        return;
                    informationBinding.oil92.setText(data.ninety_two);
                    informationBinding.oil95.setText(data.ninety_five);
                    informationBinding.oil97.setText(data.ninety_eight);

                    break;
            }
        });
    }


    private void getNews() {
        // Arguments 1 and 20 go straight to MainViewModel.getNews. The spinner shows on LOADING
        // and is hidden on both other states before anything else runs.
        viewModel.getNews(1,20).observe(this,resource->{
            switch (resource.status){
                case LOADING:
                    informationBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case ERROR:
                    informationBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(this,resource.errorCode);
                    break;
                case SUCCESS:
                    informationBinding.progress.setVisibility(View.GONE);
                    HomeNewsResponse data = resource.data;
                    if(data==null)
                        return;
                    // Only the rows list of the response is handed to the adapter.
                    adapter.upDate(data.rows);
                    break;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mLocationClient is created in initData, so this relies on initData having run before the
        // activity is destroyed.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }
}
