/*
 * Feeds a ViewPager from fixed arrays, where page i is pages[i] with the title titles[i]. The
 * count comes from pages alone, so titles needs at least as many entries as pages.
 */
package com.galvalin.chezhu.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class CommonPageAdapter extends FragmentPagerAdapter {
    private final String[] titles;
    private final Fragment[] pages;

    public CommonPageAdapter(FragmentManager fm, String[] titles, Fragment... pages) {
        super(fm);
        this.titles = titles;
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        return pages[position];
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
