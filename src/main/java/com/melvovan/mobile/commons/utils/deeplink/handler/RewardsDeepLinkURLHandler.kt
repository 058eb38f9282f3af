/*
 * Routes rewards deep links: three fixed paths go to rewards screens provided by the account
 * service, and every other path opens the full URI in a general web view, with login extras added
 * when the web view handler reports that the link needs login. Each parse records the raw URI and
 * a login-check flag in fields, and isSecure later reads that recorded URI, so its answer reflects
 * whichever link was parsed last.
 */
package com.melvovan.mobile.commons.utils.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.EmailDeepLinkHandlerActivity
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkHandler
import com.melvovan.mobile.service.MyAccountService
import org.koin.core.context.GlobalContext

class RewardsDeepLinkURLHandler : DeepLinkHandler() {
    /**
     * Starts true and is overwritten on each parse from
     * WebViewDeepLinkURLHandler.isCheckLoginBeforeLoadPage of the path.
     */
    private var isSecurePage_: Boolean = true

    /**
     * Full text of the last parsed URI, including host and query; it stays null until the first
     * parse.
     */
    private var currentPath_: String? = null

    /**
     * On an exception, the getter falls back to false and the setter keeps the old value after
     * reporting.
     */
    var isSecurePage: Boolean
        get() {
            try {
                return this.isSecurePage_ }
            catch (e: Exception) {
                HandleExceptionUtils.handleException("isSecurePage", e, "Commons")
                return false
            }
        }
        set(value) {
            try {
                this.isSecurePage_ = value }
            catch (e: Exception) {
                HandleExceptionUtils.handleException("setSecurePage", e, "Commons")
            }
        }

    var currentPath: String?
        get() {
            try {
                return this.currentPath_ }
            catch (e: Exception) {
                HandleExceptionUtils.handleException("getCurrentPath", e, "Commons")
                return null
            }
        }
        set(value) {
            try {
                this.currentPath_ = value }
            catch (e: Exception) {
                HandleExceptionUtils.handleException("setCurrentPath", e, "Commons")
            }
        }

    override fun parsePath(context: Context, uri: Uri): Intent? {
        try {
            // Recorded first so isSecure sees this URI even if a later step throws; runCatching
            // swallows a failure here without reporting it.
            runCatching { this.currentPath = uri.toString() }
            this.isSecurePage = WebViewDeepLinkURLHandler.isCheckLoginBeforeLoadPage(uri.path)
            // Both "/rewards/overview" and "/rewards/overview/" go to the rewards screen that
            // needs login, while "/melvovan-rewards" opens it without login.
            when (uri.path) {
                "/melvovan-rewards" -> return GlobalContext.get().get<MyAccountService>().provideMyRewardsIntentWithoutLogin(context)
                "/rewards/overview/" -> return GlobalContext.get().get<MyAccountService>().provideMyRewardsIntent(context)
                "/rewards/overview" -> return GlobalContext.get().get<MyAccountService>().provideMyRewardsIntent(context)
            }

            // Fallback for every path not matched above; the whole URI, not just the path, becomes
            // the url extra.
            return (Intent(
                context,
                WebView2Activity::class.java
            )).let {
                it.putExtra("url", uri.toString())
                if (WebViewDeepLinkURLHandler.isDeepLinkNeedLogin(uri)) {
                    it.putExtra("WEB_VIEW_NEEDS_AUTH", true)
                    it.putExtra("is_only_verify_token_after_login", true)
                }
                it
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parsePath", e, "Commons")
        }
        return null
    }

    /**
     * Returns false when the last parsed URI contains "melvovan-rewards"; the loop body ignores the
     * list element, so the outcome is the same on every pass, and an empty list gives true.
     */
    override fun isSecure(): Boolean {
        try {
            EmailDeepLinkHandlerActivity.NO_NEED_LOGIN_PATH.forEach {
                if (currentPath?.contains("melvovan-rewards") == true) {
                    return false
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isSecure", e, "Commons")
            return false
        }
        return true
    }
}
