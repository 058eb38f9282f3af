/*
 * Hosts a tabbed sort-and-filter screen for product reviews and keeps the chosen sort order, star
 * rating, image-only flag and language code as one shared model. The pager adapter receives this
 * activity, through ReviewsSortFilterModelInterface, along with the launch extras, so the tab
 * fragments read and write the same fields through the getters and setters. Values start from the
 * launching Intent's extras. When apply is tapped they are sent back under the same keys with
 * RESULT_OK. Reset walks every registered ResetObserver so each tab restores its own defaults.
 */
package com.melvovan.mobile.product.reviewkt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.Constants;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.content.catalog.legacy.catalog.ResetObserver;
import com.melvovan.mobile.product.plp.sort.SortFilterFragmentPagerAdapter;

import java.util.ArrayList;

public class FilterReviewsActivity extends BaseActivity implements ReviewsSortFilterModelInterface {

    /**
     * Stored as an ordinal of Constants.ProductReviewExpressions, so it must match that enum's
     * declaration order.
     */
    private int mNSortBy;
    private int mNSelectedRating;
    private boolean mSelectedImageOnly;
    /**
     * Stays null until onCreate finds extras or setLangFilter runs, because the constructor gives
     * it no default.
     */
    private String mSSelectedLangCode;

    /**
     * Observers are added with no removal or duplicate check, so one registered twice is reset
     * twice.
     */
    private final ArrayList<ResetObserver> resetObservers = new ArrayList<>();

    public static final int FILTER_LANGUAGE_RESULT_REQUEST = 1;
    public static final int FILTER_RATING_RESULT_REQUEST = 2;

    /**
     * These defaults hold only when the activity starts without extras, since onCreate overwrites
     * them otherwise.
     */
    public FilterReviewsActivity() {
        mNSortBy = Constants.ProductReviewExpressions.MostRelevant.ordinal();
        mNSelectedRating = 0;
        mSelectedImageOnly = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_filter_reviews);

            findViewById(R.id.saved_search_btn).setVisibility(View.GONE);

            ViewPager viewPager = findViewById(R.id.appbar_viewpager);
            viewPager.setEnabled(false);
            if (getIntent() != null) {
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    // The adapter is set only when extras exist. With none the pager has no pages
                    // and the fields keep their constructor defaults. Passing this activity lets
                    // the fragments use the model methods below.
                    viewPager.setAdapter(new SortFilterFragmentPagerAdapter(getSupportFragmentManager(), this, getIntent().getExtras(), true));
                    this.mNSortBy = bundle.getInt("sortBy", Constants.ProductReviewExpressions.MostRelevant.ordinal());
                    this.mNSelectedRating = bundle.getInt("reviewRatingFilter", 0);
                    // A missing language falls back to "en-US" here, while a null passed to
                    // setLangFilter falls back to the stored preference instead.
                    this.mSSelectedLangCode = bundle.getString("langCode", "en-US");
                    this.mSelectedImageOnly = bundle.getBoolean("reviewFilterImageOnly", false);
                }
            }
            TabLayout tabLayout = findViewById(R.id.sliding_tabs);
            tabLayout.setupWithViewPager(viewPager);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onCreate", ex, "Product");
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            // Slides the screen out downward, the same transition apply_OnClick uses.
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onBackPressed", ex, "Product");
        }
    }

    private void resetToDefaultLanguage() {
        try {
            // Reads the "languageCode" preference and uses "en-US" when it is unset.
            this.mSSelectedLangCode = getPreferenceManager().getStringValue("languageCode", "en-US");
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("resetToDefaultLanguage", ex, "Product");
        }
    }

    public void reset_OnClick(View view) {
        try {
            // Only notifies observers; the fields here change only if an observer calls the
            // setters back.
            resetSortAndFilter();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("reset_OnClick", ex, "Product");
        }
    }

    public void apply_OnClick(View view) {
        try {
            Intent data = new Intent();
            // Uses the same keys onCreate reads, so these extras match the launch format.
            data.putExtra("langCode", this.mSSelectedLangCode);
            data.putExtra("sortBy", this.mNSortBy);
            data.putExtra("reviewRatingFilter", this.mNSelectedRating);
            data.putExtra("reviewFilterImageOnly", this.mSelectedImageOnly);

            setResult(RESULT_OK, data);
            finish();
            // Runs after finish() so the exit uses the slide-out instead of the default
            // transition.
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

    public void resetSortAndFilter() {
        try {
            for (ResetObserver resetObserver : resetObservers) {
                resetObserver.reset();
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("resetSortAndFilter", ex, "Product");
        }
    }

    @Override
    public int getSortBy() {
        try {
            return mNSortBy;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getSortBy", ex, "Product");
        }
        // Reached only if the try block throws, in which case callers see 0.
        return 0;
    }

    @Override
    public void setSortBy(int sortBy) {
        try {
            this.mNSortBy = sortBy;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setSortBy", ex, "Product");
        }
    }

    @Override
    public String getLangFilter() {
        try {
            return mSSelectedLangCode;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getLangFilter", ex, "Product");
        }
        return null;
    }

    @Override
    public void setLangFilter(String langFilter) {
        try {
            // A null code means revert to the preference language rather than store null.
            if (langFilter != null) {
                this.mSSelectedLangCode = langFilter;
            } else {
                resetToDefaultLanguage();
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setLangFilter", ex, "Product");
        }
    }

    @Override
    public int getRatingFilter() {
        try {
            return mNSelectedRating;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getRatingFilter", ex, "Product");
        }
        return 0;
    }

    @Override
    public void setRatingFilter(int ratingFilter) {
        try {
            this.mNSelectedRating = ratingFilter;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setRatingFilter", ex, "Product");
        }
    }

    @Override
    public boolean getImageOnlyFilter() {
        try {
            return mSelectedImageOnly;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getImageOnlyFilter", ex, "Product");
        }
        return false;
    }

    @Override
    public void setImageOnlyFilter(boolean imageFilter) {
        try {
            this.mSelectedImageOnly = imageFilter;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setImageOnlyFilter", ex, "Product");
        }
    }
}
