/*
 * Runs the screen that lists the user's own reviews. On creation it starts performance tracking,
 * stores an optional rating filter taken from the launching intent, opens a MyReviewsFragment and
 * keeps it as the view that receives search and sort/filter requests. The search bar has three
 * tabs, and selecting one picks a search view and shows it. When login is cancelled the screen
 * closes, first starting the account screen if this activity is the root of its task.
 */
package com.melvovan.mobile.content.reviewkt

import android.content.Intent
import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.SearchViewInterface
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.isWholeUGCIncentiveEnabled
import com.melvovan.mobile.content.search.SearchView
import com.melvovan.mobile.content.search.Searchable
import com.melvovan.mobile.postpay.legacy.myaccount.OrderSearchHistorySearchView
import com.melvovan.mobile.postpay.legacy.myaccount.ProductSearchView
import com.melvovan.mobile.postpay.myaccount.MyAccountActivity

class MyReviewsActivity : BaseToolBarActivity(), BaseFragment.BaseActionable, Searchable {
    /**
     * Tab positions as reported by TabLayout: 0 is my reviews, 1 is products and 2 is order
     * history. This matches the order of the titles passed to initializeSearchTabBar.
     */
    private var SEARCH_TAB_INDEX_MY_REVIEWS = 0
    /**
     * Set only when the opened fragment implements the view contract. While it is null,
     * openSortAndFilter and search do nothing.
     */
    private var mMyReviewsView: ReviewsContract.MyReviews.View? = null
    private val SEARCH_TAB_INDEX_PRODUCT = 1
    private val SEARCH_TAB_INDEX_ORDER_HISTORY = 2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initOptimizeTrack()
        setToolBarTitle(getString(R.string.my_reviews))
        setFloatingActionButtons()

        val intent = intent
        if (intent != null) {
            // When the extra is absent, -1 is returned. Only the value 3 is written to the
            // preference; any other value leaves the stored filter unchanged. The write happens
            // before the fragment below is created.
            val reviewRatingFilter = intent.getIntExtra("reviewRatingFilter", -1)
            if (reviewRatingFilter == 3) {
                preferenceManager.setIntValue("PROPERTY_MY_REVIEWS_FILTER_ID", 3)
            }
        }
        val fragment = MyReviewsFragment.newInstance()
        openFragment(fragment, MyReviewsFragment::class.java.simpleName)
        // The fragment is kept as the view only if it passes this type check, which is why
        // mMyReviewsView is nullable.
        if (fragment is ReviewsContract.MyReviews.View) {
            mMyReviewsView = fragment
        }
    }

    override fun onLoginCancel() {
        // If this activity is the only one in its task, finishing would leave no screen behind, so
        // the account screen is started first.
        if (isTaskRoot) {
            startActivity(Intent(this, MyAccountActivity::class.java))
        }
        finish()
    }

    override fun initializeSearchTabBar() {
        // Built once per call and shared by tab 0 and any unexpected position. The product and
        // order-history views are created anew on every selection.
        val myReviewsSearchView = SearchView(
            this,
            this, getString(R.string.search_within_reviews),
            "PROPERTY_MY_REVIEWS_SEARCH_LIST"
        )
        myReviewsSearchView.setSearchLayout()
        initializeSearchTabBar(
            arrayOf(
                getString(R.string.my_reviews), getString(R.string.products),
                getString(R.string.order_history)
            ),
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val svi: SearchViewInterface
                    val position = tab.position
                    when (position) {
                        SEARCH_TAB_INDEX_MY_REVIEWS ->
                            svi = myReviewsSearchView
                        SEARCH_TAB_INDEX_PRODUCT ->
                            svi = ProductSearchView(
                                this@MyReviewsActivity,
                                apiManager.ioThread, apiManager.mainThread
                            )
                        SEARCH_TAB_INDEX_ORDER_HISTORY -> {
                            // Only the order-history tab logs a click event, and it does so before
                            // its search view is built.
                            AnalyticsUtil.getInstance().logEvent(
                                AnalyticsEvent.Builder()
                                    .asType(AnalyticsEvent.EventType.E_SEARCH_ORDERHISTORY_TAB_CLICK)
                                    .withBundle(AnalyticsBundleFactory.getClickOrderHistoryTabEventParams())
                                    .build()
                            )
                            svi = OrderSearchHistorySearchView(this@MyReviewsActivity)
                        }
                        else ->
                            svi = myReviewsSearchView
                    }
                    // Whichever branch ran, svi has been assigned, so this call always has a view
                    // to show.
                    svi.show()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            })
    }

    /**
     * Menu items are not shown or hidden on this screen, so both callbacks are left empty.
     */
    override fun showMenuItem(menuItemId: Int) {

    }

    override fun hideMenuItem(menuItemId: Int) {

    }

    override fun openSortAndFilter(type: Int) {
        // Sort/filter and search requests are forwarded to the fragment and dropped when no view
        // is held.
        if (mMyReviewsView != null) {
            mMyReviewsView!!.openSortAndFilter(type)
        }
    }

    override fun search(keyword: String) {
        if (mMyReviewsView != null) {
            mMyReviewsView!!.search(keyword)
        }
    }

    private fun initOptimizeTrack() {
        // Starts the timer under the ProductDetailDisplayFrame page using the current time, then
        // registers which API calls belong to this screen's measurement.
        OptimizeEventManager.getInstance().trackStart(
            OptimizeEventManager.TrackPage.ProductDetailDisplayFrame,
            System.currentTimeMillis()
        )
        OptimizeEventManager.getInstance().setMyReviewTrack(trackAPISForPerformance())
    }

    private fun trackAPISForPerformance(): Set<OptimizeEventManager.TrackAPI> {
        // Both sets hold three entries and share the avatar and history calls. The incentive flag
        // decides whether the third entry is the UGC profile call or the summary call.
        return if (isWholeUGCIncentiveEnabled()) {
            return object :
                HashSet<OptimizeEventManager.TrackAPI>() {
                init {
                    this.add(OptimizeEventManager.TrackAPI.MyReivewPage_Get_Get_My_Reviews_Avatar)
                    this.add(OptimizeEventManager.TrackAPI.MyReivewPage_Get_My_Reviews_History)
                    this.add(OptimizeEventManager.TrackAPI.MyReivewPage_Get_Get_My_Review_UGC_Profile)
                }
            }
        } else {
            return object :
                HashSet<OptimizeEventManager.TrackAPI>() {
                init {
                    this.add(OptimizeEventManager.TrackAPI.MyReivewPage_Get_Get_My_Reviews_Avatar)
                    this.add(OptimizeEventManager.TrackAPI.MyReivewPage_Get_My_Reviews_History)
                    this.add(OptimizeEventManager.TrackAPI.MyReivewPage_Get_Get_My_Reviews_Summary)
                }
            }
        }
    }
}
