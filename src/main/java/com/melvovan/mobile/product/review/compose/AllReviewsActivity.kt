/*
 * Hosts the all-reviews screen. On create it starts performance tracking, builds
 * AllReviewsFragment from the launching Intent's extras and opens it. On resume it ends the
 * display-frame measure, and on pause it stops the load-data measure. The toolbar share item
 * forwards a share action to the fragment's view model. Each lifecycle step sends its exceptions
 * to HandleExceptionUtils with the "Product" tag instead of rethrowing them.
 */
package com.melvovan.mobile.product.review.compose

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.product.R

/**
 * Intent extra keys read by AllReviewsFragment.onCreate: the product parcel, the review language
 * string and a ReviewQuery parcel for filter and sort.
 */
const val REVIEW_PRODUCT = "review_product"
const val REVIEW_LANGUAGE_NAME = "review_language_name)"
const val REVIEW_FILTER_AND_SORT = "review_filter_and_sort"

class AllReviewsActivity : BaseToolBarActivity() {

    /**
     * Kept so the share menu item can reach the fragment's view model; stays null if newInstance
     * returned null.
     */
    private var mReviewsFragment: AllReviewsFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // The display-frame timer starts before the fragment is built, so the measure ended in
            // onResume includes fragment creation.
            initOptimizeTrack()
            mReviewsFragment = AllReviewsFragment.newInstance(intent)
            // A null from newInstance makes this cast throw; the catch below logs it and no
            // fragment is opened.
            openFragment(mReviewsFragment as Fragment, "AllReviewsFragment")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Product")
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            //性能指标优化
            OptimizeEventManager.instance.trackEnd(
                OptimizeEventManager.TrackPage.ReviewsAllPageDisplayFrame,
                System.currentTimeMillis()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "Product")
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            //性能指标优化
            OptimizeEventManager.instance.stopTrack(OptimizeEventManager.TrackPage.ReviewsAllPageLoadData)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPause", e, "Product")
        }
    }

    override fun enableToolbarPadding(): Boolean {
        return false
    }

    override fun isIntermediaryAddToCart(): Boolean {
        return true
    }

    /**
     * Records the display-frame start time and registers the API set for the reviews-all page
     * track, here only Reviews_Get_All.
     */
    private fun initOptimizeTrack() {
        try {
            OptimizeEventManager.instance.trackStart(
                OptimizeEventManager.TrackPage.ReviewsAllPageDisplayFrame,
                System.currentTimeMillis()
            );
            OptimizeEventManager.instance.setReviewsAllPageTrack(
                HashSet(
                    listOf(
                        OptimizeEventManager.TrackAPI.Reviews_Get_All
                    )
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initOptimizeTrack", e, "Product")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        try {
            // The base class inflates the menu first, so the share item can be looked up
            // afterwards.
            val menuCreated = super.onCreateOptionsMenu(menu)
            // Find share action menu item and update properties
            val shareMenuItem: MenuItem = menu.findItem(R.id.action_share)
            // If R.id.action_share is not in the menu, findItem gives null and this access throws;
            // the catch then makes the method return false.
            shareMenuItem.isVisible = true
            shareMenuItem.setOnMenuItemClickListener {
                try {
                    // Does nothing when the fragment or its view model is absent, yet the click is
                    // still reported as handled.
                    mReviewsFragment?.viewModel?.dispatch(AllReviewAction.ShareAllReviewPage)
                    true
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreateOptionsMenu\$lambda\$0", e, "Product")
                    false
                }
            }
            return menuCreated
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateOptionsMenu", e, "Product")
            return false
        }
    }

}
