/*
 * Hosts the My Reviews screen. onCreate starts performance tracking, sets the toolbar, may store a
 * rating filter preference taken from the launching intent, and then opens NewMyReviewsFragment.
 * The search tab bar has three tabs, and selecting one shows that tab's SearchViewInterface. Sort,
 * filter and search requests from the base activity are forwarded to mMyReviewsView. A cancelled
 * login either finishes the screen or first hands the user back to My Account.
 */
package com.melvovan.mobile.product.reviewkt

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.SearchViewInterface
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.search.SearchView
import com.melvovan.mobile.content.search.Searchable
import com.melvovan.mobile.postpay.legacy.myaccount.OrderSearchHistorySearchView
import com.melvovan.mobile.postpay.legacy.myaccount.ProductSearchView
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.reviewkt.newreviews.view.NewMyReviewsFragment
import com.melvovan.mobile.service.MyAccountService
import org.koin.android.ext.android.getKoin

class MyReviewsActivity : BaseToolBarActivity(), BaseFragment.BaseActionable, Searchable {

    /**
     * Target for forwarded sort, filter and search calls; while it is null, those calls do
     * nothing.
     */
    private var mMyReviewsView: ReviewsContract.MyReviews.View? = null

    override fun initializeSearchTabBar() {
        try {
            val svi: SearchViewInterface =
                    SearchView(this, this, getString(R.string.ids_txt_search_within_reviews), "PROPERTY_MY_REVIEWS_SEARCH_LIST")
            svi.setSearchLayout()
            initializeSearchTabBar(
                    arrayOf(
                            getString(R.string.ids_lbl_my_reviews),
                            getString(R.string.ids_lbl_products),
                            getString(R.string.ids_gen_order_history)
                    ),
                    object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            // Tab positions follow the order of the titles array above: 0 My
                            // Reviews, 1 Products, 2 Order history. The product and order-history
                            // views are created anew on every selection, while svi is built once
                            // per setup and shared.
                            val view: SearchViewInterface = when (tab.position) {
                                MY_REVIEWS_SEARCH_TAB_INDEX_MY_REVIEWS -> svi
                                MY_REVIEWS_SEARCH_TAB_INDEX_PRODUCT -> ProductSearchView(
                                        this@MyReviewsActivity,
                                        getApiManager().getIoThread(),
                                        getApiManager().getMainThread()
                                )
                                MY_REVIEWS_SEARCH_TAB_INDEX_ORDER_HISTORY -> {
                                    // The order-history click is logged every time that tab is
                                    // selected, before its search view is built.
                                    AnalyticsUtil.getInstance().logEvent(
                                            AnalyticsEvent.Builder()
                                                    .asType(AnalyticsEvent.EventType.E_SEARCH_ORDERHISTORY_TAB_CLICK)
                                                    .withBundle(AnalyticsBundleFactory.getClickOrderHistoryTabEventParams())
                                                    .build()
                                    )
                                    OrderSearchHistorySearchView(this@MyReviewsActivity)
                                }
                                else -> svi
                            }
                            view.show()
                        }

                        // Reselecting a tab does not call show again, so the current search view
                        // stays as it is.
                        override fun onTabReselected(tab: TabLayout.Tab?) {
                            //NO OP
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                            //NO OP
                        }
                    }
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initializeSearchTabBar", e, "Product")
        }
    }

    override fun enableNoSearchBarHeader(): Boolean {
        return true
    }

    /**
     * Requests to show or hide menu items are accepted and ignored on this screen.
     */
    override fun hideMenuItem(menuItemId: Int) {}

    override fun showMenuItem(menuItemId: Int) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Tracking starts before the fragment is opened, so the recorded start time comes
            // before the fragment is created.
            initOptimizeTrack()
            setToolBarTitle(this.getString(R.string.ids_header_title_mr))
            setFloatingActionButtons()
            val intent = getIntent()
            // Apply the rating filter requested by the caller
            if (intent != null && intent.getIntExtra("reviewRatingFilter", -1) == 3) {
                getPreferenceManager().setIntValue("PROPERTY_MY_REVIEWS_FILTER_ID", 3)
            }
            // Opened last, after the preference above has been written.
            openFragment(NewMyReviewsFragment(), "NewMyReviewsFragment")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Product")
        }
    }

    override fun openSortAndFilter(type: Int) {
        try {
            // Uses a safe call, so while the view reference is null the request is dropped without
            // error.
            mMyReviewsView?.openSortAndFilter(type)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openSortAndFilter", e, "Product")
        }
    }

    override fun search(keyword: String) {
        try {
            mMyReviewsView?.search(keyword)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("search", e, "Product")
        }
    }

    override fun onLoginCancel() {
        try {
            // When this activity is the only one in its task, My Account is started first so that
            // finishing here does not leave the task empty. Otherwise finish returns to the
            // previous activity.
            if (isTaskRoot) {
                val intent = getKoin().scopeRegistry.rootScope.get<MyAccountService>().provideMyAccountActivityIntent(this@MyReviewsActivity)
                startActivity(intent)
            }
            finish()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onLoginCancel", e, "Product")
        }
    }

    private fun initOptimizeTrack() {
        try {
            // The page key is passed as given; the timestamp is wall-clock milliseconds taken at
            // this call.
            OptimizeEventManager.getInstance().trackStart(OptimizeEventManager.TrackPage.ProductDetailDisplayFrame, System.currentTimeMillis())
            // orEmpty turns a null from trackAPISForPerformance into an empty set, so
            // setMyReviewTrack always receives a non-null set.
            OptimizeEventManager.getInstance().setMyReviewTrack(trackAPISForPerformance().orEmpty())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initOptimizeTrack", e, "Product")
        }
    }

    private fun trackAPISForPerformance(): Set<OptimizeEventManager.TrackAPI>? {
        return try {
            // An anonymous HashSet subclass whose init block adds the three review-page API keys;
            // because it is a set, each key is held once.
            object : HashSet<OptimizeEventManager.TrackAPI>() {
                init {
                    add(OptimizeEventManager.TrackAPI.MyReivewPage_Get_Get_My_Reviews_Avatar)
                    add(OptimizeEventManager.TrackAPI.MyReivewPage_Get_My_Reviews_History)
                    add(OptimizeEventManager.TrackAPI.MyReivewPage_Get_Get_My_Review_UGC_Profile)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackAPISForPerformance", e, "Product")
                    null
        }
    }

    /**
     * Tab indexes used by the tab listener. They must stay in line with the order of the titles
     * passed to initializeSearchTabBar.
     */
    companion object {
        private const val MY_REVIEWS_SEARCH_TAB_INDEX_MY_REVIEWS = 0
        private const val MY_REVIEWS_SEARCH_TAB_INDEX_PRODUCT = 1
        private const val MY_REVIEWS_SEARCH_TAB_INDEX_ORDER_HISTORY = 2
    }
}
