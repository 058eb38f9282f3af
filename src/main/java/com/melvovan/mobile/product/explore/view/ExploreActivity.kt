/*
 * Hosts the explore screen. It builds an ExploreComposeFragment, tells it which page type to show
 * from the intent's "explore_page_type" extra, and surrounds it with a rebuilt bottom bar, a share
 * menu action and a festive tooltip. Creation starts two OptimizeEventManager timers: onResume
 * ends the display-frame one and onPause stops the load-data one. A new intent keeps the existing
 * fragment and only switches its page, while the refresh flag or an error-screen retry replaces
 * the fragment altogether. Every method catches its own exceptions and passes them to
 * HandleExceptionUtils with its name and the "Product" tag instead of rethrowing.
 */
package com.melvovan.mobile.product.explore.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.base.createBottomBar
import com.melvovan.mobile.base.legacy.base.setupEdgeToEdge
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.explore.compose.ExploreComposeFragment
import com.melvovan.mobile.product.gccfestival.GCCFestiveTooltip
import com.melvovan.mobile.product.gccfestival.HybridGCCFestivalActivity
import com.melvovan.mobile.product.track.MelvovanTrackingManger
import com.melvovan.mobile.service.MyAccountService
import org.koin.core.context.GlobalContext

class ExploreActivity : BaseToolBarActivity() {


    /**
     * One-shot flag set through setNeedRefreshExplore. The next onResume clears it and swaps in a
     * new explore fragment.
     */
    private var mNeedRefreshExplore: Boolean = false
    /**
     * The fragment most recently passed to openFragment. Each showExploreFragment call replaces
     * it, and it stays null until the first such call.
     */
    private var exploreComposeFragment : ExploreComposeFragment? = null

    /**
     * Holds -1 only until onCreate reads the extra, which falls back to 0 when the extra is
     * absent.
     */
    private var explorePageType: Int = -1

    /**
     * Created lazily on the first onResume and reused after that. It is shown on every resume and
     * hidden in onStop.
     */
    private var gccShareTooltip : GCCFestiveTooltip? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Read first so the page type is in place by the time showExploreFragment hands it to
            // the new fragment.
            explorePageType = intent.getIntExtra("explore_page_type", 0)
            super.onCreate(savedInstanceState)
            // Starts the timers that onResume and onPause later close, so it must run before the
            // first onResume.
            initOptimizeTrack()
            navigationRootId = R.id.explore_dest
            showExploreFragment()
            setUpBottomNavigation()
            setupEdgeToEdge()
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("onCreate", t, "Product")
        }
    }

    override fun onNewIntent(intent: Intent) {
        try {
            super.onNewIntent(intent)
            explorePageType = intent.getIntExtra("explore_page_type", 0)
            // Keeps the existing fragment and only switches its page, so nothing is rebuilt. If no
            // fragment exists yet, this does nothing.
            showNewExplorePage()
            // Rebuilt so the bar again reflects the stored cart count and the current tab.
            refreshBottomInfo()
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("onNewIntent", t, "Product")
        }
    }

    override fun setupEdgeToEdge() {
        try {
            // Passes the parent of content_main (null if that view is missing or its parent is not
            // a View), no second view, and the bottom bar container.
            setupEdgeToEdge(
                findViewById<View>(R.id.content_main)?.parent as? View,
                null,
                getBottomNavigationView()
            )
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("setupEdgeToEdge", t, "Product")
        }
    }

    override fun getBottomNavigationView(): ViewGroup? {
        return try {
            // The !! turns a missing view into an exception, which the catch reports and converts
            // into a null result.
            findViewById<ViewGroup>(R.id.includeBottomMenu)!!
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("getBottomNavigationView", t, "Product")
            null
        }
    }

    override fun setContentViewInner() {
        try {
            setContentView(R.layout.activity_product_list)
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("setContentViewInner", t, "Product")
        }
    }

    override fun onResume() {
        try {
            super.onResume()

            // Cleared before rebuilding, so a later resume doesn't replace the fragment again
            // unless the flag is set anew.
            if (mNeedRefreshExplore) {
                mNeedRefreshExplore = false
                showExploreFragment()
            }
            // Closes the display-frame timer started in initOptimizeTrack. This call runs on every
            // resume, not only the first.
            OptimizeEventManager.getInstance().trackEnd(
                OptimizeEventManager.TrackPage.ExplorePageDisplayFrame, System.currentTimeMillis()
            )

            refreshBottomInfo()

            if (gccShareTooltip == null) {
                // initialize new GCC Festival Tooltip
                gccShareTooltip = GCCFestiveTooltip(this)
            }

            // Shown each time the screen resumes, and onStop hides it again.
            gccShareTooltip?.show(this)

        } catch (t: Exception) {
            HandleExceptionUtils.handleException("onResume", t, "Product")
        }
    }

    private fun refreshBottomInfo() {
        try {
            // The count is stored as a string under "cartCount" and is passed on without parsing.
            val cartCount = getPreferenceManager().getStringValue("cartCount")
            setCartCount(cartCount)

            if (getBottomNavigationView() != null) {
                // Old bar views are removed first, so repeated calls replace the bar instead of
                // stacking copies.
                getBottomNavigationView()?.removeAllViews()
                // The new bar is built for getCurrentTabId() and sized to fill the container in
                // both directions.
                getBottomNavigationView()?.addView(
                    createBottomBar(
                        this,
                        this.getCurrentTabId(),
                        this
                    ), FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
            }
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("refreshBottomInfo", t, "Product")
        }
    }

    private fun instantiateContentFragment(): Fragment? {
        return try {
            // Creates a fresh instance on each call, so showExploreFragment always attaches a new
            // fragment rather than reusing the previous one.
            exploreComposeFragment = ExploreComposeFragment()
            // Hands the page type to the new instance before openFragment attaches it.
            showNewExplorePage()
            exploreComposeFragment!!
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("instantiateContentFragment", t, "Product")
            // On failure the caller receives null and passes that to openFragment.
            null
        }
    }

    private fun showExploreFragment() {
        try {
            val f = instantiateContentFragment()
            // Clears the toolbar title while the explore content is showing.
            setToolBarTitle("")
            this.openFragment(f)
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("showExploreFragment", t, "Product")
        }
    }

    fun showErrorFragment(errorType: BaseCallback.NetworkErrorType) {
        try {
            openFragment(NewNetworkErrorFragment.newInstance(errorType, object :
                NewNetworkErrorFragment.ErrorCallback {
                // A back press on the error screen is ignored.
                override fun backButtonPressed() {
                    // Do nothing
                }

                override fun retry() {
                    try {
                        // Retry rebuilds the explore fragment from scratch, and openFragment
                        // replaces the error screen with it.
                        showExploreFragment()
                    } catch (t: Exception) {
                        HandleExceptionUtils.handleException("retry", t, "Product")
                    }
                }
            }))
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("showErrorFragment", t, "Product")
        }
    }


    fun setNeedRefreshExplore(needRefreshExplore: Boolean) {
        try {
            // Only records the request. The fragment is replaced on the next onResume, not here.
            this.mNeedRefreshExplore = needRefreshExplore
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("setNeedRefreshExplore", t, "Product")
        }
    }


    override fun isIntermediaryAddToCart(): Boolean {
        return true
    }

    override fun enableToolbarPadding(): Boolean {
        return false
    }

    override fun enableBackArrow(): Boolean {
        return false
    }

    override fun onCreateOptionsMenu(menu : Menu?) : Boolean {
        return try {
            // The base result is kept and returned at the end, so the extra setup below does not
            // change the return value.
            val result = super.onCreateOptionsMenu(menu)
            showNewDesignSearchBar(menu)

            // If menu is null, !! throws and the outer catch returns false. Otherwise the listener
            // returns true to mark the click as handled, or false if sharing throws.
            menu!!.findItem(com.melvovan.mobile.app.R.id.action_share).setOnMenuItemClickListener {
                try {
                    shareMelvoVanExplore()
                    true
                } catch (t: Exception) {
                    HandleExceptionUtils.handleException("onCreateOptionsMenu\$lambda\$0", t, "Product")
                    false
                }
            }

            setupGCCFestiveTheme()
            // The festive entrance opens HybridGCCFestivalActivity. Its lambda reports a
            // successful start as true and a failed one as false.
            setupGCCFestiveEntrance{
                try {
                    startActivity(Intent(this, HybridGCCFestivalActivity::class.java))
                    true
                } catch (t: Exception) {
                    HandleExceptionUtils.handleException("onCreateOptionsMenu\$lambda\$1", t, "Product")
                    false
                }
            }
            result
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("onCreateOptionsMenu", t, "Product")
            false
        }
    }

    private fun shareMelvoVanExplore() {
        try {
            // MyAccountService is resolved from the global Koin container each time a share is
            // started.
            val myAccountService = GlobalContext.get().get<MyAccountService>()
            // The three trailing callbacks each send one tracking event, in this order: popup
            // shown, popup closed, and share executed.
            myAccountService.showRewardsEducationWithFullParam(
                this,
                getString(com.melvovan.mobile.product.R.string.ids_lbl_share_rewards_code_sms),
                "https://www.store.example/explore",
                false,
                false,
                "explore global navigation",
                "explore",
                {
                    try {
                        MelvovanTrackingManger.trackViewPopupForShareEvent("explore global navigation")
                    } catch (t: Exception) {
                        HandleExceptionUtils.handleException("shareMelvoVanExplore\$lambda\$0", t, "Product")
                    }
                },
                {
                    try {
                        MelvovanTrackingManger.trackClosePopupForShareEvent()
                    } catch (t: Exception) {
                        HandleExceptionUtils.handleException("shareMelvoVanExplore\$lambda\$1", t, "Product")
                    }
                },
                { sharedLink ->
                    try {
                        MelvovanTrackingManger.trackExecuteShareEvent()
                    } catch (t: Exception) {
                        HandleExceptionUtils.handleException("shareMelvoVanExplore\$lambda\$2", t, "Product")
                    }
                }
            )
            // Logged right after the popup is requested, whether or not the user goes on to share.
            sendShareEvent()
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("shareMelvoVanExplore", t, "Product")
        }
    }

    private fun sendShareEvent(){
        try {
            val bundle = Bundle()
            // These two values match the content type and location strings given to the rewards
            // popup above.
            bundle.putString("content_type", "explore")
            bundle.putString("location_detail", "explore global navigation")
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET)
                    .withBundle(bundle).build()
            )
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("sendShareEvent", t, "Product")
        }
    }


    override fun logShareEvent() {
        try {
            // Uses the "s_explore" share parameters and sends the event through logEventExcludeFA
            // rather than logEvent.
            AnalyticsUtil.getInstance().logEventExcludeFA(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_NAV_SHARE_ICON)
                    .withBundle(AnalyticsBundleFactory.getShareParams("s_explore"))
                    .build()
            )
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("logShareEvent", t, "Product")
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            // Stops the load-data timer started in initOptimizeTrack. Every pause reaches this
            // call, not only the first.
            OptimizeEventManager.getInstance().stopTrack(OptimizeEventManager.TrackPage.ExplorePageLoadData)
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("onPause", t, "Product")
        }
    }

    public override fun onStop() {
        try {
            super.onStop()
            // The safe call covers the case where onResume never ran and no tooltip exists yet.
            gccShareTooltip?.hideImmediately()
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("onStop", t, "Product")
        }
    }

    private fun initOptimizeTrack() {
        try {
            //Explore page display performance
            OptimizeEventManager.getInstance().trackStart(
                OptimizeEventManager.TrackPage.ExplorePageDisplayFrame, System.currentTimeMillis()
            )
            //Explore page get explore data performance
            val input = setOf(
                OptimizeEventManager.TrackAPI.ExplorePage_Get_Explore,
            )
            // Only the explore data API is registered for the load-data measurement.
            OptimizeEventManager.getInstance().setExploreTrack(input)
            OptimizeEventManager.getInstance()
                .trackStart(OptimizeEventManager.TrackPage.ExplorePageLoadData, System.currentTimeMillis())
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("initOptimizeTrack", t, "Product")
        }
    }

    private fun showNewExplorePage(){
        try {
            // Does nothing while no fragment has been created yet.
            exploreComposeFragment?.showPage(explorePageType)
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("showNewExplorePage", t, "Product")
        }
    }

}
