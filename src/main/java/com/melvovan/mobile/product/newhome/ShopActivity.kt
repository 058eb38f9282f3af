/*
 * Hosts the app's home screen and runs its startup work. onCreate records launch and onboarding
 * state, opens the home fragment, routes a deferred deep link at most once, and schedules
 * preloading, permission and retention jobs. onResume ends the home-frame timing and sets up
 * notifications and the Braze auth token once per process for a logged-in user. It then shows
 * coupon dialogs and posts a cart-count refresh. The onboarding coupon toast is gated by
 * interceptDisplayToast (held while the welcome popup is open), isFocus and delayToastUntilFocus,
 * so it appears only once the window has focus. Nearly every method wraps its body in try/catch
 * and passes failures to HandleExceptionUtils with its own name and "Product", instead of letting
 * them propagate.
 */
package com.melvovan.mobile.product.newhome

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Trace
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonSyntaxException
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.app.deeplinks.NewDeepLinkHandlerActivity
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.app.deeplinks.utils.isDeepLinkNeedLogin
import com.melvovan.app.lifecycle.ForegroundBackgroundListener
import com.melvovan.app.lifecycle.IForegroundBackgroundListener
import com.melvovan.h5engine.HybridEngineView
import com.melvovan.mobile.base.exception.aop.AOPExceptionController
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.secure.SecurePrefMgr
import com.melvovan.mobile.braze.BrazeUtil
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.impact.Impact
import com.melvovan.mobile.commons.network.ClientPresetting
import com.melvovan.mobile.commons.simondata.model.events.customized.SdAppLaunch
import com.melvovan.mobile.commons.simondata.model.properties.SdAppLaunchProperty
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.tools.permission.requestPermissionsByPm
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.adjust.AdjustLauncher
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.enableImpact
import com.melvovan.mobile.commons.utils.legacy.getH5WebviewWhiteDomainList
import com.melvovan.mobile.commons.utils.legacy.isOnBoardingPromoPopupEnabled
import com.melvovan.mobile.commons.utils.legacy.isPersonalizedOnBoardingEnabled
import com.melvovan.mobile.commons.utils.legacy.simondata.SdPrefs
import com.melvovan.mobile.commons.utils.legacy.simondata.SimonDataProvider
import com.melvovan.mobile.commons.utils.optimizely.enablePDPShareIconAnim
import com.melvovan.mobile.commons.utils.optimizely.enablePDPShareTooltip
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.postpay.preferences.PrefEvent
import com.melvovan.mobile.postpay.preferences.PreferenceSubscriber
import com.melvovan.mobile.postpay.preferences.SyncCountryNameEvent
import com.melvovan.mobile.prepay.cart.helper.ApplyCouponHelper
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.experiment.ExperimentManager
import com.melvovan.mobile.product.home.NeoHomeFragment
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.newonboarding.OnboardingCouponCode
import com.melvovan.mobile.product.newonboarding.OnboardingWelcomePopupHelper
import com.melvovan.mobile.product.newonboarding.ToastMessagePromoTipsView
import com.melvovan.mobile.product.newonboarding.displayWelcomePopup
import com.melvovan.mobile.product.newonboarding.fromAdjustGuestCheckout
import com.melvovan.mobile.product.newonboarding.getNextDayStartTimestamp
import com.melvovan.mobile.product.newonboarding.logOnboardingImpressionEvent
import com.melvovan.mobile.product.newonboarding.logSimpleOnboardingEvent
import com.melvovan.mobile.product.newonboarding.recordOnboardingEngagement
import com.melvovan.mobile.product.newonboarding.tryGetDeferredDeeplink
import com.melvovan.mobile.product.newonboarding.uploadEngagementEvent
import com.melvovan.mobile.product.onboarding.fragment.CouponViewFragment
import com.melvovan.mobile.product.pdp.view.tooltip.ShareTipsUtil
import com.melvovan.mobile.product.preload.ProductLoader
import com.melvovan.mobile.product.track.MelvovanTrackingManger
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.RefreshTokenType
import java.nio.charset.CharacterCodingException
import java.text.SimpleDateFormat
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class ShopActivity : BaseToolBarActivity() {
    /**
     * Resolved from the Koin global container while the activity is being constructed, outside any
     * try block, so Koin must already be started. registerCCLListener subscribes to it.
     */
    private val preferenceSubscriber: PreferenceSubscriber =
        GlobalContext.get().get<PreferenceSubscriber>()
    /**
     * Mirrors the latest value passed to onWindowFocusChanged. Delayed toast callbacks read it
     * when they fire, not when they are posted.
     */
    private var isFocus = false
    /**
     * Set when the coupon toast came due while the window had no focus. onWindowFocusChanged
     * consumes it after focus returns and stays for 1 s.
     */
    private var delayToastUntilFocus = false
    /**
     * True while the non-deeplink welcome popup is up, so displayOnboardingCouponToast does
     * nothing. Only the popup's second callback and onStop clear it.
     */
    private var interceptDisplayToast = false
    /**
     * Per-instance guard that makes checkDeferredDeepLink act at most once for this activity, on
     * top of the persisted consumed flag.
     */
    private var deeplinkHandled = false
    /**
     * Armed by the first callback of either welcome popup. The next onResume consumes it and
     * schedules the fingerprint suggestion.
     */
    private var needShowFingerPrint = false

    /**
     * The companion flag is static, so it outlives this instance and stays true for the rest of
     * the process after the first onCreate. Nothing in this class sets it back to false.
     */
    companion object {
        private var shoppingActivityCreated = false
        /**
         * Reads the process-wide flag. The catch returns false, so callers get false only when the
         * read itself fails.
         */
        fun isShoppingActivityCreated(): Boolean {
            return try {
                shoppingActivityCreated
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("isShoppingActivityCreated", e, "Product")
                false
            }
        }

        /**
         * Lets other code overwrite the flag that onCreate sets to true.
         */
        fun setShoppingActivityCreated(shoppingActivityCreated: Boolean) {
            try {
                this.shoppingActivityCreated = shoppingActivityCreated
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("setShoppingActivityCreated", e, "Product")
            }
        }
    }

    /**
     * Built around this activity. onCreate uses it to act on widget launches and on shortcuts
     * carried by the launch intent.
     */
    private var homeListener: HomeContract.HomeListener = HomeListenerImpl(this)

    /**
     * Main-looper handler. It is used only to post the delayed cart-count update from onResume.
     */
    private val mHandler: Handler? = Handler(Looper.getMainLooper())

    /**
     * Null until registerListener first runs. A non-null value means it is already added to the
     * app-wide ForegroundBackgroundListener, which prevents a second registration.
     */
    private var foregroundBackgroundListener: IForegroundBackgroundListener? = null

    /**
     * Home is shown with no back arrow. Both this hook and the padding hook below return false
     * unconditionally.
     */
    override fun enableBackArrow(): Boolean {
        return false
    }

    override fun enableToolbarPadding(): Boolean {
        return false
    }

    /**
     * The whole body sits in one try, so an exception in any step skips every later step and goes
     * to the handler. The order matters: the bottom tab and new-user flags are written before
     * super.onCreate, the fragment opens before widget and shortcut handling, and launch tracking
     * runs before deferred deep-link routing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {


            // Marks the startup work for system tracing. The matching endSection is the last
            // statement of the try.
            Trace.beginSection("Startup:ShopActivity:onCreate")
            val preferenceManager = PreferenceManager.getInstance()
            preferenceManager.setCurrentBottomTab(R.id.home_dest)

            // report the user type for a new user
            if (preferenceManager.getIsNewUser()) {
                // The user type is reported with the new-user flag set to true and the screen name
                // "s_home".
                AnalyticsUtil.getInstance().setUserType(this, true, "s_home")
            }

            // reset the new-user login flag
            SecurePrefMgr.setLoginNewUser(false)

            // Set before super.onCreate, so code that runs inside the base onCreate already sees
            // the activity as created.
            shoppingActivityCreated = true
            super.onCreate(savedInstanceState)
            // Launches a coroutine and returns at once. The welcome popup appears later, after the
            // welcome message fetch finishes or after 1 s.
            fetchDataAndShowWelcomeNonDeeplink()
            hideToolBar()
            initOptimizeTrack()
            setToolBarTitle("")
            clearPDPSyncFlag()
            registerCCLListener()
            // The getter builds a new NeoHomeFragment on each read. It yields null if construction
            // throws, and that null is handed straight to openFragment.
            val fragment = homePageFragment
            openFragment(fragment)

            // Site, country and subdomain data is fetched before the home listener handles widget
            // and shortcut launches.
            getSiteCountrySubdomainInfo()
            homeListener.handleWidgetAction()
            // Only the intent present at creation is passed here. onNewIntent does not forward
            // later intents to the listener.
            homeListener.handleShortcut(intent)

            navigationRootId = R.id.home_dest
            showRemoteConfigMessage()
            if (logo != null) {
                logo.visibility = View.GONE
            }
            // One screen-view event per onCreate, built from the shared page-init parameters.
            val eventBuilder = AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SCREEN_VIEW).withBundle(AnalyticsBundleFactory.getPageInitLogEventParams())
            AnalyticsUtil.getInstance().logEvent(eventBuilder.build())

            // runCatching swallows any failure here without reporting it. The stored deferred URL
            // is routed only after simple onboarding has finished, and a null result counts as not
            // finished. The URL is cleared after routing so a later onCreate does not route it
            // again.
            runCatching {
                if (PreferenceManager.getInstance().isSimpleOnboardingFinished() == true) {
                    AdjustLauncher.adjustDeferURL?.let {
                        LinkRouter().route(it, this)
                        AdjustLauncher.adjustDeferURL = null
                    }
                }
            }

            // Runs before deep-link handling, so the first-launch and first-install flags are
            // logged and reset before any routing starts.
            trackLaunchEvent()
            // Uses the launch intent. Links arriving later through onNewIntent are not checked
            // here.
            checkDeferredDeepLink(intent)
            requestPermission()

            // Cleanup and preload are scheduled on every creation. ProductLoader decides what
            // actually runs.
            ProductLoader.scheduleCleaner(this)
            ProductLoader.schedulePreloader(this)

            ExperimentManager.refreshExperimentInfo()

            trackUserFont()
            // The legacy engagement is recorded only for onboarding users outside the simple flow.
            // The retention steps then run in a fixed order.
            recordLegacyOnboardingEngagement()
            processRetentionEventTracking()

            uploadEngagementEvent()
            ShareTipsUtil.cleanUpOldEntries()
            enablePDPShareIconAnim()
            enablePDPShareTooltip()
            AOPExceptionController.updateAOPReportBlocklist()
            // Pushes the remote domain list into the hybrid web engine on every creation of this
            // screen.
            updateDynamicalH5WhiteList()

            Trace.endSection()
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onCreate", e, "Product")
        }
    }

    /**
     * Maps each entry of the configured list to its value and hands the result to
     * HybridEngineView. A null or empty list leaves the engine's whitelist as it was. The inner
     * catch logs failures at debug level only, so the outer handler sees only errors thrown by
     * that logging.
     */
    private fun updateDynamicalH5WhiteList() {
        try {
            try {
                val h5WebviewWhiteDomainList =
                    getH5WebviewWhiteDomainList()
                val whiteList = h5WebviewWhiteDomainList?.map { it.value }?.toList()
                if (!whiteList.isNullOrEmpty()) {
                    Timber.d("H5WebView init success: $whiteList")
                    HybridEngineView.updateWhitelist(whiteList)
                }
            } catch (exception: Exception) {
                Timber.d("H5WebView init failure")
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("updateDynamicalH5WhiteList", e, "Product")
        }
    }


    /**
     * Returns early when the helper says the current intent should not get the non-deeplink
     * welcome popup. Otherwise it waits at most 1000 ms for the welcome message. A timeout yields
     * null, which is ignored, and displayNewCustomerPopup runs either way. lifecycleScope cancels
     * the whole coroutine if the activity is destroyed first.
     */
    private fun fetchDataAndShowWelcomeNonDeeplink() {
        if (!OnboardingWelcomePopupHelper.shouldShowWelcomeNonDeeplink(intent)) {
            return
        }
        lifecycleScope.launch {
            withTimeoutOrNull(1000L) {
                OnboardingWelcomePopupHelper.fetchWelcomeMessage()
            }
            displayNewCustomerPopup()
        }
    }

    /**
     * Same 1 s fetch-then-show timing as the non-deeplink path, but with no intent check here.
     * checkDeferredDeepLink already picked this branch from the intent extra.
     */
    private fun fetchDataAndShowWelcomeDeeplink(deeplink: String) {
        lifecycleScope.launch {
            withTimeoutOrNull(1000L) {
                OnboardingWelcomePopupHelper.fetchWelcomeMessage()
            }
            displayNewCustomerPopupDeeplink(deeplink)
        }
    }

    /**
     * Shows nothing when the promo dialog is already marked displayed, and then the deep link is
     * never routed. For example, a returning user who already saw the promo and opens a popup
     * deeplink stays on home. Both popup callbacks route the link, but only the first also arms
     * the fingerprint prompt for the next onResume.
     */
    private fun displayNewCustomerPopupDeeplink(deeplink: String?) {
        try {
            val isPromoDialogShown = PreferenceManager.getInstance()
                .getBooleanValue("property_promo_dialog_displayed", false)
            if (isPromoDialogShown) {
                return
            }
            // The shared routing lambda guards itself, so a routing failure inside one callback is
            // reported under its own name.
            val onConfirm = {
                try {
                    routeByDeeplink(deeplink)
                } catch (e: Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("displayNewCustomerPopupDeeplink\$lambda\$0", e, "Product")
                }
            }
            displayWelcomePopup(
                this,
                {
                    try {
                        onConfirm()
                        needShowFingerPrint = true
                    } catch (e: Exception) {
                        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("displayNewCustomerPopupDeeplink\$lambda\$1", e, "Product")
                    }
                },
                onConfirm
            )
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("displayNewCustomerPopupDeeplink", e, "Product")
        }
    }

    /**
     * Checks the intent again because it runs after the fetch delay. It also returns when the
     * promo dialog is already marked displayed. The confirm action routes whatever
     * tryGetDeferredDeeplink returns, and does nothing when that is null.
     */
    private fun displayNewCustomerPopup() {
        try {
            if (!OnboardingWelcomePopupHelper.shouldShowWelcomeNonDeeplink(intent)) {
                return
            }
            val isPromoDialogShown = PreferenceManager.getInstance()
                .getBooleanValue("property_promo_dialog_displayed", false)
            if (isPromoDialogShown) {
                return
            }
            runCatching {
                val onConfirm = {
                    try {
                        // Routes directly through LinkRouter in this activity, unlike
                        // routeByDeeplink, which starts NewDeepLinkHandlerActivity in a new task.
                        tryGetDeferredDeeplink().let { deeplink ->
                            deeplink?.let {
                                Uri.parse(it)?.let { uri ->
                                    LinkRouter().route(uri, this)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("displayNewCustomerPopup\$lambda\$0\$0", e, "Product")
                    }
                }
                // The first callback routes and arms the fingerprint prompt but leaves
                // interceptDisplayToast set. The second clears it, asks for the coupon toast, then
                // routes. So the first path blocks the toast until onStop.
                displayWelcomePopup(
                    this,
                    {
                        try {
                            onConfirm()
                            needShowFingerPrint = true
                        } catch (e: Exception) {
                            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("displayNewCustomerPopup\$lambda\$0\$1", e, "Product")
                        }
                    },
                    {
                        try {
                            interceptDisplayToast = false
                            displayOnboardingCouponToast()
                            onConfirm()
                        } catch (e: Exception) {
                            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("displayNewCustomerPopup\$lambda\$0\$2", e, "Product")
                        }
                    }
                )
                // Set only after displayWelcomePopup returns, so coupon toasts are blocked while
                // the popup is open. If showing the popup throws, runCatching swallows the error
                // and the flag stays false.
                interceptDisplayToast = true
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("displayNewCustomerPopup", e, "Product")
        }
    }



    /**
     * Waits 1500 ms on the main looper before deciding. The prompt starts only when the user is
     * logged in, has not done fingerprint setup in the account manager, and the stored fingerprint
     * customer ID differs from the current session ID.
     */
    private fun suggestUserRecordFingerPrint() {
        try {
            Handler(mainLooper).postDelayed({
                try {
                    val fingerprintMD5CustomerId =
                        PreferenceManager.getInstance().getStringValue("PROPERTY_FINGERPRINT_MD5_CUSTOMER_ID")
                    val isAlreadyDoneFingerprint = MelvoVanAccountManager.isAlreadyDoneFingerprint
                    if (fingerprintMD5CustomerId != MelvoVanAccountManager.getSessionID()
                        && MelvoVanAccountManager.isLoggedIn()
                        && !isAlreadyDoneFingerprint
                    ) {
                        // The LoginService is fetched from Koin at the moment the delayed task
                        // runs. Its completion callback only logs.
                        GlobalContext.get().get<LoginService>()
                            .startFingerprintProcess(this) {
                                try {
                                    Timber.d(
                                        "Home Fingerprint success"
                                    )
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("suggestUserRecordFingerPrint\$lambda\$0\$0", e, "Product")
                                }
                            }
                        // The done flag is set right after the process starts, not in the
                        // callback, so another resume cannot start it a second time.
                        MelvoVanAccountManager.isAlreadyDoneFingerprint = true
                    }
                } catch (e: Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("suggestUserRecordFingerPrint\$lambda\$0", e, "Product")
                }
            }, 1500)
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("suggestUserRecordFingerPrint", e, "Product")
        }
    }

    /**
     * Does nothing for a null intent, a link this instance already handled, or the persisted
     * consumed flag. That makes the deferred link one-shot across launches until that preference
     * is cleared. A guest-order extra takes priority over "deeplink_deferred".
     */
    private fun checkDeferredDeepLink(intent: Intent?) {
        try {
            if (intent == null || deeplinkHandled) {
                return
            }
            val isDeferredDeeplinkTriggered =
                PreferenceManager.getInstance().getBooleanValue("property_deferred_deeplink_consumed", false)
            if (isDeferredDeeplinkTriggered) {
                return
            }
            val guestOrderDeeplink = intent.getStringExtra("deeplink_guest_order")
            if (guestOrderDeeplink.isNotNullOrBlank()) {
                // Both guards are set before any routing, so a failure during routing is not
                // retried on the next launch.
                deeplinkHandled = true
                updateDeferredDeeplinkConsumed()
                handleGuestCheckoutDeeplink(guestOrderDeeplink!!)
            } else {
                val deeplink = intent.getStringExtra("deeplink_deferred")
                if (!deeplink.isNullOrEmpty()) {
                    deeplinkHandled = true
                    updateDeferredDeeplinkConsumed()
                    // Checks in order: guest checkout, then login-required, then the popup extra,
                    // then plain routing. Only the first match runs.
                    if (fromAdjustGuestCheckout(deeplink)) {
                        handleGuestCheckoutDeeplink(deeplink)
                    } else if (isDeepLinkNeedLogin(deeplink)) {
                        // Clearing this preference keeps displayOnboardingCouponToast from firing
                        // later, because it requires the value to be true.
                        PreferenceManager.getInstance()
                            .setBooleanValue("display_onboarding_new_customer_toast", false)
                        logOnboardingImpressionEvent("onboarding_signin")
                        // Captured before login starts, so the callback can tell whether this flow
                        // is what logged the user in. For example, a user who was logged out and
                        // then logs in successfully gets the auth landing-page event, while one
                        // already logged in does not.
                        val isLoggedIn = MelvoVanAccountManager.isLoggedIn()
                        loginService.launchSecureAction(
                            this,
                            object : LoginCallback {
                                override fun onLoginCallback(isSuccessful: Boolean) {
                                    // An unsuccessful login routes nothing and logs nothing.
                                    if (isSuccessful) {
                                        try {
                                            routeByDeeplink(deeplink)
                                            if (!isLoggedIn) {

                                                GlobalContext.get().get<LoginService>().logAuthLandingPageDistributionEvent(
                                                    deeplink
                                                )
                                            }
                                        } catch (e: Exception) {
                                            com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                                                "onLoginCallback",
                                                e,
                                                "Product"
                                            )
                                        }
                                    }
                                }
                            }
                        )
                    } else if (intent.getBooleanExtra("show_onboarding_new_customer_popup", false)) {
                        // The link is routed only from inside the welcome popup's callbacks, so it
                        // depends on displayNewCustomerPopupDeeplink not returning early.
                        fetchDataAndShowWelcomeDeeplink(deeplink)
                    } else {
                        routeByDeeplink(deeplink)
                    }
                    // Logged for every "deeplink_deferred" branch. In the guest-checkout branch,
                    // handleGuestCheckoutDeeplink has already logged its own guest-order event, so
                    // two events are sent.
                    trackOnboardingDeeplink("OnBoardingDeeplink", deeplink)
                }
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("checkDeferredDeepLink", e, "Product")
        }
    }

    /**
     * Does not route the link itself. It clears the coupon-toast preference, opens guest login,
     * and records the link. The `return try` expression evaluates to Unit.
     */
    private fun handleGuestCheckoutDeeplink(guestOrderDeeplink: String) {
        return try {
            PreferenceManager.getInstance()
                .setBooleanValue("display_onboarding_new_customer_toast", false)
            GlobalContext.get().get<LoginService>()
                .launchGuestLoginActivity(this)
            trackOnboardingDeeplink("OnBoardingGuestOrderDeeplink", guestOrderDeeplink)
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("handleGuestCheckoutDeeplink", e, "Product")
        }
    }

    /**
     * Persists the one-shot flag that checkDeferredDeepLink reads on later launches.
     */
    private fun updateDeferredDeeplinkConsumed() {
        try {
            PreferenceManager.getInstance().setBooleanValue(
                "property_deferred_deeplink_consumed",
                true
            )
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("updateDeferredDeeplinkConsumed", e, "Product")
        }
    }

    /**
     * A null link does nothing. Otherwise the parsed URI goes to NewDeepLinkHandlerActivity, which
     * is started with FLAG_ACTIVITY_NEW_TASK.
     */
    private fun routeByDeeplink(deeplink: String?) {
        try {
            deeplink?.let {
                val intent = Intent(this, NewDeepLinkHandlerActivity::class.java)
                val uri = Uri.parse(deeplink)
                intent.data = uri
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("routeByDeeplink", e, "Product")
        }
    }

    /**
     * The event name is passed in by the caller. The trigger value is fixed, so every event from
     * here is attributed to checkDeferredDeepLink.
     */
    private fun trackOnboardingDeeplink(event: String, deeplink: String?) {
        return try {
            val eventBuilder = AnalyticsEvent.Builder().asName(event)

            eventBuilder.withBundle(
                Bundle().apply {
                    putString("deeplink", deeplink)
                    putString("trigger", "checkDeferredDeepLink")
                }
            )
            AnalyticsUtil.getInstance().logEvent(eventBuilder.build())
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("trackOnboardingDeeplink", e, "Product")
        }
    }

    /**
     * Delegates the initial panel choice to the state-based helper.
     */
    override fun setInitialStatePanel() {
        try {
            setPanelDependingOnState()
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("setInitialStatePanel", e, "Product")
        }
    }

    /**
     * If the menu has no action_share item, the chained call throws. The catch then returns false,
     * which tells Android not to show the menu. The share click returns true to consume the event,
     * or false on failure so default handling continues.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return try {
            super.onCreateOptionsMenu(menu)
            showNewDesignSearchBar(menu)
            menu.findItem(R.id.action_share).setOnMenuItemClickListener {
                return@setOnMenuItemClickListener try {
                    shareMelvoVanHome()
                    true
                } catch (e: Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onCreateOptionsMenu\$lambda\$0", e, "Product")
                    false
                }
            }
            setupGCCFestiveTheme()
            true
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onCreateOptionsMenu", e, "Product")
            false
        }
    }

    /**
     * The search box text is cleared after the base sets up the menu state, whenever the box
     * exists.
     */
    override fun initOptionsMenuState() {
        try {
            super.initOptionsMenuState()
            if (searchBoxEditText != null) {
                searchBoxEditText.setText("")
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("initOptionsMenuState", e, "Product")
        }
    }

    /**
     * Opens the rewards-education share popup with the SMS share string, a fixed link, two flags,
     * a location label and a content label. Its three callbacks track the popup being viewed,
     * closed and the share being executed. sendShareEvent runs right after opening, whatever the
     * user then does.
     */
    private fun shareMelvoVanHome() {
        try {
            GlobalContext.get().get<MyAccountService>()
                .showRewardsEducationWithFullParam(
                    this,
                    this@ShopActivity.getString(R.string.ids_lbl_share_rewards_code_sms),
                    "https://www.shop.example",
                    true,
                    false,
                    "hp global navigation",
                    "homepage global rewards link",
                    {
                        try {
                            MelvovanTrackingManger.trackViewPopupForShareEvent("hp global navigation")
                        } catch (e: Exception) {
                            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("shareMelvoVanHome\$lambda\$0", e, "Product")
                        }
                    },
                    {
                        try {
                            MelvovanTrackingManger.trackClosePopupForShareEvent()
                        } catch (e: Exception) {
                            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("shareMelvoVanHome\$lambda\$1", e, "Product")
                        }
                    }
                ) {
                    try {
                        MelvovanTrackingManger.trackExecuteShareEvent()
                    } catch (e: Exception) {
                        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("shareMelvoVanHome\$lambda\$2", e, "Product")
                    }
                }
            // Logged as soon as the popup is requested. It uses the same location and content
            // labels passed to the popup above.
            sendShareEvent()
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("shareMelvoVanHome", e, "Product")
        }
    }

    /**
     * Sends the open-share-widget analytics event and an A/B test event under the same navigation
     * label.
     */
    private fun sendShareEvent() {
        try {
            val analyticsEvent: AnalyticsEvent = AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET)
                .withBundle(
                    Bundle().apply {
                        this.putString(
                            "content_type",
                            "homepage global rewards link"
                        )
                        this.putString(
                            "location_detail",
                            "hp global navigation"
                        )
                    }
                )
                .build()
            AnalyticsUtil.getInstance().logEvent(analyticsEvent)
            NeoHomeTracker.trackABTestEvent("hp_global_navigation")
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("sendShareEvent", e, "Product")
        }
    }

    /**
     * Shows a remote-config announcement while the stored show count for its UUID is below the
     * configured repeat count. A missing repeat count becomes 0, so nothing is shown. For example,
     * with repeat 3 and stored count 1 it shows and stores 2; with count 3 it stays hidden. Each
     * expected failure type is turned into its own logged exception message.
     */
    private fun showRemoteConfigMessage() {
        try {
            try {
                val NUMBER_REPEAT_EXTEND_DEFAULT = 0
                val uuid = Configs.getAnnouncementUUID()
                // A repeat count that is not a valid number throws NumberFormatException here and
                // lands in the matching catch below.
                val intRepeatTime = Configs.getAnnouncementRepeatCount()?.toInt() ?: NUMBER_REPEAT_EXTEND_DEFAULT
                val content = Configs.getAnnouncementContent()
                val count = getPreferenceManager().getIntValue(uuid)
                if (count < intRepeatTime) {
                    if (content != null && uuid != null) {
                        showRcMsgDialog(content, uuid, count)
                    }
                }
            } catch (e: JsonSyntaxException) {
                logException(Exception("show RC message failed:msgJson has syntax error throw JsonSyntaxException"))
            } catch (e: NumberFormatException) {
                logException(Exception("show RC message failed:repeat_count is wrong format throw NumberFormatException"))
            } catch (e: CharacterCodingException) {
                logException(Exception("show RC message failed:Charsets converting error throw CharacterCodingException "))
            } catch (e: Exception) {
                logException(Exception("show RC message failed:throw ${e::class.java.simpleName} message:${e.message}"))
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("showRemoteConfigMessage", e, "Product")
        }
    }

    /**
     * Sends the exception both to Timber and to analytics exception logging.
     */
    private fun logException(e: Exception) {
        try {
            Timber.e(e)
            AnalyticsUtil.getInstance().logException(e)
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("logException", e, "Product")
        }
    }

    /**
     * The message sits in a scrolling, centered text view with 20 dp padding on every side except
     * the bottom. The OK button has no listener, so it just closes the dialog.
     */
    private fun showRcMsgDialog(msg: String, uuid: String, count: Int) {
        try {
            val builder = AlertDialog.Builder(this)
                .setPositiveButton(R.string.ids_btn_ok, null)
            val padding = NonBusinessUtils.dpToPx(20)
            val textView = TextView(this)
            textView.text = msg
            textView.setTextColor(ContextCompat.getColor(this, R.color.ColorTextPrimary))
            textView.setPadding(padding, padding, padding, 0)
            textView.textSize = 13f
            textView.gravity = Gravity.CENTER
            textView.movementMethod = ScrollingMovementMethod.getInstance()
            textView.setBackgroundColor(ContextCompat.getColor(this, R.color.ColorBgWhite))
            builder.setView(textView)
            builder.show()
            // The count is raised when the dialog is shown, not when it is acknowledged. Each
            // display counts toward the repeat limit even if the user leaves without pressing OK.
            getPreferenceManager().setIntValue(uuid, count + 1)
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("showRcMsgDialog", e, "Product")
        }
    }

    /**
     * Logs the share-icon event for "s_home" through logEventExcludeFA instead of the plain
     * logEvent used elsewhere.
     */
    override fun logShareEvent() {
        try {
            val event = AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_NAV_SHARE_ICON)
                .withBundle(AnalyticsBundleFactory.getShareParams("s_home"))
                .build()
            AnalyticsUtil.getInstance().logEventExcludeFA(event)
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("logShareEvent", e, "Product")
        }
    }

    /**
     * Starts the home display-frame timer with the current time. onResume ends it and onPause
     * clears all track data, so the measurement covers creation through the first resume.
     */
    private fun initOptimizeTrack() {
        return try {
            OptimizeEventManager.getInstance()
                .trackStart(OptimizeEventManager.TrackPage.HomePageDisplayFrame, System.currentTimeMillis())
            // A null list of tracked APIs becomes empty before it is handed to the tracker.
            OptimizeEventManager.getInstance().setHomePageTrack(trackAPISForPerformance().orEmpty())
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("initOptimizeTrack", e, "Product")
        }
    }

    /**
     * The notification block runs at most once per process because of the application-level
     * commonsNotificationInit flag. That flag is set before any async work, so a failed refresh is
     * not retried. Failures in that block are only logged at debug level and do not stop the rest
     * of onResume.
     */
    override fun onResume() {
        try {
            super.onResume()
            OptimizeEventManager.getInstance()
                .trackEnd(OptimizeEventManager.TrackPage.HomePageDisplayFrame, System.currentTimeMillis())
            productService.showFragment(this, "ShopActivity", "s_home")
            try {
                if (MelvoVanAccountManager.getAccessToken()
                    .isNotNullOrBlank() &&
                    MelvoVanAccountManager.isLoggedIn() &&
                    MelvoVanAccountManager.getSessionID()
                    .isNotNullOrBlank() &&
                    !MelvoVanApplication.get(this).commonsNotificationInit
                ) {
                    MelvoVanApplication.get(this).commonsNotificationInit = true
                    val exp = Utils.decodedExpiration(MelvoVanAccountManager.getAccessToken())
                    // The decoded expiry is in seconds and is scaled to milliseconds. Integer
                    // division then yields whole minutes left. For example, a token expiring 4 min
                    // 59 s from now gives 4, which is below 5 and triggers a refresh. One expiring
                    // in exactly 5 min gives 5 and skips the refresh.
                    val expTime = exp * 1000L
                    val minutes = (expTime - System.currentTimeMillis()) / (1000 * 60)
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    // The formatted expiry is used only for the debug log below.
                    val formatted = sdf.format(expTime)
                    Timber.d("AccessToken ExpireTime:$formatted")
                    val melvoVanApplication = MelvoVanApplication.get(this)
                    if (minutes < 5) {
                        Timber.d("AccessToken Expired")
                        KoinJavaComponent.get<LoginService>(LoginService::class.java)
                            .refreshToken(
                                application,
                                object : LoginCallback {
                                    // Notifications are initialised whether or not the refresh
                                    // succeeded.
                                    override fun onLoginCallback(isSuccessful: Boolean) {
                                        return try {
                                            Timber.d("AccessToken Get From Shopping")
                                            MelvoVanApplication.get(melvoVanApplication).initCommonsNotification()
                                        } catch (e: Exception) {
                                            com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                                                "onLoginCallback",
                                                e,
                                                "Product"
                                            )
                                        }
                                    }
                                },
                                RefreshTokenType.API_401
                            )
                    } else {
                        Timber.d("AccessToken Not Expired")
                        MelvoVanApplication.get(this).initCommonsNotification()
                    }
                }
            } catch (e: Exception) {
                Timber.d(e.toString())
            }
            // Braze token setup runs on every resume but acts only once per process because of its
            // own application flag.
            setBrazeAuthToken()
            val showCoupon = intent.getBooleanExtra("show_coupon", false)
            val isDialogShown = PreferenceManager.getInstance().isDialogShown()
            // A null dialog-shown value counts as not shown. The coupon dialog needs the
            // show_coupon extra on the current intent and both onboarding toggles enabled. Storing
            // shown=true afterwards limits it to one display.
            if ((isDialogShown?.not() ?: true) && showCoupon && isOnBoardingPromoPopupEnabled() &&
                isPersonalizedOnBoardingEnabled()
            ) {
                val couponViewFragment = CouponViewFragment.newInstance()
                DialogUtil.showDialog(this, couponViewFragment)
                PreferenceManager.getInstance().setDialogShown(true)
            }

            // Each resume reads the cached "cartCount" string and applies it 1500 ms later.
            mHandler?.postDelayed({
                try {
                    setCartCount(getPreferenceManager().getStringValue("cartCount"))
                } catch (e: Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onResume\$lambda\$0", e, "Product")
                }
            }, 1500)

            // Called on every resume. It can show the toast only while the toast preference is
            // still true, and displayToast clears it, so the toast appears once.
            displayOnboardingCouponToast()
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.HOMEPAGE_PAGE_VIEW)
                    .withBundle(
                        Bundle().apply {
                            // The country is added only when a code is available. The platform
                            // label is always sent.
                            MelvoVanAccountManager.getCountryCode()?.let { currentCountry ->
                                this.putString("country", currentCountry)
                            }
                            putString("platform", "global android")
                        }
                    )
                    .build()
            )

            // Consumes the flag set by the welcome popup, so the fingerprint suggestion is
            // scheduled only on the first resume after that popup.
            if (needShowFingerPrint) {
                suggestUserRecordFingerPrint()
                needShowFingerPrint = false
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onResume", e, "Product")
        }
    }

    /**
     * Mirrors the notification logic in onResume but uses the brazeTokenInit flag. Each stage is
     * reported through logAuthTokenByStep. Tokens with under 5 whole minutes left are refreshed
     * first. The token is then set in the refresh callback whatever the outcome, or set directly
     * when it is still valid. Failures log the "error" step and are not rethrown.
     */
    private fun setBrazeAuthToken() {
        try {
            try {
                if (MelvoVanAccountManager.getAccessToken()
                    .isNotNullOrBlank() &&
                    MelvoVanAccountManager.isLoggedIn() &&
                    MelvoVanAccountManager.getSessionID()
                    .isNotNullOrBlank() &&
                    !MelvoVanApplication.get(this).brazeTokenInit
                ) {
                    MelvoVanApplication.get(this).brazeTokenInit = true
                    val exp = Utils.decodedExpiration(MelvoVanAccountManager.getAccessToken())
                    val expTime = exp * 1000L
                    val minutes = (expTime - System.currentTimeMillis()) / (1000 * 60)
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val formatted = sdf.format(expTime)
                    logAuthTokenByStep("start", "Braze AccessToken ExpireTime:$formatted")
                    val melvoVanApplication = MelvoVanApplication.get(this)
                    if (minutes < 5) {
                        logAuthTokenByStep("token_expired", "Braze AccessToken Expired")
                        KoinJavaComponent.get<LoginService>(LoginService::class.java)
                            .refreshToken(
                                melvoVanApplication,
                                object : LoginCallback {
                                    override fun onLoginCallback(isSuccessful: Boolean) {
                                        return try {
                                            logAuthTokenByStep(
                                                "set_when_token_expired",
                                                "Braze AccessToken Get From Shopping"
                                            )
                                            BrazeUtil.setAuthToken(melvoVanApplication!!)
                                        } catch (e: Exception) {
                                            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
                                        }
                                    }
                                },
                                RefreshTokenType.API_401
                            )
                    } else {
                        logAuthTokenByStep("set_when_token_not_expired", "Braze AccessToken Not Expired")
                        BrazeUtil.setAuthToken(melvoVanApplication!!)
                    }
                }
            } catch (e: Exception) {
                logAuthTokenByStep("error", "Braze AccessToken error")
                Timber.d(e.toString())
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("setBrazeAuthToken", e, "Product")
        }
    }

    /**
     * Sends every step as a "braze_auth_token" event through logNewRelicEvent rather than the
     * general logEvent, and also writes a debug log.
     */
    private fun logAuthTokenByStep(step: String, msg: String) {
        try {
            Timber.d("logAuthTokenStep: $msg")
            val event = AnalyticsEvent.Builder()
                .asName("braze_auth_token")
                .withBundle(
                    Bundle().apply {
                        putString("step", step)
                        putString("message", msg)
                    }
                )
                .build()
            AnalyticsUtil.getInstance().logNewRelicEvent(event)
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("logAuthTokenByStep", e, "Product")
        }
    }

    /**
     * Updates isFocus on every change. When a toast is pending, it waits 1 s and checks focus
     * again, so a brief focus flicker does not show it. If focus is lost within that second, the
     * pending flag stays true and the next focus gain retries.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        try {
            super.onWindowFocusChanged(hasFocus)
            isFocus = hasFocus
            if (hasFocus && delayToastUntilFocus) {
                Handler(mainLooper).postDelayed({
                    try {
                        if (isFocus) {
                            displayToast()
                            delayToastUntilFocus = false
                        }
                    } catch (e: Exception) {
                        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onWindowFocusChanged\$lambda\$0", e, "Product")
                    }
                }, 1000)
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onWindowFocusChanged", e, "Product")
        }
    }

    /**
     * Does nothing while the welcome popup blocks toasts. Otherwise it needs the stored toast
     * preference, the remote toggle and personalized onboarding. After 500 ms it shows the toast
     * if the window is focused, or defers to onWindowFocusChanged. For example, a call made while
     * a dialog is still closing defers, and the toast appears 1 s after focus returns. runCatching
     * swallows any failure silently.
     */
    private fun displayOnboardingCouponToast() {
        try {
            runCatching {
                if (!interceptDisplayToast) {
                    if (PreferenceManager.getInstance()
                            .getBooleanValue("display_onboarding_new_customer_toast", false) &&
                        Configs.enableOnboardingCouponToast() &&
                        isPersonalizedOnBoardingEnabled()
                    ) {
                        Handler(mainLooper)
                            .postDelayed({
                                try {
                                    if (isFocus) {
                                        displayToast()
                                    } else delayToastUntilFocus = true
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("displayOnboardingCouponToast\$lambda\$0\$0", e, "Product")
                                }
                            }, 500)
                    }
                }
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("displayOnboardingCouponToast", e, "Product")
        }
    }

    /**
     * The preference is cleared first, so later resume or focus triggers will not show the toast
     * again. The tip view appears only from the coupon-apply callback. Engagement is recorded
     * immediately, without waiting for that callback.
     */
    private fun displayToast() {
        try {
            PreferenceManager.getInstance()
                .setBooleanValue("display_onboarding_new_customer_toast", false)
            ApplyCouponHelper.startApplyCouponCode(this, OnboardingCouponCode.getCouponCode()) {
                try {
                    val tipsView = ToastMessagePromoTipsView(this)
                    tipsView.setMessage(OnboardingCouponCode.getCouponApplyHintString())
                    tipsView.show(this)
                } catch (e: Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("displayToast\$lambda\$0", e, "Product")
                }
            }
            recordOnboardingEngagement()
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("displayToast", e, "Product")
        }
    }

    /**
     * Turns off the launch-to-home tracking and drops all pending performance data whenever the
     * screen pauses.
     */
    override fun onPause() {
        try {
            super.onPause()
            OptimizeEventManager.getInstance().isTrackAppLaunchToHome(false)
            OptimizeEventManager.getInstance().clearAllTrackData()
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onPause", e, "Product")
        }
    }

    /**
     * Releases the welcome-popup block, so the next displayOnboardingCouponToast, such as the one
     * in onResume, can proceed.
     */
    override fun onStop() {
        try {
            super.onStop()
            interceptDisplayToast = false
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onStop", e, "Product")
        }
    }

    /**
     * A new fragment is created on each read, not cached. It is read once, in onCreate.
     */
    private val homePageFragment: Fragment?
        get() = try {
            NeoHomeFragment()
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getHomePageFragment", e, "Product")
            null
        }

    /**
     * A version code that differs from the stored one marks this launch as first, with 0 used when
     * client info is missing. For example, stored 120 and current 121 logs isFirstTimeLaunch=true,
     * then both flags reset, so the next launch of 121 logs false. Without a SimonDataProvider the
     * event is skipped but the flags are still updated. Failures go to logNewRelicException.
     */
    private fun trackLaunchEvent() {
        try {
            val providers = AnalyticsUtil.getInstance().getProviders()
            val simonDataProvider = providers.filterIsInstance<SimonDataProvider>().firstOrNull()
            runCatching {
                val sdPrefs = KoinJavaComponent.get<SdPrefs>(SdPrefs::class.java)
                val versionCode = ClientPresetting.clientInfo?.versionCode ?: 0

                if (sdPrefs.getLastVersionCode() != versionCode) {
                    sdPrefs.setFirstLaunch(true)
                    sdPrefs.setLastVersionCode(versionCode)
                }

                simonDataProvider?.logEvent(
                    SdAppLaunch(
                        property = SdAppLaunchProperty(
                            isFirstTimeLaunch = sdPrefs.isFirstLaunch(),
                            isFirstTimeInstall = sdPrefs.isFirstInstall()
                        )
                    )
                )

                // The install call runs only on the first launch after install and only when the
                // feature is enabled. Because the flag is reset just below, it is sent at most
                // once.
                if (sdPrefs.isFirstInstall() && enableImpact()) {
                    sendImpactEvent()
                }

                if (sdPrefs.isFirstLaunch()) {
                    sdPrefs.setFirstLaunch(false)
                }
                if (sdPrefs.isFirstInstall()) {
                    sdPrefs.setFirstInstall(false)
                }
            }.onFailure {
                AnalyticsUtil.getInstance().logNewRelicException(it)
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("trackLaunchEvent", e, "Product")
        }
    }

    /**
     * Unlike the other methods, this one has no outer try. The success callback always forwards
     * the click ID, even a null one, as an affiliate code. It confirms the install only for a
     * non-blank click ID, then logs an AppInstall success. With a null response, the status code
     * is stored as the text "null".
     */
    private fun sendImpactEvent() {
        Impact.getInstance().callAppInstall(
            lifecycleScope,
            { exception ->
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("ImpactError")
                        .withBundle(
                            Bundle().apply {
                                putString("Api", "AppInstall")
                                putString("ErrorMsg", exception.message)
                            }
                        )
                        .build()
                )
            },
            { resp ->
                val landingPage = resp?.body()?.landingPage
                val clickId = resp?.body()?.clickId
                GlobalContext.get().get<CheckoutService>().handleUseRCodeOrAffiliateCode(
                    affiliateCode = clickId,
                    affiliatePlatform = "Impact"
                )
                clickId?.let {
                    if (it.isNotNullOrBlank()) {
                        Impact.getInstance().notifyInstall(
                            clickId,
                            lifecycleScope,
                            { exception ->
                                AnalyticsUtil.getInstance().logNewRelicEvent(
                                    AnalyticsEvent.Builder()
                                        .asName("ImpactError")
                                        .withBundle(
                                            Bundle().apply {
                                                putString("Api", "InstallEvent")
                                                putString("ErrorMsg", exception.message)
                                            }
                                        )
                                        .build()
                                )
                            },
                            {
                                AnalyticsUtil.getInstance().logNewRelicEvent(
                                    AnalyticsEvent.Builder()
                                        .asName("ImpactSuccess")
                                        .withBundle(
                                            Bundle().apply {
                                                putString("Api", "InstallEvent")
                                                putString("StatueMsg", resp?.message())
                                                putString("StatueCode", resp?.code().toString())
                                            }
                                        )
                                        .build()
                                )
                            }
                        )
                    }
                }
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("ImpactSuccess")
                        .withBundle(
                            Bundle().apply {
                                putString("Api", "AppInstall")
                                putString("StatueMsg", resp?.message())
                                putString("StatueCode", resp?.code().toString())
                                putString("AffiliateCode", clickId)
                                putString("melvoVanLink", landingPage)
                            }
                        )
                        .build()
                )
            }
        )
    }

    /**
     * Notification permission is requested at runtime only on API 33 and above, and only when not
     * yet granted. The request goes out 3000 ms after onCreate, and each creation checks again.
     */
    private fun requestPermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(
                        {
                            try {
                                val permissionList = listOf(Manifest.permission.POST_NOTIFICATIONS)
                                requestPermissionsByPm(permissionList.toTypedArray())
                            } catch (e: Exception) {
                                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("requestPermission\$lambda\$0", e, "Product")
                            }
                        },
                        3000
                    )
                }
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("requestPermission", e, "Product")
        }
    }

    /**
     * The system font scale is 1.0 at default size and larger when the user enlarges text, for
     * example 1.3. It is logged to New Relic for this screen.
     */
    private fun trackUserFont() {
        try {
            val userFontDensity: Float = resources.configuration.fontScale
            Timber.i("User font scaled density: $userFontDensity")
            val neoFont = AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.ANDROID_USER_INTERFACE)
                .withBundle(
                    Bundle().apply {
                        this.putFloat("font_scale", userFontDensity)
                    }
                )
                .build()

            AnalyticsUtil.getInstance().logNewRelicEvent(neoFont)
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("trackUserFont", e, "Product")
        }
    }

    /**
     * The order matters: the window start must be stored before it is checked, and the check sets
     * the flag that the tracking step consumes.
     */
    private fun processRetentionEventTracking() {
        try {
            setupSecondDayRetentionTimestamp()
            detectRecordSecondDayRetention()
            trackSecondDayRetention()
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("processRetentionEventTracking", e, "Product")
        }
    }

    /**
     * Only users who came from onboarding get a start time, and only while it is unset (-1). Later
     * launches keep the first stored value.
     */
    private fun setupSecondDayRetentionTimestamp() {
        try {
            if (getPreferenceManager().getBooleanValue("property_from_onboarding", false)) {
                if (getPreferenceManager().getSecondDayRetentionStartTimestamp() == -1L) {
                    getPreferenceManager().setSecondDayRetentionStartTimestamp(getNextDayStartTimestamp())
                }
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("setupSecondDayRetentionTimestamp", e, "Product")
        }
    }

    /**
     * The window runs from the stored start to start + 86,400,000 ms, both ends inclusive. Inside
     * it, the retention record is marked as needed. After it, everything resets to -1 and no event
     * is sent. Before it, the check is repeated on later foreground and background changes. For
     * example, start S and now S+2h marks a record; now S+25h resets.
     */
    private fun detectRecordSecondDayRetention() {
        try {
            runCatching {
                val secondDayRetentionStartTimestamp = getPreferenceManager().getSecondDayRetentionStartTimestamp()
                if (secondDayRetentionStartTimestamp != -1L) {
                    val secondDayRetentionEndTimestamp = secondDayRetentionStartTimestamp + 1000 * 60 * 60 * 24
                    val currentTimestamp = System.currentTimeMillis()
                    if (currentTimestamp in secondDayRetentionStartTimestamp..secondDayRetentionEndTimestamp) {
                        getPreferenceManager().setSecondDayRetentionNeedRecord(true)
                    } else if (currentTimestamp > secondDayRetentionEndTimestamp) {
                        getPreferenceManager().setSecondDayRetentionNeedRecord(false)
                        getPreferenceManager().setSecondDayRetentionStartTimestamp(-1)
                    } else {
                        registerListener()
                    }
                }
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("detectRecordSecondDayRetention", e, "Product")
        }
    }

    /**
     * Registers at most once per instance. On foreground it re-checks the window and logs any
     * pending retention event. On background it only re-checks, so the event is sent on foreground
     * or on the next creation.
     */
    private fun registerListener() {
        try {
            if (foregroundBackgroundListener == null) {
                foregroundBackgroundListener = object : IForegroundBackgroundListener {
                    override fun onAppToForeground() {
                        try {
                            detectRecordSecondDayRetention()
                            trackSecondDayRetention()
                        } catch (e: Exception) {
                            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onAppToForeground", e, "Product")
                        }
                    }

                    override fun onAppToBackground() {
                        try {
                            detectRecordSecondDayRetention()
                        } catch (e: Exception) {
                            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onAppToBackground", e, "Product")
                        }
                    }
                }
                GlobalContext.get().get<ForegroundBackgroundListener>().addObserver(foregroundBackgroundListener!!)
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("registerListener", e, "Product")
        }
    }

    /**
     * Logs the second-day retention event once, then clears the need flag and the start timestamp
     * so it cannot fire again.
     */
    private fun trackSecondDayRetention() {
        try {
            if (getPreferenceManager().getSecondDayRetentionNeedRecord()) {
                logSimpleOnboardingEvent(AnalyticsEvent.EventType.SECOND_DAY_RETENTION)
                getPreferenceManager().setSecondDayRetentionNeedRecord(false)
                getPreferenceManager().setSecondDayRetentionStartTimestamp(-1)
            }
        } catch (exception: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("trackSecondDayRetention", exception, "Product")
        }
    }

    /**
     * Records engagement only for users who came from onboarding without the simple onboarding
     * flow. The simple flow records it elsewhere.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun recordLegacyOnboardingEngagement() {
        try {
            val isComeFromOnboarding = getPreferenceManager()
                .getBooleanValue("property_from_onboarding", false)
            val simpleOnboardingExperiment = getPreferenceManager()
                .getBooleanValue("property_simple_onboarding_flow", false)
            if (isComeFromOnboarding && !simpleOnboardingExperiment) {
                recordOnboardingEngagement()
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("recordLegacyOnboardingEngagement", e, "Product")
        }
    }

    override fun onStart() {
        try {
            super.onStart()
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onStart", e, "Product")
        }
    }

    /**
     * Handles only two extras on a new intent: a discount-applied message shown as a toast, and a
     * "scan" request that opens the barcode scanner. Deep links and coupon extras on the new
     * intent are not processed here.
     */
    override fun onNewIntent(intent: Intent) {
        try {
        super.onNewIntent(intent)
        intent.extras?.apply {
            getString("EXTRA_DISCOUNT_APPLIED_MSG")?.let {
                Utils.showGreenHouseToast(this@ShopActivity, it, ToastGeneral)
            }
        }
        intent.extras?.apply {
            if (getBoolean("scan", false)) {
                startBarcodeScanner()
            }
        }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onNewIntent", e, "Product")
        }
    }

    /**
     * Removes the "hasPDPOpened" marker each time this screen is created.
     */
    private fun clearPDPSyncFlag() {
        try {
            getPreferenceManager().remove("hasPDPOpened")
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("clearPDPSyncFlag", e, "Product")
        }
    }

    /**
     * Registers on every onCreate. A SyncCountryNameEvent sets the stored CCL-changed flag, and
     * all other events are ignored.
     */
    private fun registerCCLListener() {
        try {
            val onSubscribed: (PrefEvent) -> Unit = {
                try {
                    if (it is SyncCountryNameEvent) {
                        getPreferenceManager()
                            .setBooleanValue("flag_ccl_has_been_changed", true)
                    }
                } catch (e: Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("registerCCLListener\$lambda\$0", e, "Product")
                }
            }
            preferenceSubscriber.register(onSubscribed)
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("registerCCLListener", e, "Product")
        }
    }

    /**
     * After the base restores state, drawers with these four tags are closed, so none comes back
     * open after recreation.
     */
    override fun onRestoreInstanceState(inState: Bundle) {
        try {
            super.onRestoreInstanceState(inState)
            closeDrawer("ShipToDrawer")
            closeDrawer("chooseDestination")
            closeDrawer("ChangeDestinationFragment")
            closeDrawer("AllInOneShareDrawer")
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onRestoreInstanceState", e, "Product")
        }
    }
}
