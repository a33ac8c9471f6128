/*
 * Supplies a FragmentPagerAdapter from a fixed list of fragments and a matching title array, so
 * the adapter's page count is the list size and each page's tab title is the title at the same
 * index.
 */
package com.norvelio.nanning.util.views;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 带标题的 Fragment 分页适配器：fragments 与 titles 按下标一一对应，标题给 Tab 使用
 */
public class RoomWorkTabAdapter extends FragmentPagerAdapter {

    /**
     * The pager itself; getCount is its size, so titles must be at least this long or getPageTitle
     * throws ArrayIndexOutOfBoundsException.
     */
    private List<Fragment> fragments;
    private String[] titles;

    public RoomWorkTabAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance rather than creating a new one, so callers that fetch a page
        // by index get the very fragment the pager shows.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
