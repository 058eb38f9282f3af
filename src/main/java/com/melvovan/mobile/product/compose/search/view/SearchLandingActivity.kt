/*
 * Hosts the search landing Compose screen in a toolbar activity and logs page entry, back presses
 * and time on page as analytics events. The starting page comes from an intent extra, and the
 * inherited bottom navigation view is reused as the Compose bottom bar. onResume stores the entry
 * time that onStop subtracts to get the stay duration. Each lifecycle body sends exceptions to
 * HandleExceptionUtils, tagged with the method name and "Product".
 */
package com.melvovan.mobile.product.compose.search.view

import android.os.Bundle
import android.view.Menu
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.util.sizeWrapper
import timber.log.Timber

class SearchLandingActivity : BaseToolBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Wrapping the body in a local function lets the catch below also cover exceptions thrown
        // by super.onCreate and setContent.
        try { fun fn() {
            super.onCreate(savedInstanceState)
            // If the extra is absent, the screen falls back to the blog page's type.
            val initialPage = intent.getIntExtra(INITIAL_PAGE_EXTRA, PageType.BlogPage.type)
            setContent {
                MaterialTheme {
                    Scaffold(
                        modifier = Modifier.sizeWrapper(),
                        bottomBar = { SearchScreenBottomBar(bottomNavigationView) }
                    ) { paddingValues ->
                        SearchLanding(Modifier.padding(paddingValues), initialPage = initialPage)
                    }
                }
            }
        }
        fn() } catch (__aop_e: Exception) { com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onCreate", __aop_e, "Product") }
    }

    /**
     * Returning false declines the base class's search menu expansion on this screen.
     */
    override fun handleSearchMenuItemExpand(menu: Menu?): Boolean = false

    override fun searchBoxFocused() {}

    override fun onBackPressed() {
        try {            super.onBackPressed()
            // runCatching drops analytics failures silently, so they never reach the outer
            // handler.
            runCatching {
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asName("user back from search landing page").build()
                )
            } } catch (__aop_e: Exception) { com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onBackPressed", __aop_e, "Product") }
    }

    private var startEnterPage: Long = -1
    override fun onResume() {
        try {            super.onResume()
            runCatching {
                // Reset on every resume, so each visit is timed on its own; the field starts at -1
                // until then.
                startEnterPage = System.currentTimeMillis()
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asName("enter search landing page").build()
                )
            } } catch (__aop_e: Exception) { com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onResume", __aop_e, "Product") }
    }

    override fun onStop() {
        try {            super.onStop()
            runCatching {
                // Time spent on the page, in seconds
                val stayTime = (System.currentTimeMillis() - startEnterPage) / 1000.0
                // For example, resuming at 10,000 ms and stopping at 12,500 ms logs a
                // page_duration of 2.5.
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asName("search_landing_page_stay_on").withBundle(
                        Bundle().apply {
                            putDouble("page_duration", stayTime)
                        }
                    ).build())
            }.onFailure {
                // The failure is only logged at debug level; no event is sent.
                Timber.d("Failure For Track Page Duration")
            } } catch (__aop_e: Exception) { com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onStop", __aop_e, "Product") }
    }

    companion object {
        /**
         * Key that onCreate reads to pick the initial page.
         */
        const val INITIAL_PAGE_EXTRA = "initial_page"
    }
}
