/*
 * Receives incoming deep links, records how the app was launched and where the link came from,
 * then hands the link to a LinkRouter and closes itself once routing finishes or times out.
 * onCreate runs every tracking step before routing. When host interception is switched on, it
 * swaps any link whose host fails the allow list for a fixed home page link. The router listener
 * is attached before route is called and cleared in onDestroy. The file also holds
 * startDeepLinkIntent, which starts a destination intent with optional login, and the host
 * allow-list matcher.
 */
package com.melvovan.app.deeplinks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustDeeplink
import com.melvovan.app.deeplinks.router.Event
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.app.deeplinks.router.StatesListener
import com.melvovan.app.deeplinks.router.TimeoutEvent
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.base.ui.activity.BaseActivity as CommonsBaseActivity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.deeplinkHostInterceptEnable
import com.melvovan.mobile.commons.utils.legacy.deeplinkHostInterceptHosts
import com.melvovan.mobile.commons.utils.optimizely.enableNewMessageCenter
import com.melvovan.mobile.service.DeeplinkService
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.ProductService
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class NewDeepLinkHandlerActivity : CommonsBaseActivity(), KoinComponent {

    private val linkRouter = LinkRouter()
    /**
     * Router callbacks: a timeout event and the end of routing both close the activity, while
     * every other event is only logged.
     */
    private val routerStatusListener: StatesListener = object : StatesListener() {
        override fun onStart(state: String?) {
            Timber.d("--------- Start Routing \n $state")
        }

        override fun onEvent(event: Event) {
            Timber.d("--------- Event \n ${event.message}")
            if (event is TimeoutEvent) {
                Timber.d("--------- Timeout, Close Activity")
                safetyClose()
            }
        }

        override fun onFinish(state: String?) {
            Timber.d("--------- Finish Routing")
            safetyClose()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launch without data does no tracking or routing here and never reaches safetyClose.
        intent.data?.let { deepLink ->
            detectLaunchMethod(deepLink)
            adjustDeeplinkParse(deepLink)
            trackExternalDeeplinkOnNewRelic()
            tracking()
            // If Koin is not started or has no DeeplinkService definition, the null-safe lookups
            // skip this call instead of throwing.
            GlobalContext.getOrNull()?.getOrNull<DeeplinkService>()?.onInitDeepLink(this, deepLink)

            // The listener is attached before route is called, so callbacks raised during routing
            // already have a listener.
            linkRouter.statusListener = routerStatusListener

            if (deeplinkHostInterceptEnable) {
                // Links with the adjust scheme are routed even when their host is not on the allow
                // list.
                if (deepLink.isHostInWhitelist() || deepLink.scheme == "adjust") {
                    logDeeplinkHostInterceptEvent(deepLink, true)
                    linkRouter.route(deepLink, this)
                } else {
                    logDeeplinkHostInterceptEvent(deepLink, false)
                    // Any other host is logged as rejected and replaced by a fixed home page link,
                    // so the original link is never routed.
                    linkRouter.route(
                        Uri.parse(
                            "https://www.storefront.example/home"
                        ), this
                    )
                }
            } else {
                linkRouter.route(deepLink, this)
            }
        }
    }

    /**
     * Sends a debug event with the link's scheme, host, path and full text, plus whether its host
     * passed the allow list.
     */
    private fun logDeeplinkHostInterceptEvent(deepLink: Uri, inWhiteList: Boolean) {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("debug_deeplink_host")
                .withBundle(
                    Bundle().apply {
                        putBoolean("in_white_list", inWhiteList)
                        putString("scheme", deepLink.scheme)
                        putString("host", deepLink.host)
                        putString("path", deepLink.path)
                        putString("url", deepLink.toString())
                    }
                )
                .build()
        )
    }

    private fun adjustDeeplinkParse(deepLink: Uri) {
        // Only links whose host contains the domain literal checked here and that carry a
        // non-blank adj_t parameter go to Adjust; runCatching drops any SDK failure so routing
        // still goes ahead.
        if (deepLink.host?.contains("storefront.example") == true && deepLink.getQueryParameter("adj_t").isNotNullOrBlank()) {
            runCatching {
                Adjust.processDeeplink(AdjustDeeplink(deepLink), this)
            }
        }
    }

    private fun detectLaunchMethod(deepLink: Uri) {
        // A String clickEventType extra marks a notification tap. With utm_source=retention the
        // launch method is stored as push, otherwise as email, and without retention nothing is
        // written.
        if (intent?.extras?.containsKey("clickEventType") == true && intent?.extras?.get("clickEventType") is String) {
            if (deepLink.getQueryParameter("utm_source") == "retention") {
                PreferenceManager.getInstance().setStringValue("launchMethod", "push")
            }
        } else {
            if (deepLink.getQueryParameter("utm_source") == "retention") {
                PreferenceManager.getInstance().setStringValue("launchMethod", "email")
            }
        }
    }

    private fun safetyClose() {
        // Skips activities already finishing or destroyed; runOnUiThread runs finish directly on
        // the main thread or posts it there from any other thread.
        if (!isFinishing && !isDestroyed) {
            runOnUiThread {
                Timber.d("--------- Activity Finished")
                finish()
            }
        }
    }

    private fun trackExternalDeeplinkOnNewRelic() {
        try {
            intent.data?.let { inComingLink ->
                val referrer = referrer
                val callingPackage = callingPackage
                val appPackage = applicationContext.packageName
                // Links started by the app itself, or whose referrer host contains the app package
                // name ignoring case, are not counted as external. Because let is inline, these
                // returns exit the whole method.
                if (appPackage == callingPackage) return
                if (referrer?.host?.contains(appPackage, true) == true) return
                val event = AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.DEEP_LINK_EXTERNAL_TECH)
                    .withBundle(Bundle().apply {
                        putString(
                            "debug_deeplink",
                            inComingLink.toString()
                        )
                    })
                    .build()
                // The event is posted to the main thread's queue, so it is logged after this call
                // returns rather than inside it.
                AndroidSchedulers.mainThread().scheduleDirect {
                    AnalyticsUtil.getInstance().logNewRelicEvent(event)
                }
            }
        } catch (e: Exception) {
            // Tracking failures are reported and swallowed so they never stop routing.
            NonBusinessUtils.handleException(e)
        }
    }

    private fun tracking() {
        try {
            intent?.extras?.let { bundle ->
                val messageID = intent.getStringExtra("MESSAGE_ID")
                bundle.get("clickEventType")?.let { eventType ->
                    if (eventType !is String) return
                    // With the new message center, only the message named by MESSAGE_ID is marked
                    // read, and only for taps flagged from_push; otherwise every message is marked
                    // read.
                    if (enableNewMessageCenter()) {
                        if (bundle.getBoolean("from_push")) {
                            GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>()
                                .markMessageReadByMessageId(messageID)
                        }
                    } else {
                        GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>()
                            .markAllMessageRead()
                    }
                    AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.E_PUSH_CLICK)
                            .withBundle(AnalyticsBundleFactory.getClickPushNotificationEventParams(eventType))
                            .build()
                    )
                }
            }
        } catch (e: Exception) {
            NonBusinessUtils.handleException(e)
            Utils.setLog("BaseDeepLinkHandlerActivity", "OnCreate_getIntent", e.message)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the router's reference to the listener, which holds this activity.
        linkRouter.statusListener = null
    }
}

/**
 * Starts a deep link destination, optionally behind login, and slides it in from the right.
 */
fun Activity.startDeepLinkIntent(
    intent: Intent,
    isSecure: Boolean,
    isHomeScreen: Boolean
) {
    intent.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP)
    // True for a new user with no stored country code; such launches skip the shop screen below.
    val launchFromDeepLink =
        PreferenceManager.getInstance().isNewUser && PreferenceManager.getInstance()
            .getStringValue("countryCode") == null
    // When this activity is alone in its task and the target is not the home screen, the shop
    // screen is started first, so the destination opens on top of it.
    if (this.isTaskRoot && !isHomeScreen && !launchFromDeepLink) {
        val shopIntent = GlobalContext.get().scopeRegistry.rootScope.get<ProductService>()
            .getShopActivityIntent(this@startDeepLinkIntent)
        startActivity(BaseActivity.parseIntent(shopIntent, this@startDeepLinkIntent))
    }

    if (isSecure) {
        val parsedIntent = BaseActivity.parseIntent(intent, this)
        val myAccountService = GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>()
        // Message center targets go through launchSecureAction. loggedIn is read before that call,
        // so it reflects the state before any login prompt.
        if (myAccountService.isLaunchMessageCenterActivity(parsedIntent)) {
            val loggedIn: Boolean = MelvoVanAccountManager.isLoggedIn()
            val authenticator: LoginService = KoinJavaComponent.get(LoginService::class.java)
            authenticator.launchSecureAction(this, object : LoginCallback {
                override fun onLoginCallback(isSuccessful: Boolean) {
                    // Nothing happens when login fails. The old flow marks all messages read and
                    // the new flow only the one in MESSAGE_ID; each launches the message center
                    // from the completion callback, so it opens after marking.
                    if (isSuccessful) {
                        if (!enableNewMessageCenter()) {
                            myAccountService.markAllMessageRead {
                                val authenticator: LoginService =
                                    KoinJavaComponent.get(LoginService::class.java)
                                authenticator.launchSecureActivity(this@startDeepLinkIntent, parsedIntent)
                            }
                            // Users who were not logged in before this action are counted in the
                            // landing page distribution event.
                            if (!loggedIn) {
                                val loginService = GlobalContext.get().scopeRegistry.rootScope.get<LoginService>()
                                loginService.logAuthLandingPageDistributionEvent(parsedIntent)
                            }
                        } else {
                            val messageID = intent.getStringExtra("MESSAGE_ID")
                            Timber.d("Clear Single Message by start deeplink: $messageID")
                            myAccountService.markMessageReadByMessageId(messageID) {
                                val authenticator: LoginService = KoinJavaComponent.get(LoginService::class.java)
                                authenticator.launchSecureActivity(this@startDeepLinkIntent, parsedIntent)
                                Timber.d("Clear Single Message Launch MessageCenter by start deeplink")
                            }

                            if (!loggedIn) {
                                val loginService = GlobalContext.get().scopeRegistry.rootScope.get<LoginService>()
                                loginService.logAuthLandingPageDistributionEvent(parsedIntent)
                            }
                        }
                    }
                }
            })
            // Returns before overridePendingTransition, so this path starts without the slide
            // animation.
            return
        } else {
            // Other secure targets hand the parsed intent to launchSecureActivity without a
            // callback.
            val authenticator: LoginService = KoinJavaComponent.get(LoginService::class.java)
            authenticator.launchSecureActivity(this, parsedIntent)
        }
    } else {
        startActivity(BaseActivity.parseIntent(intent, this))
    }
    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
}

/**
 * Matches the link host against deeplinkHostInterceptHosts, ignoring case. An entry like
 * *.example.com becomes .example.com, so a.example.com matches by suffix and example.com matches
 * exactly, while badexample.com does not. Other entries need an exact match, and a link without a
 * host matches nothing.
 */
fun Uri.isHostInWhitelist(): Boolean {
    val host = this.host?.lowercase()
    return deeplinkHostInterceptHosts.any { hostRegex ->
        val regex = hostRegex.lowercase()
        if (regex.startsWith("*.")) {
            val target = regex.substring(1)
            host?.endsWith(target) == true || host == target.drop(1)
        } else {
            host == regex
        }
    }
}
