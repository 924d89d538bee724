/*
 * Gets one location fix from the AMap location client, then searches for gas-station POIs within
 * 5000 m of that fix. Each hit with coordinates becomes a numbered marker on the map and a row in
 * the list below. Data and control pass from initData to initLocation, then to mLocationListener,
 * then to initPoiSearch and finally to onPoiSearched. Tapping a row opens MapSelectDialog with
 * that POI's coordinates. The MapView gets onCreate with the saved state here and has its other
 * lifecycle calls forwarded; onDestroy also stops and releases the location client.
 */
package com.galvalin.chezhu.ui.find;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.galvalin.chezhu.App;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.adapter.NearbyGasAdapter;
import com.galvalin.chezhu.ui.dialog.MapSelectDialog;
import com.galvalin.chezhu.ui.weiget.LineDividerDecoration;

import java.util.List;

public class NearbyGasActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.rvOilList)
    RecyclerView rvOilList;

    /**
     * Lets only the first successful fix start a POI search. A later fix with error code 0 falls
     * into the else branch of the listener and is logged.
     */
    private boolean isFirst = true;
    /**
     * Set only when the MapView is found in onCreate; the POI callback uses it to add markers.
     */
    AMap aMap;
    NearbyGasAdapter nearbyGasAdapter;

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_find_nearby_gas);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must receive onCreate with the saved state before use, which is why it is
        // looked up here rather than in initView.
        mapView = findViewById(R.id.mapView);
        if (mapView != null) {
            mapView.onCreate(savedInstanceState);
            aMap = mapView.getMap();
            // Shows the my-location button and turns on the location layer of the map.
            aMap.getUiSettings().setMyLocationButtonEnabled(true);
            aMap.setMyLocationEnabled(true);
            //设置缩放等级为12
            aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
        }

    }

    @Override
    public void initView() {
        toolbar = findViewById(cn.droidlover.xdroidmvp.R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        rvOilList = findViewById(R.id.rvOilList);
        nearbyGasAdapter = new NearbyGasAdapter();
        rvOilList.setAdapter(nearbyGasAdapter);
        rvOilList.setLayoutManager(new LinearLayoutManager(this));
        rvOilList.addItemDecoration(new LineDividerDecoration(this));

        // The row position indexes straight into the adapter. Only POIs with coordinates are added
        // to the adapter, so the null check here is a guard.
        nearbyGasAdapter.setOnItemClickListener((adapter, view, position) -> {
            PoiItem poiItem = nearbyGasAdapter.getItem(position);
            if (poiItem.getLatLonPoint() != null)
                MapSelectDialog.newInstance(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()).show(getSupportFragmentManager(), MapSelectDialog.class.getName());
        });
    }

    @Override
    public void initData() {
        initLocation();
    }

    /**
     * The client is created in initLocation and released in onDestroy.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * A null location shows a toast about permissions. Error code 0 on the first call searches
     * around the fix's city and coordinates, and any other case logs the error code and info.
     */
    public AMapLocationListener mLocationListener = (AMapLocation aMapLocation) -> {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0 && isFirst) {
                isFirst = false;
                initPoiSearch(aMapLocation.getCity(), new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        } else
            Toast.makeText(this, "定位失败,请查看权限是否开启", Toast.LENGTH_SHORT).show();
    };

    /**
     * The listener and options are set before startLocation so that the first result arrives under
     * these settings: high accuracy mode, a single fix and cache enabled. The client is built with
     * the App context.
     */
    private void initLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(App.getContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //单次定位
        mLocationOption.setOnceLocationLatest(true);
        // 设置是否开启缓存
        mLocationOption.setLocationCacheEnable(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    private void initPoiSearch(String city, LatLonPoint latLonPoint) {
        //第一个参数为搜索关键字，第二个参数为poi搜索类型，第三个参数为搜索城市
        //010100 汽车加油站
        PoiSearch.Query query = new PoiSearch.Query("", "010100", city);
        // Only this one page is requested, so at most 20 stations are shown.
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);//设置查询页码
        PoiSearch poiSearch = new PoiSearch(this, query);
        // The bound is a circle centred on the fix.
        PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(latLonPoint, 5000, true);
//以当前位置为中心，在5000米范围内搜索
        poiSearch.setBound(searchBound);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                // A null result or query adds nothing, and the list stays empty.
                if (poiResult != null && poiResult.getQuery() != null) {
                    List<PoiItem> poiItemList = poiResult.getPois();
                    if (poiItemList != null && !poiItemList.isEmpty()) {
                        // The index i gives the marker label, e.g. the third POI is labelled "3".
                        // A POI skipped for lacking coordinates still uses up its index, so labels
                        // can jump from 1 to 3 and no longer match the list row positions.
                        for (int i = 0; i < poiItemList.size(); i++) {
                            PoiItem poiItem = poiItemList.get(i);
                            if (poiItem.getLatLonPoint() != null) {
                                // A marker view is inflated for each POI without a parent, and
                                // BitmapDescriptorFactory.fromView turns it into the marker icon.
                                View markerView = LayoutInflater.from(NearbyGasActivity.this).inflate(R.layout.layout_oil_map_marker, null);
                                TextView tvNum = markerView.findViewById(R.id.tv_marker_num);
                                tvNum.setText(String.valueOf(i + 1));
                                LatLng latLng = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                                // The anchor (0.5, 1) places the bottom centre of the icon on the
                                // POI coordinate.
                                MarkerOptions markerOption = new MarkerOptions()
                                        .position(latLng)
                                        .title(poiItem.getTitle())
                                        .icon(BitmapDescriptorFactory.fromView(markerView))
                                        //设置 Marker 可拖动
                                        .draggable(true)
                                        .anchor(0.5f,1f)
                                        .alpha(0.8f);
                                aMap.addMarker(markerOption);

                                // addData appends, so the list order follows the order of the POIs
                                // that have coordinates.
                                nearbyGasAdapter.addData(poiItem);
                            }
                        }
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int rCode) {

            }
        });

        // The search runs asynchronously, and markers and rows appear only when onPoiSearched is
        // called.
        poiSearch.searchPOIAsyn();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The map's lifecycle calls are forwarded from the activity's lifecycle methods.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client is stopped, then destroyed, to release it.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
        mapView.onDestroy();
    }
}
