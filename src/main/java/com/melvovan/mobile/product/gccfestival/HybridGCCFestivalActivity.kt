/*
 * Hosts HybridGCCFestivalFragment under a toolbar with a back arrow, passing it the "festivalName"
 * extra from the intent. The time between onResume and onPause is logged in seconds as an
 * analytics event on each pause. Back presses go to the fragment while it is the top fragment.
 */
package com.melvovan.mobile.product.gccfestival

import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.hybrid.HybridGCCFestivalFragment

class HybridGCCFestivalActivity : BaseToolBarActivity() {

    private var startTime: Long = 0L
    private var endTime: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            hideSearchLayout()

            // If newInstance returns null, onCreate stops here, so the fragment isn't opened and
            // the bottom bar and theme setup are skipped.
            hybridGCCFestivalFragment = HybridGCCFestivalFragment.newInstance(intent?.getStringExtra("festivalName")) ?: return
            openFragment(hybridGCCFestivalFragment, "HybridGCCFestivalFragment")
            hideBottomNavBar()
            setupGCCFestiveTheme()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Product")
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Start of the visible period measured in onPause.
            startTime = System.currentTimeMillis()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "Product")
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            endTime = System.currentTimeMillis()
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("festival_landing_engagement_time")
                    .withBundle(Bundle().apply {
                        // Example: a resume at 10000 ms and a pause at 12500 ms log a duration of
                        // 2.5.
                        putFloat("duration", (endTime - startTime).toFloat() / 1000)
                    }).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPause", e, "Product")
        }
    }

    private lateinit var hybridGCCFestivalFragment: HybridGCCFestivalFragment

    override fun onBackPressed() {
        try {
            // Running pending transactions first makes the fragments list include a fragment that
            // was just committed.
            supportFragmentManager.executePendingTransactions()
            val currentFragment = supportFragmentManager.fragments.lastOrNull()
            if (currentFragment is HybridGCCFestivalFragment) {
                // The fragment handles the back press, and the activity itself doesn't finish
                // here.
                hybridGCCFestivalFragment.onBackPressed()
            } else {
                super.onBackPressed()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", e, "Product")
        }
    }

    /**
     * These overrides configure the toolbar supplied by BaseToolBarActivity.
     */
    override fun enableNoSearchBarHeader(): Boolean = false

    override fun enableBackArrow(): Boolean = true

    override fun enableToolbarPadding(): Boolean = true
}
