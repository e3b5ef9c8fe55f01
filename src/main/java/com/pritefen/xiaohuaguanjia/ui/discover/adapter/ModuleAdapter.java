/*
 * Serves a fixed array of fragments to a ViewPager, one page per array slot, in array order.
 */
package com.pritefen.xiaohuaguanjia.ui.discover.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class ModuleAdapter extends FragmentPagerAdapter {

    private Fragment[] fragments;

    public ModuleAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // An index outside the array throws, but the pager asks only for 0 through getCount()-1.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
