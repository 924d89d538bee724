/*
 * Builds one transaction that hides every fragment in the container, then shows or adds the
 * fragment for the given class, tagged with its class name.
 */
package com.galvalin.chezhu.utils;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Shows one fragment of a container, adding it on first use and hiding the others there.
 */
public class AddFragmentShow {

    public void addFragmentShow(FragmentActivity activity, @IdRes int containerId, Class<? extends Fragment> fragmentClass) {
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.getId() == containerId) {
                transaction.hide(fragment);
            }
        }
        String tag = fragmentClass.getName();
        // Tagging by class name keeps one instance per class. If that instance sits in the same
        // container, it is hidden above and shown again here, so it ends up visible.
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            transaction.add(containerId, Fragment.instantiate(activity, tag), tag);
        } else {
            transaction.show(fragment);
        }
        transaction.commit();
    }
}
