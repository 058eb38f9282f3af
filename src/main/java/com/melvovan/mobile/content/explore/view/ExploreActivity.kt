/*
 * Hosts the explore screen in a toolbar activity and swaps between a newly built explore fragment
 * and a network-error fragment whose retry builds the explore fragment again. Other code can flag
 * a pending refresh through setNeedRefreshExplore, and the next onResume clears the flag and
 * rebuilds the fragment. Timing spans for frame display and data loading start in onCreate.
 * onResume ends the display span and onPause stops the load span.
 */
package com.melvovan.mobile.content.explore.view

import android.os.Bundle
import android.view.Menu
import androidx.fragment.app.Fragment
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.explore.ExploreActivityFragment
import com.melvovan.mobile.product.explore.view.NewNetworkErrorFragment

class ExploreActivity : BaseToolBarActivity() {

    /**
     * Set through setNeedRefreshExplore and used up once in onResume. It is reset before the
     * rebuild, so a later resume does not rebuild again.
     */
    private var mNeedRefreshExplore: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before showExploreFragment, so the start timestamps are taken before the first
        // fragment is opened.
        initOptimizeTrack()
        navigationRootId = R.id.explore_dest
        showExploreFragment()
    }

    override fun onResume() {
        super.onResume()
        if (mNeedRefreshExplore) {
            mNeedRefreshExplore = false
            showExploreFragment()
        }
        // Runs on every resume, not only the first one after onCreate, while the matching
        // trackStart runs only in onCreate.
        OptimizeEventManager.getInstance()
            .trackEnd(OptimizeEventManager.TrackPage.ExplorePageDisplayFrame, System.currentTimeMillis())
    }

    private fun instantiateContentFragment(): Fragment {
        return ExploreActivityFragment.newInstance()
    }

    private fun showExploreFragment() {
        val fragment = instantiateContentFragment()
        setToolBarTitle("")
        openFragment(fragment)
    }

    fun showErrorFragment(errorType: BaseCallback.NetworkErrorType) {
        openFragment(NewNetworkErrorFragment.newInstance(errorType, object : NewNetworkErrorFragment.ErrorCallback {
            override fun retry() {
                showExploreFragment()
            }

            override fun backButtonPressed() {

            }
        }))
    }

    fun setNeedRefreshExplore(needRefreshExplore: Boolean) {
        mNeedRefreshExplore = needRefreshExplore
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The base class's menu result is kept and returned after the search bar is added to the
        // same menu.
        val onCreateOptionsMenu: Boolean = super.onCreateOptionsMenu(menu)
        showNewDesignSearchBar(menu)
        return onCreateOptionsMenu
    }

    override fun enableBackArrow(): Boolean {
        return false
    }

    override fun enableToolbarPadding(): Boolean {
        return false
    }

    override fun logShareEvent() {
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
            .asType(AnalyticsEvent.EventType.E_NAV_SHARE_ICON)
            .withBundle(AnalyticsBundleFactory.getShareParams("s_explore"))
            .build())
    }

    override fun onPause() {
        super.onPause()
        // The load-data span is started only in onCreate, so it is not restarted when the activity
        // resumes after this stop.
        OptimizeEventManager.getInstance().stopTrack(OptimizeEventManager.TrackPage.ExplorePageLoadData)
    }

    private fun initOptimizeTrack() {
        OptimizeEventManager.getInstance()
            .trackStart(OptimizeEventManager.TrackPage.ExplorePageDisplayFrame, System.currentTimeMillis())
        // Registers the single API call tracked for the explore page.
        OptimizeEventManager.getInstance()
            .setExploreTrack(setOf(OptimizeEventManager.TrackAPI.ExplorePage_Get_Explore))
        OptimizeEventManager.getInstance()
            .trackStart(OptimizeEventManager.TrackPage.ExplorePageLoadData, System.currentTimeMillis())
    }
    
}
