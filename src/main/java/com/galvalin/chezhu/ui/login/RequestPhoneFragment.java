/*
 * Asks a newly registered user for the phone number of the person who invited them. Submitting
 * sends MainViewModel.invitePeople the phone stored under "phone" during registration together
 * with the entered number. On success it opens MainActivity and closes the host. The skip button
 * opens MainActivity without sending anything.
 */
package com.galvalin.chezhu.ui.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.FragmentRequestPhoneBinding;
import com.galvalin.chezhu.net.Constants;
import com.galvalin.chezhu.ui.BaseFragment;
import com.galvalin.chezhu.ui.MainActivity;
import com.galvalin.chezhu.utils.SharedPreferencesUtils;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;

/**
 * 请求页面
 */

public class RequestPhoneFragment extends BaseFragment {
    private FragmentRequestPhoneBinding phoneBinding;
    private MainViewModel viewModel;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        phoneBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_request_phone, container, false);
        // The view model is created with new, so each call of onCreateView makes a fresh one.
        viewModel = new MainViewModel();
        initData();
        return phoneBinding.getRoot();
    }

    private void initData() {
        phoneBinding.requestBtn.setOnClickListener(view -> {
            //提交邀请人手机号
            requestLogin();
        });

        phoneBinding.requestNext.setOnClickListener(view -> {
            //下次说
            startActivity(new Intent(mActivity, MainActivity.class));
            // The fragment may be detached; then only MainActivity is started and the host
            // activity is left open.
            if (getActivity() == null) {
                return;
            }
            getActivity().finish();
        });

    }

    private void requestLogin() {
        // If no phone has been saved, the empty default is sent as the user's phone.
        String phone = SharedPreferencesUtils.getString(mActivity, "phone", "");
        String token = SharedPreferencesUtils.getString(mActivity, Constants.USER_TOKEN, "");
        String requestPhone = phoneBinding.requestPhone.getText().toString();
        if (TextUtils.isEmpty(requestPhone)) {
            Toast.makeText(mActivity, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        // A failed request shows the error and leaves the user here to retry or skip. Only
        // LOADING, SUCCESS and ERROR are handled, so any other status leaves the progress bar as
        // it is.
        viewModel.invitePeople(phone, requestPhone).observe(this, response -> {
            switch (response.status) {
                case LOADING:
                    phoneBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    phoneBinding.progress.setVisibility(View.GONE);
                    // As with the skip button, MainActivity is started first and the host is
                    // finished only while the fragment is still attached.
                    startActivity(new Intent(mActivity, MainActivity.class));
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().finish();
                    break;
                case ERROR:
                    phoneBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(mActivity, response.errorCode);
                    break;
            }
        });
    }
}
