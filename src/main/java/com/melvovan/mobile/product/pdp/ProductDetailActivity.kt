/*
 * Hosts the product detail page: onCreate starts performance timing and a PPS state machine run,
 * opens a Compose fragment built from the launch intent, and applies a promo code. That fragment
 * is kept in three fields so toolbar share clicks, back presses and review or auto-ship queries
 * are delegated to it; showErrorFragment swaps only the back-press target to an error fragment.
 * Focus, menu and resume/pause callbacks place the tab bar overlay, colour the system bars, start
 * and stop surveys, and end or clear the timing. Most methods catch exceptions, report them under
 * "Product" and return false or null instead of throwing.
 */
package com.melvovan.mobile.product.pdp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.Green900
import com.melvovan.android.compose.ui.theme.PrimaryGreen
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.base.TabBarOverlay
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.MenuActionView
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.core.models.legacy.BackPressedListener
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.search.helper.getActivity
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.newonboarding.applyPromoCode
import com.melvovan.mobile.product.pdp.compose.PdpErrorFragment
import com.melvovan.mobile.product.pdp.compose.PdpEventTracker
import com.melvovan.mobile.product.pdp.compose.ProductDetailFragmentIcl
import com.melvovan.mobile.product.pdp.compose.legacy.isInAutoShipModeIcl
import com.melvovan.mobile.product.pdp.view.NetworkErrorFragment
import com.melvovan.mobile.product.pdp.view.ProductDetailViewAnchor
import com.melvovan.mobile.product.pdp.view.tooltip.ShareTipsUtil
import com.melvovan.mobile.product.review.compose.model.ReviewQuery
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.track.fetchInstance
import com.melvovan.mobile.tracking.perf.PPSStateMachine
import org.koin.core.context.GlobalContext

class ProductDetailActivity : BaseToolBarActivity(), ProductComponent {

    companion object {
        const val REGION_ID = "region_id"
    }

    /**
     * Receives toolbar share clicks; it is set to the Compose fragment and showErrorFragment does
     * not change it.
     */
    private var mMenuAction: MenuActionView? = null
    /**
     * Target of every onBackPressed call; it points at the Compose fragment or, after
     * showErrorFragment, at the error fragment.
     */
    private var backPressedListener: BackPressedListener? = null
    /**
     * The Compose product fragment, null until showIclProductDetailFragment assigns it; while
     * null, startAllReviewsPage and the overlay setup do nothing.
     */
    private var iclProductDetail: ProductDetailFragmentIcl? = null
    private var tabBarOverlay: TabBarOverlay? = null

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        try {
            super.onWindowFocusChanged(hasFocus)
            // Runs only when the window gains focus and tabBarOverlay is null; by focus time the
            // content view has been laid out, so its height and screen position are real values
            // rather than zero.
            if (hasFocus && tabBarOverlay == null) {
                // Calculate initial y of tabBarOverlay
                val contentView = findViewById<View>(android.R.id.content)
                val contentViewHeight = contentView.height
                val contentViewLocInWindow = IntArray(2)
                contentView.getLocationOnScreen(contentViewLocInWindow)

                // Passes the bottom edge of the content view in screen coordinates; for example, a
                // view at screen y 80 with height 2000 gives 2080.
                iclProductDetail?.initTabBarOverlay(contentViewHeight + contentViewLocInWindow[1])
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onWindowFocusChanged", e, "Product")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Timing starts before the fragment is created, so the trackEnd in onResume covers the
            // whole ProductDetailDisplayFrame display.
            initOptimizeTrack()

            val machine = PPSStateMachine.fetchInstance()
            // The state machine may be absent; when present, its pdp_with_activity run gets the
            // launch intent's "from" extra as source, which may itself be null.
            if (machine != null) {
                val bundle = Bundle()
                bundle.putString("source", intent.getStringExtra("from"))
                machine.start("pdp_with_activity", bundle)
            }

            if (PreferenceManager.getInstance().isNewUser) {
                AnalyticsUtil.getInstance().setUserType(this, true, "s_pdp")
            }

            showIclProductDetailFragment()
            addFeedbackToastView()
            applyPromoCode(this)
            // If getActivity yields null, the navigation bar colour is left unchanged.
            getActivity()?.window?.navigationBarColor = resources.getColor(R.color.ColorBgWhite)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Product")
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        try {
            // Every touch anywhere on the screen clears the current view anchor before normal
            // dispatch; if anything throws, false reports the event as unconsumed.
            ProductDetailViewAnchor.removeAnchor()
            return super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("dispatchTouchEvent", e, "Product")
            return false
        }
    }

    /**
     * Public entry that opens a fresh Compose fragment from the same intent, for example in place
     * of an error fragment; it also resets mMenuAction and backPressedListener to the new
     * fragment.
     */
    fun showProductDetailFragment() {
        try {
            showIclProductDetailFragment()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showProductDetailFragment", e, "Product")
        }
    }

    /**
     * load compose pdp
     */
    private fun showIclProductDetailFragment() {
        try {
            iclProductDetail = ProductDetailFragmentIcl.newInstance(intent)
            // Both delegate fields point at the one fragment, so share clicks and back presses
            // both reach it.
            mMenuAction = iclProductDetail
            backPressedListener = iclProductDetail
            openFragment(iclProductDetail!!)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showIclProductDetailFragment", e, "Product")
        }
    }

    fun showErrorFragment(errorType: BaseCallback.NetworkErrorType) {
        try {
            // Tries PdpErrorFragment first and falls back to NetworkErrorFragment; if both return
            // null, the method returns and the current fragment and listener stay as they were.
            val fragment: HomeFragment =
                PdpErrorFragment.newInstance(errorType) ?: NetworkErrorFragment.newInstance(errorType) ?: return
            // Only the back-press target switches; mMenuAction still points at the Compose
            // fragment, so toolbar share keeps calling it.
            backPressedListener = fragment
            openFragment(fragment)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showErrorFragment", e, "Product")
        }
    }

    override fun enableToolbarPadding(): Boolean {
        // Tells the base toolbar activity not to apply toolbar padding on this screen.
        return false
    }

    private fun addFeedbackToastView() {
        try {
            val toastView = findViewById<ViewGroup>(R.id.head_reminder_ll)
            // head_reminder_ll may be absent from the layout, in which case no feedback toast view
            // is inflated.
            if (toastView != null) {
                // Passing the container as root attaches the inflated toast layout to it directly.
                LayoutInflater.from(this).inflate(R.layout.toast_thumb_review_feedback, toastView)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addFeedbackToastView", e, "Product")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        try {
            val itemId = item.itemId
            // The toolbar home button goes through onBackPressed, so it uses the same listener and
            // pdp_back_click tracking as the system back key.
            if (itemId == android.R.id.home) {
                onBackPressed()
                return true
            }
            return super.onOptionsItemSelected(item)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onOptionsItemSelected", e, "Product")
            return false
        }
    }

    override fun setInitialStatePanel() {
        try {
            setPanelDependingOnState()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setInitialStatePanel", e, "Product")
        }
    }

    override fun onStart() {
        try {
            super.onStart()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onStart", e, "Product")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        try {
            // The base menu result is kept and returned, so the system-bar styling below does not
            // change whether the menu is shown.
            val result = super.onCreateOptionsMenu(menu)
            val isDarkMode = Config.isDarkMode().value

            // In dark mode the status bar is Green900 and both light-appearance flags are false,
            // giving light icons; otherwise it is PrimaryGreen with the flags true, which makes
            // the system icons dark.
            val newStatusBarColor = (if (isDarkMode) Green900 else PrimaryGreen).toArgb()
            window.statusBarColor = newStatusBarColor
            val useDarkIcons = !isDarkMode
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = useDarkIcons
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars =
                !Config.isDarkMode().value

            // The share item is made visible and the title hidden each time the menu is created.
            showShareToolbarButton(menu)
            hideToolBarTitle()
            return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateOptionsMenu", e, "Product")
            return false
        }
    }

    private fun showShareToolbarButton(menu: Menu) {
        try {
            menu.findItem(R.id.action_share).apply {
                isVisible = true
                setOnMenuItemClickListener {
                    try {
                        // Sharing itself is delegated to the Compose fragment through mMenuAction;
                        // tracking is sent only after that returns, and true marks the click as
                        // handled.
                        mMenuAction!!.onShareClick()
                        sendTrackingEvent()
                        true
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("showShareToolbarButton\$lambda\$0", e, "Product")
                        false
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showShareToolbarButton", e, "Product")
        }
    }

    private fun sendTrackingEvent() {
        try {
            val bundle = Bundle()
            bundle.putString("content_type", "product")
            bundle.putString("location_detail", "pdp global navigation")
            // Each share click logs two events: an E_OPEN_SHARE_WIDGET analytics event with
            // product and top-navigation context, then a share experiment event.
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET)
                    .withBundle(bundle).build())
            ShareTipsUtil.logShareExperiment("pdp_top_nav_share_icon_open")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sendTrackingEvent", e, "Product")
        }
    }

    val isInAutoShipMode: Boolean
        get() {
            try {
                // Delegates to isInAutoShipModeIcl with the fragment, which may still be null
                // before onCreate opens it; any exception yields false.
                return isInAutoShipModeIcl(iclProductDetail)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isInAutoShipMode", e, "Product")
                return false
            }
        }

    override fun onBackPressed() {
        try {
            // Back handling belongs to the current listener; the experiment event is tracked only
            // after the listener returns without throwing.
            backPressedListener!!.onBackPressed()
            PdpEventTracker.trackExperimentEvent("pdp_back_click")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", e, "Product")
        }
    }

    override fun showSearchView() {
        try {
            // Opening the search view is left to the base class; only pdp_nav_search_click
            // tracking is added.
            super.showSearchView()
            PdpEventTracker.trackExperimentEvent("pdp_nav_search_click")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showSearchView", e, "Product")
        }
    }

    /**
     * Lets a listener fall through to the default activity back behaviour; calling onBackPressed
     * here would route straight back into backPressedListener.
     */
    fun parentBackPressed() {
        try {
            super.onBackPressed()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parentBackPressed", e, "Product")
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // ProductService is resolved from the Koin global container on each resume.
            GlobalContext.get().get<ProductService>().startSurvey(this)
            // Ends the ProductDetailDisplayFrame timing started in initOptimizeTrack, using the
            // resume time as the end timestamp.
            OptimizeEventManager.getInstance()
                .trackEnd(OptimizeEventManager.TrackPage.ProductDetailDisplayFrame, System.currentTimeMillis(), null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "Product")
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            // Tracking data is cleared on every pause, not only the first.
            OptimizeEventManager.getInstance().clearAllTrackData()
            // Pairs with startSurvey in onResume.
            GlobalContext.get().get<ProductService>().stopSurvey(this)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPause", e, "Product")
        }
    }

    private fun initOptimizeTrack() {
        try {
            OptimizeEventManager.getInstance()
                .trackStart(OptimizeEventManager.TrackPage.ProductDetailDisplayFrame, System.currentTimeMillis())
            // The API set is copied without nulls and passed to setProductDetailTrack; if
            // trackAPISForPerformance returns null after an error, nothing is set.
            trackAPISForPerformance()?.filterNotNull()?.toSet()?.let { OptimizeEventManager.getInstance().setProductDetailTrack(it) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initOptimizeTrack", e, "Product")
        }
    }

    private fun trackAPISForPerformance(): Set<OptimizeEventManager.TrackAPI?>? {
        try {
            // Logged-in users get eight APIs, including ProductDetail_Customer_Order_History;
            // guests get the other seven.
            if (MelvoVanAccountManager.isLoggedIn()) {
                val trackAPIs: MutableSet<OptimizeEventManager.TrackAPI?> =
                    HashSet()
                trackAPIs.add(OptimizeEventManager.TrackAPI.ProductDetail_Customer_Order_History)
                trackAPIs.add(OptimizeEventManager.TrackAPI.ProductDetail_Product_Detail)
                trackAPIs.add(OptimizeEventManager.TrackAPI.ProductDetail_FreqPurchasedTogether)
                trackAPIs.add(OptimizeEventManager.TrackAPI.ProductDetail_Recommond_Releated)
                trackAPIs.add(OptimizeEventManager.TrackAPI.ProductDetail_Product_Combo)
                trackAPIs.add(OptimizeEventManager.TrackAPI.ProductDetail_Product_Grouping)
                trackAPIs.add(OptimizeEventManager.TrackAPI.ProductDetail_Product_Question)
                trackAPIs.add(OptimizeEventManager.TrackAPI.ProductDetail_Product_FreeShingMin)
                return trackAPIs
            }
            val trackAPIs: MutableSet<OptimizeEventManager.TrackAPI?> =
                HashSet()
            trackAPIs.add(OptimizeEventManager.TrackAPI.ProductDetail_Product_Detail)
            trackAPIs.add(OptimizeEventManager.TrackAPI.ProductDetail_FreqPurchasedTogether)
            trackAPIs.add(OptimizeEventManager.TrackAPI.ProductDetail_Recommond_Releated)
            trackAPIs.add(OptimizeEventManager.TrackAPI.ProductDetail_Product_Combo)
            trackAPIs.add(OptimizeEventManager.TrackAPI.ProductDetail_Product_Grouping)
            trackAPIs.add(OptimizeEventManager.TrackAPI.ProductDetail_Product_Question)
            trackAPIs.add(OptimizeEventManager.TrackAPI.ProductDetail_Product_FreeShingMin)
            return trackAPIs
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackAPISForPerformance", e, "Product")
            return null
        }
    }

    fun startAllReviewsPage(query: ReviewQuery? = null, languageName: String? = null) {
        try {
            // Both arguments default to null, and the call does nothing until the Compose fragment
            // exists.
            iclProductDetail?.allReviewsOnClick(query, languageName)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startAllReviewsPage", e, "Product")
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        try {
            super.onRestoreInstanceState(savedInstanceState)

            // Once saved state has been restored, the drawer named AllInOneShareDrawer is closed.
            closeDrawer("AllInOneShareDrawer")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onRestoreInstanceState", e, "Product")
        }
    }
}
