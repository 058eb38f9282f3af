/*
 * Feeds the two-tab pager: position 0 is the sort page and position 1 is the filter page, and both
 * receive the same extras bundle. Tab titles come from string resources, and the page count is the
 * number of titles.
 */
package com.melvovan.mobile.product.reviews.myreviews.sortfilter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public class SortFilterMyReviewsFragmentPagerAdapter extends FragmentPagerAdapter {

    private final String tabTitles[];
    private final Bundle bundle;

    public SortFilterMyReviewsFragmentPagerAdapter(FragmentManager manager, Context context, Bundle extras) {
        super(manager);
        bundle = extras;
        // Title order must match the positions in getItem, and the array length fixes getCount at
        // 2.
        tabTitles = new String[]{
                context.getString(R.string.ids_lbl_sort_a),
                context.getString(R.string.ids_lbl_filter)
        };
    }

    @Override
    public Fragment getItem(int position) {
        try {
            switch (position) {
                case 0:
                    return SortMyReviewsFragment.newInstance(bundle);

                case 1:
                    return FilterMyReviewsFragment.newInstance(bundle);

                default:
                    // The catch handles this exception, and getItem then returns null.
                    throw new IllegalArgumentException("only 2 items supported but position is " + position);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getItem", ex, "Product");
        }
        return null;
    }

    @Override
    public int getCount() {
        int systemValue = 0;
        try {
            systemValue = tabTitles.length;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getCount", ex, "Product");
        }
        return systemValue;
    }

    @Override

    public CharSequence getPageTitle(int position) {
        CharSequence charSequence = null;
        try {
            // An out-of-range position throws ArrayIndexOutOfBoundsException, which is handled,
            // and null is returned.
            charSequence = tabTitles[position];
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getPageTitle", ex, "Product");
        }
        return charSequence;
    }
}
