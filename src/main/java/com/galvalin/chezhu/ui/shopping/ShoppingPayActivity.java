/*
 * Shows one product's details, loaded by the id from the launching intent. The screen has a square
 * auto-playing banner of slideshow images, the title, price and description, and a vertical stack
 * of detail images. getDetails fills the price, name and img fields that the pay button forwards
 * to ShoppingAddressActivity, so the button only moves on after a successful load. The banner's
 * autoplay is stopped when the activity is destroyed.
 */
package com.galvalin.chezhu.ui.shopping;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityShoppingPayBinding;
import com.galvalin.chezhu.net.response.GetShoppingDetailsResponse;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.utils.GlideImageLoader;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * <商品详情Activity>
 * <p>
 * <商品详情Activity>
 */
public class ShoppingPayActivity extends BaseActivity {
    private ActivityShoppingPayBinding payBinding;

    private MainViewModel viewModel;

    /**
     * images feeds the stacked detail images and slideImg feeds the banner. Both lists are
     * appended to on every successful load.
     */
    private List<String> images = new ArrayList<>();
    private List<String> slideImg = new ArrayList<>();

    /**
     * price, name and img stay null until getDetails succeeds.
     */
    private String price;
    private String name;//商品名
    private String minute;
    private String img;//大图
    private String area;
    private String code;

    @Override
    public void setContentLayout() {
        payBinding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_pay);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        setSupportActionBar(payBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initData() {

        // Sizes the banner as a square of the screen width, so a 1080 px wide screen gives a
        // 1080x1080 banner.
        int ScreenWidth = getWindowManager().getDefaultDisplay().getWidth();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) payBinding.banner.getLayoutParams();
        params.width = ScreenWidth;
        params.height = ScreenWidth;
        payBinding.banner.setLayoutParams(params);

        String id = getIntent().getStringExtra("id");

        payBinding.payBtn.setOnClickListener(view -> {
            // price is only set by a successful details load, so a tap before then shows a toast
            // instead of moving on.
            if (TextUtils.isEmpty(price)) {
                Toast.makeText(ct, "没有获取到商品价格", Toast.LENGTH_SHORT).show();
                return;
            }
            startActivity(new Intent(ct, ShoppingAddressActivity.class)
                    .putExtra("id", id)
                    .putExtra("price", price)
                    .putExtra("img", img)
                    .putExtra("title",name)
            );
            // Closing this screen means back from the address screen does not return here.
            finish();
        });

        getDetails(id);
    }

    private void getDetails(String id) {
        viewModel.getShoppingDetails(id).observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    payBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    payBinding.progress.setVisibility(View.GONE);
                    GetShoppingDetailsResponse details = resource.data;
                    // A null payload hides the spinner and leaves every field and view unset.
                    if (details == null) {
                        return;
                    }
                    price = details.price;
                    payBinding.payName.setText(details.title);
                    name = details.title;
                    payBinding.payPrice.setText(String.format("￥%s", details.price));
                    payBinding.payContent.setText(details.describe);
                        // The first img entry becomes the image passed on to the address screen,
                        // and every entry is queued for the long image stack.
                        String[] img=details.img;
                    String[] slideshowImg=details.slideshowImg;
                    for (int i = 0; i < details.img.length; i++) {
                        images.add(img[i]);
                        if (i==0){
                            this.img=img[i];
                        }
                    }
                    for (int i = 0; i < details.slideshowImg.length; i++) {
                        slideImg.add(slideshowImg[i]);
                    }
                    // Both views are built only after the lists are filled.
                    showViewpage();
                    showLongImage();
                    break;
                case ERROR:
                    payBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(this, resource.errorCode);
                    break;
            }
        });
    }

    /**
     * Adds one full-width, wrap-height ImageView per detail URL to payImage. All of them share a
     * single LayoutParams object.
     */
    private void showLongImage() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params.weight = -1;
        params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        for (int i = 0; i < images.size(); i++) {
            ImageView item = new ImageView(this);
            item.setLayoutParams(params);
            ILFactory.INSTANCE.getLoader().loadNet(item, images.get(i));
            payBinding.payImage.addView(item);
        }
    }


    /**
     * 展示图片
     */
    private void showViewpage() {
        // Switches slides every 3000 ms, loading slideImg through GlideImageLoader. The banner is
        // configured before start() is called.
        payBinding.banner.setDelayTime(3000);
        payBinding.banner.setImages(slideImg);
        payBinding.banner.setImageLoader(new GlideImageLoader());
        payBinding.banner.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the banner's timed slide switching once the screen is gone.
        this.payBinding.banner.stopAutoPlay();
    }
}
