/*
 * Serves a list of fragments to a pager, with optional tab titles. The list is kept by reference,
 * not copied, so a caller that changes it must call notifyDataSetChanged(), and getItemPosition
 * then forces every page to be rebuilt.
 */
package com.talsatro.xz.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList;
    private String[] tabs;

    /**
     * Without a titles array, getPageTitle falls back to the page number.
     */
    public FPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    public FPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] tabs2) {
        super(fm);
        this.fragmentList = fragmentList;
        tabs = tabs2;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (tabs != null) {
            // tabs needs at least as many entries as fragmentList, or a title lookup throws
            // ArrayIndexOutOfBoundsException.
            return tabs[position];
        } else {
            // For example, position 2 yields the title "2".
            return position + "";
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the adapter destroy and recreate all fragments on
        // notifyDataSetChanged(), so list changes always appear, at the cost of rebuilding pages
        // that did not change.
        return POSITION_NONE;
    }
}
