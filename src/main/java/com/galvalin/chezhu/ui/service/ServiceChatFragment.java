/*
 * Reuses the helpdesk chat screen, recoloring its title bar with the app's page-title color once
 * the base view exists.
 */
package com.galvalin.chezhu.ui.service;

import com.hyphenate.helpdesk.easeui.ui.ChatFragment;
import com.galvalin.chezhu.R;

public class ServiceChatFragment extends ChatFragment {
    @Override
    protected void initView() {
        super.initView();
        titleBar.setBackgroundResource(R.color.pageTitle);
    }
}
