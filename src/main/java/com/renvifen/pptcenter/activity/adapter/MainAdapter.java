/*
 * Feeds the main pager its pages straight from the given fragment list, so the list's order and
 * size fix the pages.
 */
package com.renvifen.pptcenter.activity.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The main pager's pages, in the order of the fragment list.
 */
public class MainAdapter extends FragmentPagerAdapter {

    private List<Fragment> list;

    public MainAdapter(FragmentManager fm, List<Fragment> list) {
        // Only the page on screen is resumed; the other pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
