/*
 * Hosts ServiceChatFragment directly in the content root, without a layout of its own.
 */
package com.galvalin.chezhu.ui.service;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * 在线客服页面，承载 ServiceChatFragment
 */
public class ServiceChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ServiceChatFragment()).commit();
        }
    }
}
