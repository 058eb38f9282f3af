/*
 * Backs the two home tabs. Position 0 makes a NewHomeFragment and position 1 a NewHome2Fragment,
 * titled by the home and my-icons strings. instantiateItem records whichever fragment the pager
 * hands back, including one the FragmentManager restored, so getFragItem can return it. A tab's
 * slot stays null until that tab is instantiated.
 */
package com.melvovan.activities.home;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melvovan.R;

/**
 * The two home tabs: the shop page (NewHomeFragment) and the user's own icons (NewHome2Fragment).
 * getFragItem gives the fragment a tab holds once it has been created.
 */
public class HomeTabPagerAdapter extends FragmentPagerAdapter {
    private final Context mContext;
    /**
     * The array length doubles as the page count.
     */
    private final Fragment[] mFragments = new Fragment[2];

    public HomeTabPagerAdapter(FragmentManager fm, Context context) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new NewHomeFragment() : new NewHome2Fragment();
    }

    @Override
    public Object instantiateItem(android.view.ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // super may return an existing fragment without calling getItem, so recording here rather
        // than in getItem keeps the slot on the live instance.
        mFragments[position] = fragment;
        return fragment;
    }

    public Fragment getFragItem(int position) {
        // Gives null for a tab not yet instantiated; an index outside 0..1 throws.
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getString(position == 0 ? R.string.ids_app_bottom_tab_home : R.string.my_icons);
    }
}
