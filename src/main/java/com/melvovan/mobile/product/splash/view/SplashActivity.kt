/*
 * Decides where the app goes after the splash screen and starts that screen. onCreate shows the
 * splash, then starts the flow once privacy consent is settled, either from DMAPrivacyConsentUtil
 * or from the dialog's negative-click callback. With onboarding enabled, the flow may wait for a
 * deferred deeplink and then fetch regional info through SplashViewModel. Otherwise checkIfNewUser
 * picks between the home screen, the regional picker and a region fetch. Three LiveData observers
 * chain the results: regional info picks and stores a country/currency/language set (CCL), a
 * domain fetch follows, and onNextOnBoardingActivity picks the next screen. splashLoadingStart and
 * isCCLMatched are shared across these steps.
 */
package com.melvovan.mobile.product.splash.view

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.os.Trace
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.webkit.CookieSyncManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.app.application.startuptracking.DeviceMemoryInfo
import com.melvovan.app.deeplinks.config.DeeplinkConfigManager
import com.melvovan.app.deeplinks.utils.isDeepLinkNeedLogin
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.base.SuperException
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.secure.SecurePrefMgr
import com.melvovan.mobile.cms.CMSResources
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.CommonUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.AuthLogUtil
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.ThreatMetrixUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.isDeeplinkConfigSyncEnable
import com.melvovan.mobile.commons.utils.legacy.isPersonalizedOnBoardingEnabled
import com.melvovan.mobile.commons.utils.optimizely.enableFestiveThemes
import com.melvovan.mobile.commons.utils.optimizely.getCouponTrafficFlag
import com.melvovan.mobile.commons.utils.remoteconfig.LaunchDarklySource
import com.melvovan.mobile.content.splash.model.SplashCclModel
import com.melvovan.mobile.legal.DMAPrivacyConsentDialog
import com.melvovan.mobile.legal.DMAPrivacyConsentUtil
import com.melvovan.mobile.pcode.PromoCodeManager
import com.melvovan.mobile.postpay.preferences.CclPrefs
import com.melvovan.mobile.postpay.preferences.ConfigPrefs
import com.melvovan.mobile.postpay.preferences.SyncCountryNameEvent
import com.melvovan.mobile.postpay.preferences.UserPreferencesManager
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ActivityMelvovanSplashBinding
import com.melvovan.mobile.product.databinding.ActivityMelvovanSplashFestiveThemeBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.newonboarding.JSONUtils
import com.melvovan.mobile.product.newonboarding.enableOnboarding
import com.melvovan.mobile.product.newonboarding.findMatchingLanguage
import com.melvovan.mobile.product.newonboarding.fromAdjustGuestCheckout
import com.melvovan.mobile.product.newonboarding.fromGuestCheckout
import com.melvovan.mobile.product.newonboarding.logOnboardingImpressionEvent
import com.melvovan.mobile.product.newonboarding.logSimpleOnboardingEvent
import com.melvovan.mobile.product.newonboarding.tryGetDeferredDeeplink
import com.melvovan.mobile.product.splash.viewmodel.SplashViewModel
import com.melvovan.mobile.product.survey.SurveyUtil
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.myaccount.RegionalResponse
import com.melvovan.mobile.service.prepay.ICartViewModel
import com.melvovan.mobile.track.CclEventTrackingUtil
import com.melvovan.mobile.track.TurnOffTrackingUtil
import kotlin.jvm.Volatile
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Extends BaseActivity, which supplies getPreferenceManager(), productService and
 * startDeepLinkIntent; it also receives the privacy-consent dialog's negative-click callback.
 */
class SplashActivity : BaseActivity(), ProductComponent, DMAPrivacyConsentDialog.NoticeDialogListener {
    /**
     * Elapsed-realtime value taken when the consent step finishes; stays 0 until then, and every
     * logged loading duration and onboarding duration is measured from it.
     */
    private var splashLoadingStart = 0L
    private val splashViewModel: SplashViewModel by viewModel()
    private val myAccountService: MyAccountService by GlobalContext.get().inject<MyAccountService>()

    /**
     * Holds the new-user sync flag that handleGetRegionalResponse writes before it stores the
     * regional info.
     */
    private var configPrefs = GlobalContext.get().get<ConfigPrefs>()
    /**
     * Set only by setDefaultRegionalInfo when the device's country is in the regional country
     * list, then read by onNextOnBoardingActivity to choose the shop screen over the regional
     * picker. It keeps its old value when the system locale gives no country.
     */
    private var isCCLMatched = false

    /**
     * Splash setup, consent handling, then launch bookkeeping; the routing itself starts only from
     * onPrivacyConsentClick.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Trace.beginSection("Startup:SplashActivity:onCreate")
        // The call to installSplashScreen() should be made before super.onCreate().
        // Display SplashScreen API
        runCatching {
            val splashScreen = installSplashScreen()
            OptimizeEventManager.getInstance().trackStart(
                OptimizeEventManager.TrackPage.SplashPageDisplayFrame,
                System.currentTimeMillis()
            )
            OptimizeEventManager.getInstance()
                .trackStart(OptimizeEventManager.TrackPage.SplashPageOnCreate, System.currentTimeMillis())
            super.onCreate(savedInstanceState)
            // Returning false at once lets the system splash go away on the first frame, so the
            // festive image or the animated layout can show.
            splashScreen.setKeepOnScreenCondition {
                false
            }
            displayFestiveSplash()
            detectLaunchMethod()
        }.onFailure {
            // Any exception from the splash setup, super.onCreate included, is logged here with
            // the class name, and onCreate goes on.
            AnalyticsUtil.getInstance().logException(SuperException("installSplashScreen:${javaClass.simpleName}", it))
        }
        MelvoVanApplication.get(this).lazyInit()
        OptimizeEventManager.getInstance()
            .trackEnd(OptimizeEventManager.TrackPage.SplashPageOnCreate, System.currentTimeMillis())
        OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.AppLaunch, System.currentTimeMillis())
        // The tag check stops a second consent dialog or a second routing run when the activity is
        // re-created while the dialog is showing; if consent is not needed, the callback starts
        // routing at once.
        if (supportFragmentManager.findFragmentByTag("dma_privacy_consent") == null) DMAPrivacyConsentUtil.handlePrivacyConsentAuto(supportFragmentManager, onConsentNoNeedToBeShown = {
            onPrivacyConsentClick()
        })

        CookieSyncManager.createInstance(this)
        // Start: AUTH Logs
        AuthLogUtil.logAuthDebugEvent("start")
        ThreatMetrixUtil.logThreatMetrixSessionId(
            SplashActivity::class.java.canonicalName,
            "get",
            ThreatMetrixUtil.provideThreatMetrixSessionIdForTracking()
        )
        // Launch bookkeeping below runs on every create, no matter which route is later taken.
        GlobalContext.get().get<MyAccountService>().recordAppLaunch()
        if (isDeeplinkConfigSyncEnable()) {
            DeeplinkConfigManager().syncByInterval()
        }

        if (getCouponTrafficFlag()) {
            GlobalContext.get().get<PromoCodeManager>().syncPromoCode()
        }

        SurveyUtil.getInstance().recordAppLunch()
        logOnboardingImpressionEvent("splash")
        Trace.endSection()
    }

    /**
     * Overridden with an empty body, so nothing runs for this hook on the splash screen.
     */
    override fun checkVersionInfo() {}

    // Renders the festive themed splash image.
    // decorView - lays the content out behind the status and navigation bars
    // bar colors - transparent so the image shows through them
    // background drawable - cleared so the window background doesn't show behind the image
    private fun displayFestiveSplash() {
        runCatching {
            if (enableFestiveThemes()) {
                with(window) {
                    decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

                    statusBarColor = Color.TRANSPARENT
                    navigationBarColor = Color.TRANSPARENT

                    setBackgroundDrawable(null)
                }

                // Inflating and setting this layout replaces any content set so far; if
                // startAnimation runs later, its setContentView replaces this layout in turn.
                val ivRoot =
                    ActivityMelvovanSplashFestiveThemeBinding.inflate(layoutInflater).apply {
                        setContentView(root)
                    }.ivRoot

                // The image URL is the secure image base from Paths plus the fixed path in
                // GCC_FESTIVE_SPLASH_IMAGE; any failure is swallowed by runCatching and the
                // default splash stays.
                ivRoot.loadImage(Paths.getSecureImagesUrl() + GCC_FESTIVE_SPLASH_IMAGE)
            }
        }
    }

    /**
     * Non-onboarding route, and also the guest-checkout deeplink route: registers the observers,
     * then runs the new/returning user check.
     */
    private fun doOptimizeForSplash() {
        handleOnboardingFlow {
            checkIfNewUser()
        }
    }

    private fun checkIfNewUser() {
        // A missing stored countryCode means no CCL was ever saved on this device.
        val isOnBoardingFlow = getPreferenceManager().getStringValue("countryCode") == null
        val isNewUser = getPreferenceManager().isNewUser
        AnalyticsUtil.getInstance().setUserType(this, isNewUser, "s_welcome")
        if (isNewUser) {
            // A new user with a saved country and personalized onboarding off goes straight home;
            // every other new user goes through locale setup.
            if (!isPersonalizedOnBoardingEnabled() && !isOnBoardingFlow) {
                startHomeActivity()
            } else {
                productService.setNewUserStatus2True()
                val languageCode =
                    getPreferenceManager().getStringValue("languageCode", LocaleUtil.getSystemDefaultLanguageLocale(this))
                CclEventTrackingUtil.trackCCLEventWithLocale(
                    "ccl_tracking_splash_locale_code_from_preferences",
                    languageCode
                )
                Timber.d("isNewUser, isNewUser: %s, %s", languageCode, LocaleUtil.getSystemDefaultLanguageLocale(this))
                val languageCodeArray = resources.getStringArray(R.array.language_codes)
                val languageCodeList = languageCodeArray.toList()
                // Example: stored language "xx-YY" not listed in R.array.language_codes gives
                // locale en-US and skips the regional fetch, going straight to
                // onNextOnBoardingActivity; a listed code sets that locale and fetches regional
                // info.
                if ((getPreferenceManager().hasUnsupportedLocale) || !languageCodeList.contains(languageCode)) {
                    LocaleUtil.setLocaleAndSync(this, "en-US")
                    onNextOnBoardingActivity()
                } else {
                    LocaleUtil.setLocaleAndSync(this, languageCode)
                    callGetRegional()
                }
            }
        } else {
            // A returning user with a cached regional response goes home at once; otherwise the
            // saved CCL is validated, and validCclLiveData opens home whatever the result.
            if (myAccountService.getLastRegionalResponse() != null) {
                startHomeActivity()
            } else {
                callValidateRegional()
            }
        }
    }

    /**
     * Resets the stored cart count to "0" only when the account manager reports the user as
     * neither anonymous nor logged in.
     */
    private fun setCartCount() {
        if (!MelvoVanAccountManager.isAnonymous() && !MelvoVanAccountManager.isLoggedIn()) {
            getPreferenceManager().setStringValue("cartCount", "0")
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK makes the deeplink target the root of a fresh task, and finish()
     * removes the splash; a null intent is passed on with no flags set.
     */
    override fun startDeepLinkIntent(intent: Intent?, isSecure: Boolean) {
        intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        super.startDeepLinkIntent(intent, isSecure)
        finish()
    }

    /**
     * Registers three observers that drive the rest of the flow; it must run before any
     * SplashViewModel request, which is why handleOnboardingFlow calls it before its action.
     */
    private fun observeViewModel() {
        splashViewModel.regionInfoLiveData.observe(this@SplashActivity, object : BaseAndroidLifecycleObserver<RegionalResponse, Throwable>(this@SplashActivity) {
            // Both a null response and an error fall back to the bundled JSON in
            // handleGetRegionalFailure.
            override fun onComplete(regionalResponse: RegionalResponse?) {
                if (regionalResponse != null) {
                    handleGetRegionalResponse(regionalResponse)
                } else {
                    handleGetRegionalFailure()
                }
            }

            override fun onGetErrorMessage(t: Throwable?) {
                super.onGetErrorMessage(t)
                handleGetRegionalFailure()
                logApiFailed("splash - ccl failed", t?.toString())
            }

        })
        splashViewModel.validCclLiveData.observe(this@SplashActivity, object : BaseAndroidLifecycleObserver<SplashCclModel, Throwable>(this@SplashActivity) {
            override fun onComplete(ccl: SplashCclModel?) {
                // If any of country, currency or language code is blank, the CCL is rebuilt from
                // the system locale and the last cached regional response; otherwise the validated
                // model is stored as is.
                if (ccl?.countryCode.isNullOrBlank() || ccl?.currencyCode.isNullOrBlank() || ccl?.languageCode.isNullOrBlank()) {
                    setDefaultRegionalInfo(myAccountService.getLastRegionalResponse(), "valid_null")
                } else {
                    setCcl(ccl!!, "valid_none_null")
                }
                logSplashLoading("start_home_non_first_cold")
                startHomeActivity()
            }

            override fun onGetErrorMessage(t: Throwable?) {
                super.onGetErrorMessage(t)
                // On error the home screen is still opened, so a failed validation never blocks a
                // returning user.
                startHomeActivity()
                logSplashLoading("start_home_non_first_cold")
                logApiFailed("splash - valid ccl failed", t?.toString())
            }

        })
        // Final step of both regional paths; success and error both lead to
        // onNextOnBoardingActivity, so a failed domain fetch does not stop the launch.
        splashViewModel.domainsLiveData.observe(this@SplashActivity, object : BaseAndroidLifecycleObserver<RegionalDomains, Throwable>(this@SplashActivity) {
            override fun onComplete(regionalDomains: RegionalDomains?) {
                if (regionalDomains != null) {
                    NetworkUtil.persistDomains(regionalDomains)
                }
                (application as MelvoVanApplication).refresh()
                logSplashLoading("start_home_first_cold")
                onNextOnBoardingActivity()
            }

            override fun onGetErrorMessage(t: Throwable?) {
                super.onGetErrorMessage(t)
                logSplashLoading("start_home_first_cold")
                onNextOnBoardingActivity()
                logApiFailed("splash - domains failed", t?.toString())
            }

        })
    }

    /**
     * True once the splash has sent a user to the non-onboarding regional picker;
     * onNextOnBoardingActivity then opens home on the next launch.
     */
    private fun isCclSet(): Boolean =
        PreferenceManager.getInstance().getBooleanValue(PROPERTY_CCL_SET_FROM_SPLASH, false)

    /**
     * Picks the screen after the regional and domain steps. With personalized onboarding on, a
     * matched CCL opens the shop with deeplink extras and other cases open the onboarding regional
     * picker; with it off, the picker opens only the first time.
     */
    private fun onNextOnBoardingActivity() {
        val isPersonalizedOnBoardingEnabled = isPersonalizedOnBoardingEnabled()
        logEvent(isPersonalizedOnBoardingEnabled)
        OptimizeEventManager.getInstance()
            .trackCommonEvent(AnalyticsEvent.EventType.APP_LAUNCH_VIA_CCL, mapOf("app_launch_via_ccl" to "yes"))

        initRevampOnboardingFlag()
        if (isPersonalizedOnBoardingEnabled) {
            // A matched CCL means the stored country came from the device locale, so settings are
            // synced and the user skips the picker.
            if (isCCLMatched) {
                syncCCLSettingPageLogic()
                CMSResources.preloadData(application)
                val intent =
                    productService.getShopActivityIntent(this).putExtra("navigation_task_root_id", R.id.home_dest)
                var onboardingDeeplink = this.intent?.getStringExtra("deeplink_onboarding")
                // The launch intent's deeplink comes first; if there is none, the deferred
                // deeplink is tried.
                if (onboardingDeeplink == null) {
                    onboardingDeeplink = tryGetDeferredDeeplink()
                }
                if (isDeepLinkNeedLogin(onboardingDeeplink)) {
                    logSimpleOnboardingEvent(AnalyticsEvent.EventType.SIMPLE_ONBOARDING_SKIPPED)
                }
                // Guest-checkout deeplinks go to the onboarding regional picker instead; the early
                // return skips the shop intent and setLoginNewUser below.
                if (fromGuestCheckout(onboardingDeeplink ?: "") || fromAdjustGuestCheckout(onboardingDeeplink ?: "")) {
                    startRegionalActivity(true)//guest checkout skip onboarding
                    return
                }

                intent.putExtra("deeplink_deferred", onboardingDeeplink)
                intent.putExtra("show_onboarding_new_customer_popup", true)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            } else {
                startRegionalActivity(true)
            }
            // Reached for every personalized-onboarding case except the guest-checkout return
            // above.
            SecurePrefMgr.setLoginNewUser(true)
        } else {
            // The flag is set right after the picker opens, so the next launch reaching this
            // branch goes home.
            if (isCclSet()) {
                startHomeActivity()
            } else {
                startRegionalActivity(false)
                PreferenceManager.getInstance().setBooleanValue(PROPERTY_CCL_SET_FROM_SPLASH, true)
            }
        }
    }

    /**
     * Sets the two onboarding preferences for later screens and logs how long loading took, unless
     * the launch came with a direct onboarding deeplink.
     */
    private fun initRevampOnboardingFlag() {
        PreferenceManager.getInstance().setBooleanValue("display_onboarding_new_customer_toast", true)
        PreferenceManager.getInstance().setBooleanValue("property_simple_onboarding_flow", true)
        if (!startFromDirectLink) {
            // Milliseconds to seconds: start at 10000 ms and now 12500 ms gives 2.5.
            val duration = (SystemClock.elapsedRealtime() - splashLoadingStart) / 1000.0
            logSimpleOnboardingEvent(
                AnalyticsEvent.EventType.SIMPLE_ONBOARDING_LOADING_DURATION,
                Bundle().apply {
                    putDouble("duration", duration)
                })
        }
    }

    /**
     * Applies the stored CCL the way a settings change would: locale, cart shipping info, cookies,
     * home country-switch state, then a preferences-updated event. A failure stops the remaining
     * steps and is swallowed by runCatching.
     */
    private fun syncCCLSettingPageLogic() {
        runCatching {
            PreferenceManager.getInstance().isNewUser = false
            LocaleUtil.setLocaleAndSync(this, GlobalContext.get().get<CclPrefs>().languageCode)
            GlobalContext.get().get<ICartViewModel>().clearShippingInfo()
            NonBusinessUtils.removeAllCookies()
            LocaleUtil.originalLocaleCode = null
            productService.resetGlobalCountrySwitchStateOnHomepage()
            GlobalContext.get().get<UserPreferencesManager>().notifyPreferencesUpdated(SyncCountryNameEvent())
        }
    }

    /**
     * Opens the onboarding or plain regional picker, passes on the launch intent's deeplink and
     * finishes the splash.
     */
    private fun startRegionalActivity(isOnBoarding: Boolean) {
        val service = GlobalContext.get().get<MyAccountService>()
        val intent = if (isOnBoarding) {
            service.getOnBoardingRegionalIntent(this, isFromSplash = true)
        } else {
            service.getRegionalIntent(
                this,
                isFromSplash = true
            )
        }
        // This reads the launch intent, which handleOnboarding may have updated with the deferred
        // deeplink.
        val onboardingDeeplink = this.intent.getStringExtra("deeplink_onboarding")
        if (!onboardingDeeplink.isNullOrEmpty()) {
            intent?.putExtra("deeplink_onboarding", onboardingDeeplink)
        }

        startActivity(intent)
        // Onboarding uses no transition; the plain picker slides in from the right.
        if (isOnBoarding) {
            overridePendingTransition(0, 0)
        } else {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        finish()
    }

    /**
     * Marks a launch from the launcher as organic.
     */
    private fun detectLaunchMethod() {
        if (intent.action == Intent.ACTION_MAIN) {
            PreferenceManager.getInstance().setStringValue("launchMethod", "organic")
        }
    }

    /**
     * Logs the personalized-onboarding flag with the wait in ms between now and
     * LaunchDarklySource.initStartTime.
     */
    private fun logEvent(isPersonalizedOnBoardingEnabled: Boolean) {
        val waitStart = System.currentTimeMillis()
        val currentWait = waitStart - LaunchDarklySource.initStartTime
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_ONBOARDING_FLAG).withBundle(
                    AnalyticsBundleFactory.getFlagStatusEvent(
                        "s_splash",
                        isPersonalizedOnBoardingEnabled,
                        currentWait
                    )
                ).build()
        )
    }

    private fun callGetRegional() {
        splashViewModel.getRegionInfo()
    }

    private fun callValidateRegional() {
        splashViewModel.validateRegionInfo()
    }

    /**
     * True when the launch intent carried a non-blank onboarding deeplink;
     * initRevampOnboardingFlag then skips its duration event.
     */
    private var startFromDirectLink = false
    /**
     * Kept so onDestroy can cancel the pending deferred-deeplink check.
     */
    private var deferredDeeplinkHandler: Handler? = null
    /**
     * Onboarding route. With no deeplink on the intent, it waits 3000 ms for a deferred deeplink
     * while the logo animates; with one, it continues at once.
     */
    private fun handleOnboarding() {
        val onboardingDeeplink = intent.getStringExtra("deeplink_onboarding").also {
            startFromDirectLink = it.isNotNullOrBlank()
        }
        println("handleOnboarding onboardingDeeplink $onboardingDeeplink")
        // The delayed check writes the result, or "" if none came, back into the intent, so
        // startRegionalActivity and onNextOnBoardingActivity see it later.
        if (onboardingDeeplink.isNullOrEmpty()) {
            val handler = Handler(mainLooper).also { deferredDeeplinkHandler = it }
            handler.postDelayed({
                val tryGetDeferredDeeplink: String = tryGetDeferredDeeplink() ?: ""
                intent.putExtra("deeplink_onboarding", tryGetDeferredDeeplink)
                // The delayed path checks both guest-checkout forms, while the direct path below
                // checks only fromGuestCheckout.
                if (fromGuestCheckout(tryGetDeferredDeeplink) || fromAdjustGuestCheckout(tryGetDeferredDeeplink)) {
                    doOptimizeForSplash()
                    return@postDelayed
                }
                handleOnboardingCompletion()

            }, 3000)
            startAnimation()
            return
        }

        if (fromGuestCheckout(onboardingDeeplink)) {
            println("handleOnboarding fromGuestCheckout")
            doOptimizeForSplash()
            return
        }
        handleOnboardingCompletion()
    }

    /**
     * Shows the logo layout and sweeps the mask across it; the 3000 ms run matches the
     * deferred-deeplink wait.
     */
    private fun startAnimation() {
        runCatching {
            window.setBackgroundDrawable(null)

            val vb = ActivityMelvovanSplashBinding.inflate(layoutInflater)
            setContentView(vb.root)
            // Posting waits for layout, so the logo width is measured; before that it would read 0
            // and the mask would not move.
            vb.ivSplashLogo.post {
                val ivSplashLogo = vb.ivSplashLogo
                val maskView = vb.maskView
                // Example: a 200 px wide logo moves the mask from 0 to 400 px along X.
                val animator: ObjectAnimator = ObjectAnimator.ofFloat(
                    maskView,
                    View.TRANSLATION_X,
                    0f,
                    ivSplashLogo.width.toFloat() * 2
                )
                animator.duration = 3000
                animator.setInterpolator(AccelerateDecelerateInterpolator())
                animator.start()
            }
        }
    }

    private fun handleOnboardingCompletion() {
        onboardingRevampFlow()
    }

    /**
     * Marks simple onboarding unfinished, then registers the observers and requests regional info.
     */
    private fun onboardingRevampFlow() {
        PreferenceManager.getInstance().setSimpleOnboardingFinished(false)
        handleOnboardingFlow {
            callGetRegional()
        }
    }

    fun handleGetRegionalFailure() {
        getRegionalResponseFileFromLocal()
    }

    /**
     * Fallback for a failed or empty fetch: parses the bundled ccl_en_us.json and posts it as
     * SUCCESS to the same LiveData, so the regionInfo observer handles it like a server response.
     */
    private fun getRegionalResponseFileFromLocal() {
        runCatching {
            val result = JSONUtils.getObjectByJsonString(
                JSONUtils.readJsonFile(
                    "ccl_en_us.json",
                    this
                ).toString(),
                RegionalResponse::class.java
            )
            splashViewModel.regionInfoLiveData.postValue(
                ViewData<RegionalResponse, Throwable>(
                    ViewData.Status.SUCCESS,
                    result
                )
            )
        }.getOrElse {
            // Reached if reading or parsing the bundled file throws.
            handleRegionalFailure()
        }
    }

    /**
     * Last fallback with no regional list: the CCL comes from the system locale alone, the locale
     * becomes en-US and domains are fetched for "US".
     */
    private fun handleRegionalFailure() {
        setDefaultRegionalInfo(from = "regional_info_failure")
        LocaleUtil.setLocaleAndSync(this, "en-US")
        fetchDataForHomeActivity("US")
    }

    /**
     * Stores the CCL picked from the response, then fetches the country list and domains;
     * domainsLiveData then leads on to onNextOnBoardingActivity.
     */
    fun handleGetRegionalResponse(regionalResponse: RegionalResponse) {
        configPrefs.setNewUserForSync(getPreferenceManager().isNewUser)
        setDefaultRegionalInfo(regionalResponse, "regional_info_success")
        // New user: stored country, else the system locale's country, else "US"; returning user:
        // stored country, else "US". Example: new user, nothing stored, system locale fr-FR gives
        // "FR".
        fetchDataForHomeActivity( if (getPreferenceManager().isNewUser){ (getPreferenceManager().countryCode?: LocaleUtil.getSystemLanguageAndCountry(this)?.second) ?: "US" } else { getPreferenceManager().countryCode ?: "US"})

        CclEventTrackingUtil.trackCCLEventWithRegionalResp(
            regionalResponse,
            "SplashActivity" + "-handleGetRegionalResponse"
        )
    }

    /**
     * Builds the CCL from the system locale and the optional response, and sets isCCLMatched.
     */
    private fun setDefaultRegionalInfo(regionalResponse: RegionalResponse? = null, from: String) {
        //todo: when response failed, need to use system ccl code or US?
        val cclInfo = LocaleUtil.getSystemLanguageAndCountry(this)
        // No system country gives US/USD/pounds; isCCLMatched is not changed on this path.
        if (cclInfo == null || cclInfo.second == null) {
            setCcl(
                SplashCclModel(
                    "US",
                    "USD",
                    weightCode = "pounds"
                ), "${from}_locale"
            )
        } else {
            // Example: system country "FR" found in countryList gives "FR", that entry's currency
            // (USD if absent) and a weight code from isMetric. Not found, or a null response,
            // gives "US", "USD" and no country name.
            val regionaListItem = regionalResponse?.countryList?.find { it?.cclCode == cclInfo.second }
            isCCLMatched = regionaListItem != null
            val cclCode = if (isCCLMatched) cclInfo.second else "US"
            val countryName = regionaListItem?.displayName
            val currencyCode = regionaListItem?.defaults?.currencyCode ?: "USD"
            val weightCode = CommonUtils.getWeightCode(regionaListItem?.isMetric)
            setCcl(SplashCclModel(cclCode, currencyCode, weightCode = weightCode, countryName = countryName), "${from}_locale")
        }
        // Only a matched country also sets the language from the system locale.
        if (isCCLMatched) {
            findMatchingLanguage(LocaleUtil.getSystemLanguageAndCountry(this)?.first)
        }
    }

    /**
     * The SET_CCL event is logged only when the view model reports the CCL was stored.
     */
    private fun setCcl(cclModel: SplashCclModel, from: String) {
        val isSuccess = splashViewModel.setCcl(cclModel, from)

        if (isSuccess) {
            logSetCclEvent()
        }
    }

    private fun logSetCclEvent() {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SET_CCL).withBundle(
                AnalyticsBundleFactory.getCCLSetEvent(SplashActivity::class.simpleName.toString())
            ).build()
        )
    }

    /**
     * Starts both the country-list load and the domain request for the given country code; the
     * domain result arrives through domainsLiveData.
     */
    private fun fetchDataForHomeActivity(cclCode: String) {
        getCountryList()
        splashViewModel.getRegionDomians(cclCode)
    }

    /**
     * Stored widget action opens the widget intent; otherwise the stored language is applied and
     * the shop opens at home_dest. It fades in and finishes the splash.
     */
    private fun startHomeActivity() {
        setCartCount()
        var intent: Intent
        // Utils.getWidgetActionIntent is forced non-null, so a stored widgetAction must give an
        // intent.
        if (getPreferenceManager().getStringValue("widgetAction") != null) {
            intent = Utils.getWidgetActionIntent(this)!!
        } else {
            LocaleUtil.setLocaleAndSync(this, getPreferenceManager().getStringValue("languageCode"))
            intent =
                productService.getShopActivityIntent(this).putExtra("navigation_task_root_id", R.id.home_dest)
        }
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    override fun onResume() {
        super.onResume()
        TurnOffTrackingUtil.initData()
        OptimizeEventManager.getInstance()
            .trackEnd(OptimizeEventManager.TrackPage.AppLaunch, System.currentTimeMillis())
        OptimizeEventManager.getInstance()
            .trackEnd(OptimizeEventManager.TrackPage.SplashPageDisplayFrame, System.currentTimeMillis())
    }

    override fun onBackPressed() {
        super.onBackPressed()
        OptimizeEventManager.getInstance().isTrackAppLaunchToHome(false)
        OptimizeEventManager.getInstance().clearAllTrackData()
    }

    /**
     * Cancels the pending 3000 ms deferred-deeplink check so it cannot route after the activity is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        deferredDeeplinkHandler?.removeCallbacksAndMessages(null)
        // Tracking data is kept only when the shopping activity was created, so launch-to-home
        // timing can finish there.
        if (!productService.isShoppingActivityCreated()) {
            OptimizeEventManager.getInstance().clearAllTrackData()
        }
    }

    /**
     * Reports elapsed ms since splashLoadingStart, with the route in type.
     */
    private fun logSplashLoading(type: String) {
        logSplashLoading(SystemClock.elapsedRealtime() - splashLoadingStart, type)
    }

    /**
     * Starting point of routing, called from the auto consent path or the dialog's negative click.
     * It resets the loading clock, then takes the onboarding route or the plain route and stores
     * which one.
     */
    private fun onPrivacyConsentClick() {
        splashLoadingStart = SystemClock.elapsedRealtime()
        if (enableOnboarding()) {
            PreferenceManager.getInstance()
                .setBooleanValue("property_from_onboarding", true)
            handleOnboarding()
        } else {
            PreferenceManager.getInstance()
                .setBooleanValue("property_from_onboarding", false)
            PreferenceManager.getInstance().setSimpleOnboardingFinished(true)
            doOptimizeForSplash()
        }
    }

    /**
     * Observers first, then the action; the flag-wait event logs only on the first call in the
     * process.
     */
    private fun handleOnboardingFlow(action: () -> Unit) {
        observeViewModel()
        if (!checkedLDInitOnce) {
            LaunchDarklySource.logOnBoardingFlagFetchTimeEvent("splash_before_wait")
        }
        action.invoke()
        checkedLDInitOnce = true
    }

    /**
     * Dismissing the consent dialog with the negative button still continues the launch.
     */
    override fun onDialogNegativeClick(dialog: AppCompatDialogFragment, isPersonalizeOptimization: Boolean) {
        onPrivacyConsentClick()
    }

    companion object {
        private const val GCC_FESTIVE_SPLASH_IMAGE = "/cms/app/global/ios/image/ramadan_splash_v2.png"

        /**
         * A static in the companion, so it stays true for later SplashActivity instances in the
         * same process.
         */
        @JvmStatic
        @Volatile
        private var checkedLDInitOnce = false

        /**
         * Sends a debug event with the message and an error text cut to 50 characters; if building
         * the bundle throws, a bundle with the exception message is sent.
         */
        private fun logApiFailed(message: String?, errorType: String?, enableHandlingError: Boolean? = null) {
            val bundle = try {
                Bundle().apply {
                    putString("action", "debug_id")
                    if (message != null) {
                        putString("message", message)
                    }
                    if (errorType != null) {
                        putString("err_type", errorType.take(50))
                    }
                    if (enableHandlingError != null) {
                        putBoolean("enable_handling_error", enableHandlingError)
                    }
                }
            } catch (e: Exception) {
                Bundle().apply {
                    putString("action", "debug_id")
                    putString("error", e.message)
                }
            }
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_DEBUG).withBundle(bundle).build()
            )
        }

        /**
         * Adds device memory figures to the loading event; if DeviceMemoryInfo.info is null, the
         * !! throws, runCatching swallows it and no event is sent.
         */
        @JvmStatic
        private fun logSplashLoading(duration: Long, type: String?) {
            runCatching {
                with(AnalyticsUtil.getInstance()) {
                    logNewRelicEvent(
                        AnalyticsEvent.Builder().asName("app_splash_loading").withBundle(
                            Bundle().apply {
                                putLong("duration", duration)
                                if (type != null) {
                                    putString("type", type)
                                }
                                putLong("total_memory_bytes", DeviceMemoryInfo.info!!.totalMem)
                                putLong("avail_memory_bytes", DeviceMemoryInfo.info!!.availableMem)
                                putLong("mem_threshold_bytes", DeviceMemoryInfo.info!!.threshold)
                                putBoolean("is_low_ram_device", DeviceMemoryInfo.info!!.isLowRamDevice)
                            }
                        ).build()
                    )
                }
            }
        }

        /**
         * Preference key for the flag read by isCclSet.
         */
        private const val PROPERTY_CCL_SET_FROM_SPLASH = "PROPERTY_CCL_SET_FROM_SPLASH"
    }
}
