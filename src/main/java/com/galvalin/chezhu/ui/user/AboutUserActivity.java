/*
 * Shows the about screen: setContentLayout inflates the data-bound layout and creates the view
 * model, initView installs the layout's toolbar with an up arrow, and getAboutUs fills the content
 * text from the view model's about-us result.
 */
package com.galvalin.chezhu.ui.user;

import android.databinding.DataBindingUtil;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityAboutBinding;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.view.MainViewModel;

public class AboutUserActivity extends BaseActivity {

    private ActivityAboutBinding aboutBinding;
    private MainViewModel viewModel;

    @Override
    public void setContentLayout() {
        aboutBinding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        // Depends on aboutBinding from setContentLayout; the next line's getSupportActionBar
        // returns the toolbar installed here.
        setSupportActionBar(aboutBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initData() {
        getAboutUs();
    }

    private void getAboutUs() {
        // Only SUCCESS touches the view, and it shows the payload through toString; loading and
        // error leave the text as it was.
        viewModel.getAboutUs().observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    aboutBinding.content.setText(resource.data.toString());
                    break;
                default:
                    break;
            }
        });
    }
}
