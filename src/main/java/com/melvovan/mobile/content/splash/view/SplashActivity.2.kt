/*
 * Routes an app launch to onboarding, regional selection or the shop home screen, recording launch
 * timings along the way. onCreate starts the timers, initialises the application and analytics,
 * and then doOptimizeForSplash registers observers on the three SplashViewModel streams before
 * checkIfNewUser picks a route. New users with a supported language request region info. Returning
 * users with no cached regional response validate it, and everyone else goes straight home. Region
 * results pass through handleGetRegionalResponse or handleGetRegionalFailure, which set the CCL
 * and request region domains, and the domains observer finally starts the home screen.
 */
package com.melvovan.mobile.content.splash.view

import android.content.Intent
import android.os.Bundle
import android.webkit.CookieSyncManager
import androidx.lifecycle.Observer
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.melvovan.R
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional.RegionalResponse
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackPage.AppLaunch
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackPage.SplashPageDisplayFrame
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackPage.SplashPageOnCreate
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackPage.SplashPageOnResume
import com.melvovan.mobile.commons.tools.event.OptimizeEventObject
import com.melvovan.mobile.commons.utils.CommonUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.ThreatMetrixUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.isAndroidCclOptimizationEnable
import com.melvovan.mobile.commons.utils.legacy.isAndroidOnboardingEnable
import com.melvovan.mobile.commons.utils.legacy.isAndroidOnboardingWebviewEnable
import com.melvovan.mobile.commons.utils.remoteconfig.LaunchDarklySource
import com.melvovan.mobile.product.newhome.ShopActivity
import com.melvovan.mobile.content.onboarding.OnBoardingActivity
import com.melvovan.mobile.content.onboarding.OnBoardingWebViewActivity
import com.melvovan.mobile.content.onboarding.handler.TutorialHelper
import com.melvovan.mobile.content.splash.model.SplashCclModel
import com.melvovan.mobile.content.splash.viewmodel.SplashViewModel
import com.melvovan.mobile.postpay.communicationprefs.CommunicationPrefsManager
import com.melvovan.mobile.postpay.preferences.ConfigPrefs
import com.melvovan.mobile.postpay.regional.RegionalActivity
import com.melvovan.mobile.postpay.regional.RegionalService
import io.reactivex.schedulers.Schedulers
import java.lang.System.currentTimeMillis
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import timber.log.Timber

class SplashActivity : BaseActivity(), KoinComponent {

    /**
     * Resolved from Koin at construction; it is only written when the CCL optimization flag is on,
     * to keep the new-user status for sync.
     */
    private val configPrefs: ConfigPrefs = get()
    internal val splashViewModel by viewModel<SplashViewModel>()

    companion object {
        // Set once the first splash launch has logged the LaunchDarkly flag fetch time
        @JvmStatic
        @Volatile
        private var checkedLDInitOnce: Boolean = false
        // Kept in the companion, so the analytics instance and tracker are shared by every
        // SplashActivity instance in the process and set only by setupGoogleAnalytics.
        private var analytics: GoogleAnalytics? = null
        private var tracker: Tracker? = null
    }

    /**
     * Set in onCreate after lazyInit; startHomeActivity reports the time since then in seconds,
     * e.g. 2500 ms becomes 2.5.
     */
    var splashStartTime: Long = 0
    /**
     * The intent's flags are replaced with new-task plus clear-task, and this screen finishes, so
     * the splash does not stay under the deep-linked screen.
     */
    override fun startDeepLinkIntent(intent: Intent, isSecure: Boolean) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        super.startDeepLinkIntent(intent, isSecure)
        finish()
    }

    /**
     * Tracking starts before super.onCreate so the base class setup is inside the display-frame
     * and onCreate timings. AppLaunch is ended here and again in onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        OptimizeEventManager.getInstance().trackStart(SplashPageDisplayFrame, currentTimeMillis())
        OptimizeEventManager.getInstance().trackStart(SplashPageOnCreate, currentTimeMillis())
        super.onCreate(savedInstanceState)
        val melvoVanApplication = MelvoVanApplication.get(this)
        // Runs before the analytics, view-model and preference work below.
        melvoVanApplication.lazyInit()
        OptimizeEventManager.getInstance().trackEnd(SplashPageOnCreate, currentTimeMillis())
        splashStartTime = currentTimeMillis()
        OptimizeEventManager.getInstance().trackEnd(AppLaunch, currentTimeMillis())
        doOptimizeForSplash()
        CookieSyncManager.createInstance(this)
        CommunicationPrefsManager.getInstance().initialize()
        ThreatMetrixUtil.logThreatMetrixSessionId(SplashActivity::class.java.canonicalName, "get", ThreatMetrixUtil.getThreatMetrixSessionId())
    }

    private fun launchWithWait(action: () -> Unit) {
      Schedulers.io().scheduleDirect(action)
    }

    private fun doOptimizeForSplash() {
        if (!MelvoVanApplication.get(this).isUnitTest) {
            setupGoogleAnalytics()
        }
        observeViewModel()
        // The flag fetch time is logged only on the first splash in the process, because the flag
        // is set after checkIfNewUser and never reset.
        if (!checkedLDInitOnce) {
            LaunchDarklySource.logOnBoardingFlagFetchTimeEvent("splash_before_wait")
        }
        checkIfNewUser()
        checkedLDInitOnce = true
    }



    /**
     * Configuration happens only when the shared instance is not yet initialized. Log level 0 is
     * applied and hits are dispatched locally every 1800 seconds, which is 30 minutes.
     */
    private fun setupGoogleAnalytics() {
        analytics = GoogleAnalytics.getInstance(this)
        if (analytics != null && !analytics!!.isInitialized) {
            analytics?.logger?.setLogLevel(0)
            analytics?.setLocalDispatchPeriod(1800)
            tracker = analytics?.newTracker("UA-000000-00")
            tracker?.enableExceptionReporting(true)
            tracker?.enableAdvertisingIdCollection(true)
            tracker?.enableAutoActivityTracking(true)
        }
    }

    private fun checkIfNewUser() {
        // A user counts as new only when no countryCode is stored and the isNewUser preference is
        // still set; either one alone sends the launch down the returning-user branches.
        val isNewUser = preferenceManager.getStringValue("countryCode") == null && preferenceManager.isNewUser
        AnalyticsUtil.getInstance().setUserType(this, isNewUser, "s_welcome")
        if (isNewUser) {
            TutorialHelper.setNewUserStatus2True()
            Timber.d("isNewUser, isNewUser: %s, %s", preferenceManager.getStringValue("languageCode"), LocaleUtil.getSystemDefaultLanguageLocale(this))
            // Falls back to the system default language when no language code is stored.
            val languageCode = preferenceManager.getStringValue("languageCode", LocaleUtil.getSystemDefaultLanguageLocale(this))
            val codes = resources.getStringArray(R.array.language_codes)
            val languageCodesList = codes.asList()
            // The language is accepted only when it appears in R.array.language_codes and no
            // earlier launch flagged an unsupported locale.
            if (preferenceManager.hasUnsupportedLocale.not() && languageCodesList.contains(languageCode)) {
                LocaleUtil.setLocaleAndSync(this, languageCode)
                callGetRegional()
            } else {
                // An unsupported language forces en-US and skips the region request; the
                // onboarding flag decides between onboarding and forced regional validation.
                LocaleUtil.setLocaleAndSync(this, "en-US")
                val attrs = mutableMapOf<String, Any>()
                attrs.put("app_launch_via_ccl", "yes")
                OptimizeEventManager.getInstance().trackCommonEvent(AnalyticsEvent.EventType.APP_LAUNCH_VIA_CCL, attrs)
                val isCurrentStepCompleted = isAndroidOnboardingEnable()
                logEvent(isCurrentStepCompleted)
                if (isCurrentStepCompleted)
                    startOnBoardingActivity()
                else
                    startRegionalActivity()
                // Once this is set, later new-user launches also take this branch, even if the
                // language would now be supported. It runs after the next screen has already been
                // started.
                preferenceManager.hasUnsupportedLocale = true
            }
        } else if (RegionalService.getRegionalResponse() == null) {
            callValidateRegional()
        } else {
            startHomeActivity()
        }
    }

    private fun observeViewModel() {
        // regionInfo delivers a wrapper whose data may be null, and validCcl delivers the response
        // itself. A null from either one is handled as a failure.
        splashViewModel.regionInfoLiveData.observe(this, Observer {
            val regionalResponse = it?.data
            if (regionalResponse != null) {
                handleGetRegionalResponse(regionalResponse)
            } else {
                handleGetRegionalFailure()
            }
        })
        splashViewModel.validCclLiveData.observe(this, Observer {
            if (it != null) {
                handleGetRegionalResponse(it)
            } else {
                handleGetRegionalFailure()
            }
        })
        // Both branches start the home screen; domains are stored only when the list is non-empty,
        // so a failed or empty domain fetch still reaches home.
        splashViewModel.domainsLiveData.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                setRegionalDomains(it)
                startHomeActivity()
            } else {
                startHomeActivity()
            }
        })
    }

    private fun logEvent(isOnboarding: Boolean) {
        // Measures milliseconds from the LaunchDarkly init start to now and sends it with the
        // onboarding flag value under "s_splash".
        val flagFetchTime = System.currentTimeMillis() - LaunchDarklySource.getInitStartTime();
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_ONBOARDING_FLAG)
            .withBundle(AnalyticsBundleFactory.getFlagStatusEvent("s_splash", isOnboarding, flagFetchTime)).build());
    }

    private fun callGetRegional() {
        splashViewModel.getRegionInfo()
    }

    private fun callValidateRegional() {
        splashViewModel.validateRegionInfo()
    }

    /**
     * New users take the country from the system locale, with "US" as the default, and returning
     * users take the stored one. The new-user value is copied to configPrefs before the flag is
     * cleared, so this order must be kept. The domain request is sent before the CCL is set.
     */
    fun handleGetRegionalResponse(regionalResponse: RegionalResponse) {
        var countryCode = "US"
        if (preferenceManager.isNewUser) {
            val countryList = LocaleUtil.getSystemLanguageAndCountry(this)
            countryCode = countryList?.second ?: "US"
        } else {
            countryCode = preferenceManager.countryCode
        }
        fetchDataForHomeActivity(countryCode)
        if (isAndroidCclOptimizationEnable()) {
            configPrefs.setNewUserForSync(preferenceManager.isNewUser)
        }
        preferenceManager.isNewUser = false
        setDefaultRegionalInfo(regionalResponse)
    }

    private fun logSetCclEvent() {
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SET_CCL)
                .withBundle(AnalyticsBundleFactory.getCCLSetEvent(SplashActivity::class.simpleName.toString())).build())
    }

    /**
     * Sets the CCL with no region data, forces en-US and requests US domains, so the home screen
     * is still reached through the domains observer.
     */
    fun handleGetRegionalFailure() {
        setDefaultRegionalInfo()
        LocaleUtil.setLocaleAndSync(this, "en-US")
        fetchDataForHomeActivity("US")
    }

    /**
     * Looks up the system country in the response's countryList by cclCode. For example, a system
     * country of "CA" with a matching entry gives that entry's displayName, currency code and
     * isMetric value. Without a match the name and weight input are null and the currency is
     * "USD". With no system country the fixed US, USD, pounds model is used.
     */
    private fun setDefaultRegionalInfo(regionResponse: RegionalResponse? = null) {
        val countryList = LocaleUtil.getSystemLanguageAndCountry(this)
        val cclCode = countryList?.second
        if (cclCode != null) {
            val countryName = regionResponse?.countryList?.find { regionResponse -> regionResponse?.cclCode.equals(cclCode) }?.displayName
            val currencyCode = regionResponse?.countryList?.find { regionResponse -> regionResponse?.cclCode.equals(cclCode) }?.defaults?.currencyCode ?: "USD"
            val isPounds = regionResponse?.countryList?.find { regionResponse -> regionResponse?.cclCode.equals(cclCode) }?.isMetric
            val weightCode = CommonUtils.getWeightCode(isPounds)
            setCcl(SplashCclModel(cclCode, currencyCode, null, weightCode, countryName))
        } else {
            setCcl(SplashCclModel("US", "USD", null, "pounds", null))
        }
    }

    /**
     * Every CCL write is followed by a SET_CCL analytics event tagged with this class name.
     */
    private fun setCcl(cclModel: SplashCclModel) {
        splashViewModel.setCcl(cclModel)
        logSetCclEvent()
    }

    /**
     * getCountryList is called before the domains request for the chosen country.
     */
    private fun fetchDataForHomeActivity(countryCode: String) {
        getCountryList()
        splashViewModel.getRegionDomians(countryCode)
    }

    /**
     * The web view onboarding is used when its flag is on, otherwise the native onboarding screen.
     * This screen finishes after the slide transition.
     */
    private fun startOnBoardingActivity() {
        val intent = if (isAndroidOnboardingWebviewEnable())
            OnBoardingWebViewActivity.newIntent(this)
        else
            Intent(this, OnBoardingActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        finish()
    }

    private fun startRegionalActivity() {
        // forceValidation is passed as true for the regional screen opened on the
        // unsupported-locale path.
        val intent = RegionalActivity.newIntent(this, forceValidation = true)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        finish()
    }

    private fun startHomeActivity() {
        var intent: Intent?
        OptimizeEventManager.getInstance().trackEvent(OptimizeEventObject((System.currentTimeMillis() - splashStartTime) / 1000.0, AnalyticsEvent.EventType.SPLASH_PAGE_CONSUME))
        setCartCount()
        val widgetCommand = preferenceManager.getStringValue("widgetAction")
        // A stored widget action takes priority over the home screen, and the stored language is
        // applied only on the home path.
        if (widgetCommand != null) {
            intent = Utils.getWidgetActionIntent(this)
        } else {
            LocaleUtil.setLocaleAndSync(this, preferenceManager.getStringValue("languageCode"))
            intent = Intent(this, ShopActivity::class.java)
                    .putExtra("navigation_task_root_id", R.id.home_dest)
        }
        // The deep link extra from the splash's own intent is forwarded and is null when the
        // launch had none.
        intent.putExtra("hx_hk_deeplink_key", getIntent()?.getStringExtra("hx_hk_deeplink_key"))
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish()
    }

    private fun setCartCount() {
        // When the account is neither anonymous nor logged in, the stored cart count is reset to
        // "0".
        if (!MelvoVanAccountManager.isAnonymous() && !MelvoVanAccountManager.isLoggedIn()) {
            preferenceManager.setStringValue("cartCount", "0")
        }
    }

    /**
     * Left empty, so the base activity's version check does nothing on the splash screen.
     */
    override fun checkVersionInfo() {}

    override fun onResume() {
        OptimizeEventManager.getInstance().trackStart(SplashPageOnResume, currentTimeMillis())
        super.onResume()
        // Closes the display-frame timing that onCreate opened, covering everything up to the
        // first resume.
        OptimizeEventManager.getInstance().trackEnd(AppLaunch, currentTimeMillis())
        OptimizeEventManager.getInstance().trackEnd(SplashPageOnResume, currentTimeMillis())
        OptimizeEventManager.getInstance().trackEnd(SplashPageDisplayFrame, currentTimeMillis())
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Leaving by back turns off launch-to-home tracking and discards the timing data gathered
        // so far.
        OptimizeEventManager.getInstance().isTrackAppLaunchToHome(false)
        OptimizeEventManager.getInstance().clearAllTrackData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tracking data is cleared only when the shop screen was never created, so the timings of
        // a launch that reached home are kept.
        if (!ShopActivity.isShoppingActivityCreated())
            OptimizeEventManager.getInstance().clearAllTrackData()
    }

    override fun setThemeForActivity() {
        // The splash uses the green-background theme applied through the base class's theme hook.
        setTheme(R.style.MelvoVanThemeGreenBackGround)
    }
}
