/*
 * Base fragment that keeps the Activity it is attached to in mActivity for subclasses to use.
 */
package com.galvalin.chezhu.ui;

import android.app.Activity;
import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }
}
