/*
 * Pager adapter behind the sort and filter tabs of a product list. The constructor reads the
 * "sort_only" flag from the shared bundle to build one tab (sort) or two (sort, filter). The tab
 * titles array decides both the page count and the titles. Every page fragment gets the same
 * bundle.
 */
package com.melvovan.mobile.product.plp.sort;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melvovan.activities.catalog.FilterFragment;
import com.melvovan.activities.catalog.SortFragment;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public class SortFilterFragmentPagerAdapter extends FragmentPagerAdapter {
    private final String[] tabTitles;
    private final Bundle bundle;

    public SortFilterFragmentPagerAdapter(FragmentManager fm, Context context, Bundle bundle, boolean isRequestFromReviews) {
        super(fm);
        this.bundle = bundle;
        // The bundle must be non-null, since this call sits outside any try block and a null
        // bundle fails the constructor.
        if (bundle.getBoolean("sort_only")) {
            tabTitles = new String[]{context.getString(R.string.ids_lbl_sort_a)};
        } else
            tabTitles = new String[]{context.getString(R.string.ids_lbl_sort_a),
                    context.getString(R.string.ids_lbl_filter)};
    }

    @Override
    public Fragment getItem(int position) {
        try {
            // Position 0 is always sort and any other position is filter. With "sort_only" set,
            // getCount is 1, so the filter page is never requested.
            if(position==0){
                return SortFragment.newInstance(bundle);
            }else
                return FilterFragment.newInstance(bundle);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getItem", e, "Product");
        }
        // Reached only when creating a fragment throws; the pager then gets null for that
        // position.
        return null;
    }

    @Override
    public int getCount() {
        try {
        return tabTitles.length;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCount", e, "Product");
        }
        return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        try {
        // An out-of-range position throws inside the try, is logged, and the method falls through
        // to return null.
        return tabTitles[position];
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPageTitle", e, "Product");
        }
        return null;
    }

}
