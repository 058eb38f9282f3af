/*
 * Supplies a two-page pager. Position 0 builds a SortFragment and any other position builds a
 * FilterFragment. Each page gets its own copy of the constructor's bundle plus a 1-based page
 * number under SortFragment.ARG_PAGE. Titles come from the sort and filter strings, and only the
 * visible page's fragment is resumed.
 */
package com.melvovan.activities.catalog;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melvovan.R;

/**
 * The two pages of the sort and filter screen: sort (SortFragment) then filter (FilterFragment),
 * each given the screen's extras.
 */
public class SortFilterFragmentPagerAdapter extends FragmentPagerAdapter {
    private static final int PAGE_COUNT = 2;
    private final Context mContext;
    private final Bundle mBundle;

    public SortFilterFragmentPagerAdapter(FragmentManager fm, Context context, Bundle bundle) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mContext = context;
        mBundle = bundle;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        // Copying leaves the shared bundle untouched, so the page number put for one page never
        // shows up in the other. A null bundle gives empty args.
        Bundle args = mBundle == null ? new Bundle() : new Bundle(mBundle);
        // Page numbers are 1-based: position 0 gets 1 and position 1 gets 2.
        args.putInt(SortFragment.ARG_PAGE, position + 1);
        return position == 0 ? SortFragment.newInstance(args) : FilterFragment.newInstance(args);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getString(position == 0 ? R.string.sort : R.string.filter);
    }
}
