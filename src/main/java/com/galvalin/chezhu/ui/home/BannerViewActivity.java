/*
 * Full-screen page that shows one image passed as the "imageId" extra, with a back button that
 * closes it.
 */
package com.galvalin.chezhu.ui.home;

import android.databinding.DataBindingUtil;
import android.os.Build;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityBannerBinding;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.utils.StatusBarHelper;

public class BannerViewActivity extends BaseActivity {

    private ActivityBannerBinding bannerBinding;

    @Override
    public void setContentLayout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StatusBarHelper.setFullWindow(getWindow());
            StatusBarHelper.setStatusBarTextColor(getWindow(), false);
        }
        bannerBinding = DataBindingUtil.setContentView(this, R.layout.activity_banner);
    }

    @Override
    public void initView() {
        bannerBinding.back.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        // 100 is the default when the extra is missing, and that value skips setImage so the view
        // keeps its layout content.
        int imageId = getIntent().getIntExtra("imageId", 100);
        bannerBinding.bannerView.setEnabled(true);
        if (imageId == 100) {
            return;
        }
        bannerBinding.bannerView.setImage(imageId);

    }
}
