/*
 * Routes an incoming deep link to its screen. onCreate logs a push click, then sorts the URI into
 * an AppsFlyer link, a Firebase dynamic link or a plain link, and each path ends in
 * startDeeplinkActivity or a direct gotoPage. Subclasses supply the destination intent and the
 * navigation root id. They may also override hooks that decide whether the URI is copied onto the
 * intent, whether a secure launch is used and whether the shop screen is started underneath. New
 * users arriving by an AppsFlyer or Firebase link go to the splash screen instead, and errors at
 * each level are passed to HandleExceptionUtils rather than thrown.
 */
package com.melvovan.app.deeplinks

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.base.ui.activity.BaseActivity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.enableNavGraph
import com.melvovan.mobile.commons.utils.legacy.isAndroidClearLoginCredentialsEnable
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.KoinComponent
import org.koin.java.KoinJavaComponent

abstract class BaseDeepLinkHandlerActivity : BaseActivity(), KoinComponent {

    /**
     * Both services come from Koin when the instance is constructed, before onCreate runs;
     * productService builds the shop, splash and subclass destination intents.
     */
    val productService: ProductService = getKoin().get()
    var loginService: LoginService = getKoin().get()


    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // 记录push点击事件
            try {
                intent?.apply {
                    extras?.apply {
                        // Only a String value is logged; a missing key or a value of another type
                        // logs nothing. This inner try keeps an analytics failure from stopping
                        // the navigation below.
                        val clickEventType = this["clickEventType"]
                        if (clickEventType != null && clickEventType is String) {
                            AnalyticsUtil.getInstance().logEvent(
                                AnalyticsEvent.Builder()
                                    .asType(AnalyticsEvent.EventType.E_PUSH_CLICK)
                                    .withBundle(
                                        AnalyticsBundleFactory.getClickPushNotificationEventParams(
                                            clickEventType
                                        )
                                    )
                                    .build()
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                NonBusinessUtils.handleException(e)
                Utils.setLog("BaseDeepLinkHandlerActivity", "OnCreate_getIntent", e.message)
            }

            // When this flag is on, the login service is given this activity before any page is
            // started from it.
            if (isAndroidClearLoginCredentialsEnable()) {
                loginService.setCurrentActivity(this)
            }

            val uri = intent.data
            when {
                // The checks run in order, so a URI matched as AppsFlyer is never handled as a
                // Firebase link, and any other URI goes straight to the subclass destination.
                HomeDeepLinkHandlerActivity.isAppsflyerLink(uri) -> {
                    // The returned intent is discarded here; only side effects of the subclass
                    // method take effect, such as the activity stack DeepLinkHandlerActivity
                    // starts inside it.
                    getDeepLinkDestinationIntent()
                    handleAppsFlyerLink(uri)
                    finish()
                }
                HomeDeepLinkHandlerActivity.isFirebaseDynamicLink(uri) -> {
                    handleFirebaseDynamicLink(uri)
                    finish()
                }
                else -> {
                    uri?.let {
                        startDeeplinkActivity(it, getDeepLinkDestinationIntent())
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "com.melvovan.app.deeplinks")
        }
    }

    /**
     * A null intent skips every launch step, but the handler still finishes.
     */
    private fun startDeeplinkActivity(deepLinkUri: Uri, intent: Intent?) {
        try {
            // Inside apply, this is the Intent, so setData and putExtra act on the outgoing
            // intent, while isTaskRoot and finish belong to the activity.
            intent?.apply {
                if (isSetIntentData()) setData(deepLinkUri)
                putExtra(
                    "navigation_task_root_id",
                    getNavigationTaskRootId()
                )
                // this handler, which finishes next, counts as the top activity when the intent is delivered
                addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP)
                initDeepLink(deepLinkUri)
                // If this handler is the only activity in its task, nothing sits below it, so the
                // shop screen is started first to lie beneath the destination; home-screen
                // subclasses skip this.
                if (isTaskRoot && !isHomeScreen()) {
                    gotoPage(productService.getShopActivityIntent(this@BaseDeepLinkHandlerActivity))
                }
                // Secure destinations go through the login service, which receives the activity
                // and the prepared intent; all others are started directly.
                if (isSecure()) {
                    KoinJavaComponent.get<LoginService>(LoginService::class.java).launchSecureActivity(
                        this@BaseDeepLinkHandlerActivity,
                        this
                    )
                } else {
                    gotoPage(this)
                }
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            finish()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startDeeplinkActivity", e, "com.melvovan.app.deeplinks")
        }
    }

    private fun handleAppsFlyerLink(uri: Uri?) {
        uri?.apply {
            try {
                val destination =
                    if (getQueryParameter("deep_link_value") != null) {
                        getQueryParameter("deep_link_value")?.takeIf { it.isNotNullOrBlank() }
                            ?: getQueryParameter("deeplinkUrl")
                    } else {
                        getQueryParameter("deeplinkUrl")
                    }
                // New users go to the splash screen and the link destination is dropped.
                if (PreferenceManager.getInstance().isNewUser) {
                    gotoPage(productService.getSplashActivityIntent(this@BaseDeepLinkHandlerActivity))
                } else {
                    destination?.let {
                        try {
                            val destUri = Uri.parse(it)
                            destUri?.let {
                                // The destination is mapped to an intent by
                                // HomeDeepLinkHandlerActivity; when nothing matches, the shop
                                // screen is opened instead, with the destination URI set on it
                                // unless isSetIntentData returns false.
                                val intent = HomeDeepLinkHandlerActivity.getIntentByDeepLink(
                                    destUri,
                                    this@BaseDeepLinkHandlerActivity
                                )
                                startDeeplinkActivity(
                                    destUri,
                                    intent ?: productService.getShopActivityIntent(
                                        this@BaseDeepLinkHandlerActivity
                                    )
                                )
                            }

                        } catch (ex: Exception) {
                            // If parsing or mapping throws, the shop screen is opened as a
                            // fallback.
                            gotoPage(
                                Intent(productService.getShopActivityIntent(this@BaseDeepLinkHandlerActivity))
                            )
                        }

                    }
                }
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("handleAppsFlyerLink", e, "com.melvovan.app.deeplinks")
            }
        }
    }

    private fun handleFirebaseDynamicLink(deepLinkUri: Uri?) {
        deepLinkUri?.apply {
            try {
                // Returning users reach the subclass destination with the dynamic link URI itself
                // as the deep link.
                if (PreferenceManager.getInstance().isNewUser) {
                    gotoPage(productService.getSplashActivityIntent(this@BaseDeepLinkHandlerActivity))
                } else {
                    startDeeplinkActivity(deepLinkUri, getDeepLinkDestinationIntent())
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("handleFirebaseDynamicLink", e, "com.melvovan.app.deeplinks")
            }
        }
    }

    /**
     * Default hooks: no secure launch and not a home screen; subclasses override them to change
     * the steps in startDeeplinkActivity.
     */
    protected open fun isSecure(): Boolean {
        return false
    }

    protected open fun isHomeScreen(): Boolean {
        return false
    }

    /*
       Assign deeplink data to activity fields.
     */
    protected open fun initDeepLink(uri: Uri) {
      
    }

    /**
     * With the nav graph flag on, the intent is first converted by the legacy
     * BaseActivity.parseIntent; a failed start is reported, not thrown.
     */
    private fun gotoPage(intent: Intent) {
        try {
            if (enableNavGraph) {
                startActivity(com.melvovan.mobile.base.legacy.base.BaseActivity.parseIntent(intent, this))
            } else {
                startActivity(intent)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("gotoPage", e, "com.melvovan.app.deeplinks")
        }
    }

    /**
     * A null result means no destination is started; the id from getNavigationTaskRootId travels
     * as the navigation_task_root_id extra.
     */
    protected abstract fun getDeepLinkDestinationIntent(): Intent?

    @IdRes
    protected abstract fun getNavigationTaskRootId(): Int

    /**
     * Default true: the deep-link URI becomes the destination intent's data; return false to keep
     * the intent's own data.
     */
    protected open fun isSetIntentData(): Boolean {
        return true
    }
}
