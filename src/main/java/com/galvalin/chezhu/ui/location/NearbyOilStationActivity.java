/*
 * Shows a map centred on the device's location and marks the fuel stations near it. Each location
 * fix the map reports is sent as longitude and latitude to the view model, and one marker is added
 * for every station returned. Tapping a marker shows its info window. Tapping that window opens a
 * chooser listing the installed navigation apps, and the chosen app is launched by a URI intent
 * with the station's coordinates. The MapView receives every activity lifecycle callback, and its
 * onCreate must run before initData fetches the map.
 */
package com.galvalin.chezhu.ui.location;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityNearbyOilstationBinding;
import com.galvalin.chezhu.net.response.GetNearbyStationResponse;
import com.galvalin.chezhu.utils.AppManager;
import com.galvalin.chezhu.utils.StatusBarHelper;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.utils.TransBaiduGaodePoint;
import com.galvalin.chezhu.view.MainViewModel;

import java.util.List;

/**
 * Acts as the map's my-location listener, registered in initData, and as the AMapLocationListener
 * for the client built in location().
 */
public class NearbyOilStationActivity extends AppCompatActivity implements AMapLocationListener, AMap.OnMyLocationChangeListener {
    private MainViewModel viewModel;
    private ActivityNearbyOilstationBinding stationBinding;
    private AMap aMap;
    /**
     * Alpha 180 of 255 keeps the accuracy circle's border mostly opaque, while the fill below uses
     * alpha 10 and is nearly transparent.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    private Marker marker;
    private MyLocationStyle myLocationStyle;

    private AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;//声明mLocationOption对象
    private int locationNum = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //改变状态栏文字和背景颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StatusBarHelper.setFullWindow(getWindow());
            StatusBarHelper.setStatusBarTextColor(getWindow(), true);
        }
        viewModel = new MainViewModel();
        stationBinding = DataBindingUtil.setContentView(this, R.layout.activity_nearby_oilstation);
        // The MapView must get onCreate with the saved state before initData calls getMap on it.
        stationBinding.mMapView.onCreate(savedInstanceState);// 此方法必须重写

        initView();
        initData();

    }

    public void initView() {
        stationBinding.back.setOnClickListener(v -> finish());
    }

    public void initData() {
        // The null check reuses the existing AMap if initData runs again.
        if (aMap == null) {
            aMap = stationBinding.mMapView.getMap();
        }

        //设置可视化级别
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.strokeColor(STROKE_COLOR);// 设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.radiusFillColor(FILL_COLOR);// 设置定位蓝点精度圆圈的填充颜色的方法。
        myLocationStyle.strokeWidth(0);// 设置定位蓝点精度圆圈的边框宽度的方法。
        // 定位一次，且将视角移动到地图中心点
        myLocationStyle.myLocationType(1);
        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        // The listener is registered before my-location is enabled, so it is already in place when
        // fixes start, and each fix triggers a station query in onMyLocationChange.
        aMap.setOnMyLocationChangeListener(NearbyOilStationActivity.this);// 位置发生变化
        aMap.setMyLocationEnabled(true);

        // Returning false leaves the map's default click handling in place after the info window
        // is shown.
        aMap.setOnMarkerClickListener(marker -> {
            marker.showInfoWindow();
            return false;
        });

        // Longitude is passed first, matching isCheckMap's parameter order, which is the reverse
        // of openNavigationInAmap's.
        aMap.setOnInfoWindowClickListener(marker -> {
            marker.hideInfoWindow();
            double latitude = marker.getPosition().latitude;
            double longitude = marker.getPosition().longitude;
            isCheckMap(longitude, latitude);


        });


    }

    /**
     * Offers a dialog with one row per installed navigation app, and each row starts a route to
     * the given point.
     */
    private void isCheckMap(double longitude, double latitude) {


        // Returns with a toast when none of the three packages is installed, so a shown dialog
        // always has at least one visible row.
        if (!AppManager.isAppInstalled("com.autonavi.minimap") &&
                !AppManager.isAppInstalled("com.baidu.BaiduMap") &&
                !AppManager.isAppInstalled("com.tencent.map")) {
            Toast.makeText(this, "未安装地图APP", Toast.LENGTH_SHORT).show();
            return;
        }
        TransBaiduGaodePoint.gaode_to_baidu(new LatLng(latitude, longitude));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择地图");
        View dialogView = View.inflate(this, R.layout.dialog_map, null);

        TextView back = dialogView.findViewById(R.id.back);
        ConstraintLayout gaode = dialogView.findViewById(R.id.gaode);
        ConstraintLayout txMap = dialogView.findViewById(R.id.txMap);
        ConstraintLayout baiduMap = dialogView.findViewById(R.id.baiduMap);


        // The dialog is created before its view is set, so the click listeners below can capture
        // it and dismiss it after each choice.
        AlertDialog dialog = builder.create();
        dialog.setView(dialogView);

        // Only rows whose app is installed are made visible; the others keep the visibility the
        // layout gives them.
        if (AppManager.isAppInstalled("com.autonavi.minimap")) {
            gaode.setVisibility(View.VISIBLE);
        }
        if (AppManager.isAppInstalled("com.baidu.BaiduMap")) {
            baiduMap.setVisibility(View.VISIBLE);
        }
        if (AppManager.isAppInstalled("com.tencent.map")) {
            txMap.setVisibility(View.VISIBLE);
        }

        back.setOnClickListener(v -> dialog.dismiss());

        gaode.setOnClickListener(v -> {
            openNavigationInAmap(latitude, longitude,dialog,v);
        });

        txMap.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The destination goes in tocoord as latitude then longitude; for example, 39.9 and
            // 116.4 give tocoord=39.9,116.4.
            intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&from=我的位置&tocoord=" + latitude + "," + longitude));
            startActivity(intent);
            dialog.dismiss();
        });
        baiduMap.setOnClickListener(v -> {
            try {
                // The URI marks the point as gcj02, the system AMap coordinates use, so marker
                // positions are passed unconverted. A missing handler is caught and shown as a
                // toast, and the dialog is dismissed either way.
                String baiduUrl = "baidumap://map/navi?location=" + latitude + "," + longitude + "&src=com.libao.worry&coord_type=gcj02";
                Intent intent = new Intent();
                intent.setData(Uri.parse(baiduUrl));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.makeText(this, "请安装百度地图");
            }
            dialog.dismiss();
        });

        dialog.show();

    }

    /**
     * 打开高德地图导航功能。
     */
    public void openNavigationInAmap(double lat, double lon, AlertDialog dialog, View v) {
        // Builds the androidamap navi URI with latitude before longitude, starts it, then
        // dismisses the chooser dialog.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        String url = "androidamap://navi?sourceApplication=com.libao.worry&poiname=example&lat=" + lat + "&lon=" + lon + "&dev=0&style=2";
        intent.setData(Uri.parse(url));
        startActivity(intent);
        dialog.dismiss();
    }

    /**
     * Sets up a location client for repeated high-accuracy fixes every 2000 ms, with address
     * lookup and mock locations turned off. Results are delivered to onLocationChanged.
     */
    private void location() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        //设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    /**
     * An error code of 0 counts as success, any other code is logged with its info, and a null
     * result shows a toast asking the user to check permissions.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功
                double latitude = aMapLocation.getLatitude();
                double longitude = aMapLocation.getLongitude();

            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());

            }
        } else {
            Toast.makeText(this, "定位失败,请查看权限是否开启", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onMyLocationChange(Location location) {

        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        // Each fix starts a new request, observed for this activity's lifecycle. Markers are added
        // without clearing earlier ones, so repeated fixes add more markers.
        viewModel.getNearbyStation(String.valueOf(longitude), String.valueOf(latitude)).observe(this, listResource -> {
            switch (listResource.status) {
                case SUCCESS:
                    List<GetNearbyStationResponse> data = listResource.data;
                    // A null list adds no markers.
                    if (data == null) {
                        return;
                    }
                    for (int i = 0; i < data.size(); i++) {
                        // Each position must hold two numbers, longitude then latitude, separated
                        // by a comma; for example, "116.40,39.90" becomes LatLng(39.90, 116.40).
                        String[] split = data.get(i).position.split(",");
                        LatLng latLng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
                        MarkerOptions markerOption = new MarkerOptions()
                                .position(latLng)
                                .title(data.get(i).name + "→到这里去")
                                .snippet(data.get(i).address);
                        aMap.addMarker(markerOption);
                    }
                    break;
                // Errors are shown as a toast from the error code, and any other status is
                // ignored.
                case ERROR:
                    ToastUtils.errMake(this, listResource.errorCode);
                    break;
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These forwards, together with onCreate, keep the MapView in step with the activity's
        // lifecycle.
        stationBinding.mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        stationBinding.mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stationBinding.mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stationBinding.mMapView.onSaveInstanceState(outState);
    }


}
