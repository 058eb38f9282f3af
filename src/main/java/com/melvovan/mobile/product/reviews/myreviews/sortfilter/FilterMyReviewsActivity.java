/*
 * Runs a sort-and-filter screen for the user's review history and returns the chosen sort id and
 * filter id to the caller. It builds either a sort-only pager or a two-tab sort/filter pager from
 * the launch extras, then selects the tab named by the extras. The page fragments get this
 * activity as their MyReviewsSortFilterModelInterface and write each radio choice into mSortId or
 * mFilterId through the setters. They also register as ResetObserver, so the reset button can
 * re-check the first option on every page. Apply packs both ids into a RESULT_OK intent and
 * finishes.
 */
package com.melvovan.mobile.product.reviews.myreviews.sortfilter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.content.catalog.legacy.catalog.ResetObserver;

import java.util.ArrayList;

public class FilterMyReviewsActivity extends BaseActivity implements MyReviewsSortFilterModelInterface {

    /**
     * Current sort and filter choices. They start at 1 and are overwritten by launch extras and
     * then by the fragments' radio listeners.
     */
    private int               mSortId;
    private int               mFilterId;

    /**
     * Pages to notify on reset, in registration order. Entries are neither checked for duplicates
     * nor removed.
     */
    private final ArrayList<ResetObserver> resetObservers = new ArrayList<>();

    public FilterMyReviewsActivity() {
        mSortId = 1;
        mFilterId = 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_filter_my_reviews);

            final Bundle extras = getIntent().getExtras();
            final FragmentPagerAdapter adapter;
            // With "only_sort" true the sort-only adapter is used. A missing key or null extras
            // falls back to the two-tab adapter.
            if (extras != null && extras.getBoolean("only_sort", false)) {
                adapter = new SortMyReviewsFragmentPagerAdapter(getSupportFragmentManager(), this, extras);
            } else {
                adapter = new SortFilterMyReviewsFragmentPagerAdapter(getSupportFragmentManager(), this, extras);
            }

            final ViewPager viewPager = (ViewPager) findViewById(R.id.appbar_viewpager);
            viewPager.setEnabled(false);
            viewPager.setAdapter(adapter);

            final TabLayout tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
            // Tab labels come from the adapter's getPageTitle.
            tabLayout.setupWithViewPager(viewPager);

            // Extras override the constructor defaults. Absent keys keep 1 for both ids and open
            // tab 0; for example, "sortFilterTabType" 1 opens the Filter tab of the two-tab
            // adapter.
            if (extras != null) {
                mSortId = extras.getInt("sortBy", 1);
                mFilterId = extras.getInt("filterId", 1);
                final int sortAndFilterTab = extras.getInt("sortFilterTabType", 0);
                viewPager.setCurrentItem(sortAndFilterTab);
            }

            setupEdgeToEdge();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onCreate", ex, "Product");

        }
    }

    private void setupEdgeToEdge() {
        try {
            View container = findViewById(R.id.filter_my_reviews_container);

            EdgeToEdgeUtils.applyTopBottomPadding(container,
                    container,
                    container,
                    true);

            EdgeToEdgeUtils.adjustStatusBarContrast(getWindow(), getResources().getConfiguration());
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setupEdgeToEdge", ex, "Product");
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onBackPressed", ex, "Product");
        }
    }

    /**
     * The View argument is unused. Resetting only re-checks radio buttons, and the ids change only
     * through the fragments' check listeners.
     */
    public void reset_OnClick(View view) {
        try {
            resetSortAndFilter();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("reset_OnClick", ex, "Product");
        }
    }

    /**
     * Returns whatever the listeners last stored; if nothing was chosen, the values from the
     * extras or the default 1 are returned.
     */
    public void apply_OnClick(View view) {
        try {
            final Intent data = new Intent();
            data.putExtra("sortBy", mSortId);
            data.putExtra("filterId", mFilterId);
            setResult(Activity.RESULT_OK, data);
            finish();

            // The transition is set after finish so the closing screen slides out at the bottom.
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("apply_OnClick", ex, "Product");
        }
    }

    public void registerObserver(ResetObserver resetObserver) {
        try {
            resetObservers.add(resetObserver);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("registerObserver", ex, "Product");
        }
    }

    /**
     * The catch sits outside the loop, so a throwing observer stops the remaining observers from
     * being reset.
     */
    public void resetSortAndFilter() {
        try {
            for (ResetObserver observer : resetObservers) {
                observer.reset();
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("resetSortAndFilter", ex, "Product");
        }
    }

    @Override
    public int getSortId() {
        int systemValue = 0;
        try {
            systemValue = mSortId;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getSortId", ex, "Product");
        }
        return systemValue;
    }

    @Override
    public void setSortId(int sortId) {
        try {
            mSortId = sortId;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setSortId", ex, "Product");
        }
    }

    @Override
    public int getFilterId() {
        int systemValue = 0;
        try {
            systemValue = mFilterId;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getFilterId", ex, "Product");
        }
        return systemValue;
    }

    @Override
    public void setFilterId(int filterId) {
        try {
            mFilterId = filterId;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setFilterId", ex, "Product");
        }
    }
}
