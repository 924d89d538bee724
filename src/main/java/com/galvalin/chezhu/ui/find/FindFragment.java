/*
 * Builds the discovery tab: a promotional banner, shortcut buttons, an oil-price ticker for the
 * user's province, a notice ticker and a short media-coverage list. onCreateView binds the views,
 * then calls initView to set up click routing and adapters and initData to start the loads. Banner
 * images and links are kept in two parallel lists filled from the same rows. The oil ticker
 * depends on a one-shot AMap location fix: the listener extracts the province and only then
 * requests prices. The location client created in initLocation is stopped and destroyed in
 * onDestroyView.
 */
package com.galvalin.chezhu.ui.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.galvalin.chezhu.App;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.net.response.GetOilInfoResponse;
import com.galvalin.chezhu.net.response.IndexResponse;
import com.galvalin.chezhu.net.response.MediaCoverageResponse;
import com.galvalin.chezhu.net.response.SlideNoticeResponse;
import com.galvalin.chezhu.ui.BaseFragment;
import com.galvalin.chezhu.ui.adapter.MediaCoverageAdapter;
import com.galvalin.chezhu.ui.home.BannerShareActivity;
import com.galvalin.chezhu.ui.home.BannerViewActivity;
import com.galvalin.chezhu.ui.home.WebNewsActivity;
import com.galvalin.chezhu.ui.shopping.ShoppingMainActivity;
import com.galvalin.chezhu.ui.weiget.LineDividerDecoration;
import com.galvalin.chezhu.utils.DialogLoginUtils;
import com.galvalin.chezhu.utils.GlideImageLoader;
import com.galvalin.chezhu.utils.SharedPreferencesUtils;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class FindFragment extends BaseFragment {

    /**
     * images and links are index-aligned: entry i of each comes from the same banner row, and a
     * banner click at position i reads links.get(i).
     */
    private List<String> images = new ArrayList<>();
    private List<String> links = new ArrayList<>();

    Banner banner;
    TextView tvCurrentAddress;
    MarqueeView marqueeView;
    ImageView btnInformation;
    ImageView btnViolationQuery;
    ImageView btnMoreActive;
    ImageView btnXSGL;
    LinearLayout btnMoreMediaCoverage;
    private RecyclerView rvMediaCoverage;
    private MediaCoverageAdapter coverageAdapter;
    private MarqueeView messageMarquee;

    private MainViewModel viewModel;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view model is created first because initData and every load it starts use it.
        viewModel = new MainViewModel();
        View view = inflater.inflate(R.layout.fragemtn_find, null);

        banner = view.findViewById(R.id.banner);
        tvCurrentAddress=view.findViewById(R.id.tvCurrentAddress);
        marqueeView = view.findViewById(R.id.marqueeView);
        btnInformation = view.findViewById(R.id.btnInformation);
        btnViolationQuery = view.findViewById(R.id.btnViolationQuery);
        btnXSGL=view.findViewById(R.id.btnXSGL);
        btnMoreActive = view.findViewById(R.id.btnMoreActive);
        btnMoreMediaCoverage = view.findViewById(R.id.btnMoreMediaCoverage);
        rvMediaCoverage = view.findViewById(R.id.rvMediaCoverage);
        messageMarquee=view.findViewById(R.id.mesageMarquee);

        // The novice-guide button opens a fixed web page in WebNewsActivity and passes no title
        // extra.
        view.findViewById(R.id.btnXSGL).setOnClickListener(v->startActivity(new Intent(getContext(),WebNewsActivity.class).putExtra("url","http://wap.carapp.example/#/noviceStrategy")));
        // initView runs before initData so that coverageAdapter and the banner listener exist
        // before any response callback can reach them.
        initView();
        initData();
        return view;
    }

    private void initView() {
        btnMoreActive.setOnClickListener(v -> ActivityUtils.startActivity(ActiveListActivity.class));
        // For two specific distribution channels, alternate icons are used and both the
        // violation-query and more-activities buttons are hidden, so their click handlers cannot
        // fire. Other channels show both buttons, and violation query requires a login.
        if (App.getChannel().equals("baidu")||App.getChannel().equals("vivo")) {
            btnInformation.setImageResource(R.drawable.ic_find_fjyz2);
            btnViolationQuery.setImageResource(R.drawable.ic_find_wzcx2);
            btnMoreActive.setImageResource(R.drawable.ic_find_more_activity2);
            btnXSGL.setImageResource(R.drawable.ic_find_xsgl2);
            btnViolationQuery.setOnClickListener(v -> ActivityUtils.startActivity(ShoppingMainActivity.class));
            btnMoreActive.setVisibility(View.GONE);
            btnViolationQuery.setVisibility(View.GONE);
        }else {
            btnInformation.setImageResource(R.drawable.ic_find_fjyz);
            btnViolationQuery.setImageResource(R.drawable.ic_find_wzcx);
            btnMoreActive.setImageResource(R.drawable.ic_find_more_activity);
            btnXSGL.setImageResource(R.drawable.ic_find_xsgl);
            btnViolationQuery.setOnClickListener(v -> {
                // When the user is not logged in, the login dialog is shown instead of the query
                // screen.
                if (!SharedPreferencesUtils.isLogin()){
                    new DialogLoginUtils().dialogLogin(getContext());
                }else {
                    ActivityUtils.startActivity(FindViolationQueryActivity.class);
                }
            });
            btnMoreActive.setVisibility(View.VISIBLE);
            btnViolationQuery.setVisibility(View.VISIBLE);
        }
        btnInformation.setOnClickListener(v -> ActivityUtils.startActivity(NearbyGasActivity.class));
        btnMoreMediaCoverage.setOnClickListener(v -> ActivityUtils.startActivity(MediaCoverageListActivity.class));

        // Banner clicks are routed by the link string. "share" and "security" open in-app screens,
        // and any other value is loaded as a URL with the title 详情 (Details).
        banner.setOnBannerListener(position -> {
            if (links.get(position).equals("share")) {
                ActivityUtils.startActivity(BannerShareActivity.class);
            } else if (links.get(position).equals("security")){
                Intent intent = new Intent(mActivity, BannerViewActivity.class);
                intent.putExtra("imageId", R.drawable.banner_long);
                startActivity(intent);
            }else {
                Intent intent = new Intent(mActivity, WebNewsActivity.class);
                intent.putExtra("url", links.get(position));
                intent.putExtra("title", "详情");
                startActivity(intent);
            }
        });

        coverageAdapter = new MediaCoverageAdapter();
        // The coverage list on this tab is put in limited mode; the full list is reached through
        // btnMoreMediaCoverage.
        coverageAdapter.setLimit(true);
        rvMediaCoverage.setAdapter(coverageAdapter);
        rvMediaCoverage.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMediaCoverage.addItemDecoration(new LineDividerDecoration(getContext()));
    }

    private void initData() {
        // Four independent loads start here. Each callback fills a different view, and only the
        // oil prices wait on another result, the location fix.
        initViewPager();
        getMediaCoverage();
        initLocation();
        getMarquee();
    }

    private void initViewPager() {
        // Requests banner rows with arguments 1 and 5. A non-empty result clears and refills both
        // parallel lists before the banner is rebuilt, and an empty result keeps the current
        // banner.
        viewModel.index(1, 5).observe(this, resource -> {
            if (resource == null) return;
            switch (resource.status) {
                case SUCCESS:
                    List<IndexResponse.Rows> rows = resource.data.rows;
                    if (rows != null && rows.size() != 0) {
                        images.clear();
                        links.clear();
                        for (IndexResponse.Rows row : rows) {
                            images.add(row.cover);
                            links.add(row.link);
                        }
                        setBanner();
                    }
                    break;
                case ERROR:
                    ToastUtils.errMake(mActivity, resource.errorCode);
                    break;
            }
        });
    }

    private void setBanner() {
        // Slides advance every 3000 ms.
        banner.setDelayTime(3000);
        //设置图片及图片加载器
        banner.setImages(images);
        banner.setImageLoader(new GlideImageLoader());
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    private void getMediaCoverage() {
        viewModel.getMediaCoverage().observe(this, resource -> {
            if (resource == null) return;
            switch (resource.status) {
                case SUCCESS:
                    List<MediaCoverageResponse.Rows> rows = resource.data.rows;
                    // A missing or empty row list keeps whatever coverage entries are already
                    // shown.
                    if (rows != null && rows.size() != 0) {
                        coverageAdapter.setNewData(rows);
                    }
                    break;
                case ERROR:
                    ToastUtils.errMake(mActivity, resource.errorCode);
                    break;
            }
        });
    }


    private void initLocation(){
        // Creates the client on the application context and asks for a single high-accuracy fix,
        // allowing a cached location. Results are delivered to mLocationListener.
        mLocationClient = new AMapLocationClient(App.getContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //只获取一次最新的定位结果
        mLocationOption.setOnceLocationLatest(true);
        //设置是否使用缓存定位
        mLocationOption.setLocationCacheEnable(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Assigned in initLocation and released in onDestroyView, so it is only non-null between those
     * two calls.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Handles each location result. Error code 0 means success. A nonzero code is only logged, and
     * a null result shows a toast asking the user to check the location permission.
     */
    public AMapLocationListener mLocationListener = location -> {
        if (null != location) {
            if (location.getErrorCode() == 0) {
                String province = location.getProvince();//省信息
                tvCurrentAddress.setText("「" + province + "」");
                // Keeps the text before the first 省 character to get the short province name used
                // by the oil query. For example, 广东省 becomes 广东, while a name without 省, such as
                // 北京市, passes through unchanged.
                String provinceName=province.split("省")[0];
                getLocationOil(provinceName);
                // Updates stop after the first successful fix, so prices are requested once per
                // view.
                mLocationClient.stopLocation();
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());
            }
        } else {
            Toast.makeText(getContext(), "定位失败,请查看权限是否开启", Toast.LENGTH_SHORT).show();

        }
    };
    private void getLocationOil(String province){
        // Fills the oil marquee with three lines, the 92, 95 and 98 grade petrol prices for the
        // given province. A null body leaves the marquee untouched.
        viewModel.getOilInfo(province).observe(this,resource -> {
            switch (resource.status){
                case SUCCESS:
                    GetOilInfoResponse response=resource.data;
                    if(response == null) return;
                    List<String> infos = new ArrayList<>();
                    infos.add("92#汽油  |  "+response.ninety_two);
                    infos.add("95#汽油  |  "+response.ninety_five);
                    infos.add("98#汽油  |  "+response.ninety_eight);
                    marqueeView.startWithList(infos);
                    break;
                case ERROR:
                    ToastUtils.errMake(getActivity(),resource.errorCode);
                    break;
            }
        });
    }

    /**
     * 获取消息列表
     */
    public void getMarquee() {
        // Collects noticeContent from each slide notice, in order, into the message marquee. A
        // null or empty list returns early and leaves the marquee as it was.
        viewModel.slideshow().observe(this,resource -> {
            if (resource == null) return;
            switch(resource.status){
                case SUCCESS:
                    List<SlideNoticeResponse> datas = resource.data;
                    if(datas == null || datas.size() == 0) return;
                    List<String> message = new ArrayList<>();
                    for (SlideNoticeResponse data : datas) {
                        message.add(data.noticeContent);
                    }
                    messageMarquee.startWithList(message);
                    break;
                case ERROR:
                    ToastUtils.errMake(getActivity(),resource.errorCode);
                    break;
            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops and destroys the client created in initLocation, so the location service is
        // released when the view goes away.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }

}
