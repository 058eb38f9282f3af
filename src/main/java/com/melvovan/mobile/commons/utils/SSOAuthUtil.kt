/*
 * Moves the auth server's SSO cookies between login responses, secure preferences and the WebView
 * CookieManager, and decides which web paths may use them. After login,
 * handleAuthSSOCookieForLogin pushes every Set-Cookie header into CookieManager for the cookie
 * base URL and stores the set as raw cookies. Later, applyAuthSSOCookie replays the raw set for a
 * logged-in user, or the fingerprint set when no raw cookies are stored. Debug events report the
 * length of the SSO cookie read back from CookieManager. Almost every method catches its own
 * exceptions and falls back to null, false or no action.
 */
package com.melvovan.mobile.commons.utils

import android.net.Uri
import android.webkit.CookieManager

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.secure.SecurePrefMgr
import com.melvovan.mobile.commons.utils.SSOFilterUrlVariations.KEY_ALL_ENABLED
import com.melvovan.mobile.commons.utils.SSOFilterUrlVariations.KEY_BLACK_LIST
import com.melvovan.mobile.commons.utils.SSOFilterUrlVariations.KEY_WHITE_LIST
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.AuthLogUtil
import com.melvovan.mobile.commons.utils.optimizely.getSSOCookiePath
import com.melvovan.mobile.commons.utils.optimizely.getSSOFilterUrl

import retrofit2.Response

import timber.log.Timber

object SSOAuthUtil {

    /**
     * Name looked up inside CookieManager's cookie string when the SSO value is read back for
     * debug events.
     */
    private const val SSO_COOKIE_NAME = ".AuthServer.Cookies"
    private const val SET_COOKIE_HEADER = "Set-Cookie"
    private const val SSO_PATH_AUTH = "/auth"

    const val EXTRA_IS_PAYMENT_UI = "is_payment_ui"

    @JvmStatic
    fun handleAuthSSOCookieForLogin(response: Response<*>?) {
        try {
            // headers(name) returns one string per Set-Cookie header, so each cookie is applied
            // and stored as its own entry.
            val headers = response?.raw()?.headers(SET_COOKIE_HEADER)
            if (headers.isNullOrEmpty()) {
                AuthLogUtil.logAuthDebugEvent("login handleSSOAuthThirdParty fail-empty")
            } else {
                headers.forEach { cookie ->
                    setAuthSSOCookie(cookie)
                }
                // The hash set drops duplicate header strings, and setRawAuthSSOCookies ignores an
                // empty set.
                setRawAuthSSOCookies(headers.toHashSet())
                logSSOAuthDebugEvent("login handleSSOAuth success")
            }
        } catch (ex: Throwable) {
            AnalyticsUtil.getInstance().logNewRelicException(SSOAuthException(ex))
            AuthLogUtil.logAuthDebugEvent("login handleSSOAuthThirdParty fail-parse")
        }
    }

    @JvmStatic
    fun applyAuthSSOCookie(): Boolean {
        try {
            if (!MelvoVanAccountManager.isLoggedIn()) return false

            try {
                val rawAuthSSOCookies = getRawAuthSSOCookies()
                if (!rawAuthSSOCookies.isNullOrEmpty()) {
                    rawAuthSSOCookies.forEach { cookie -> setAuthSSOCookie(cookie) }
                    return true
                }

                val fingerPrintCookie = getFingerPrintAuthSSOCookies()
                if (!fingerPrintCookie.isNullOrEmpty()) {
                    fingerPrintCookie.forEach { cookie -> setAuthSSOCookie(cookie) }
                    return true
                }
            } catch (exp: Throwable) {
                Timber.d(exp, "Apply SSOAuth failed")
                AnalyticsUtil.getInstance().logNewRelicException(SSOAuthException(exp))
            }
            return false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("applyAuthSSOCookie", e, "Commons")
            return false
        }
    }


    /**
     * The default targetUrl is computed on each call, so cookies follow the current web URL. A
     * null authSSOCookie is skipped, but a null base URL is passed on unchanged.
     */
    @JvmStatic
    fun setAuthSSOCookie(
        authSSOCookie: String?,
        targetUrl: String? = getCookieBaseUrl()
    ) {
        try {
            if (authSSOCookie == null) return
            CookieManager.getInstance().setCookie(targetUrl, authSSOCookie)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setAuthSSOCookie", e, "Commons")
        }
    }

    /**
     * Returns null when reading secure storage throws.
     */
    @JvmStatic
    fun getRawAuthSSOCookies(): Set<String>? {
        return try {
            SecurePrefMgr.getSsoRawCookies()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRawAuthSSOCookies", e, "Commons")
            null
        }
    }

    @JvmStatic
    fun getFingerPrintAuthSSOCookies(): Set<String>? {
        return try {
            SecurePrefMgr.getSsoFingerprintCookies()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFingerPrintAuthSSOCookies", e, "Commons")
            null
        }
    }

    /**
     * A null or empty set is ignored, so this cannot clear storage; removeRawAuthSSOCookies does
     * that by storing null.
     */
    @JvmStatic
    fun setRawAuthSSOCookies(cookie: Set<String>?) {
        try {
            if (cookie?.isNotEmpty() == true) {
                SecurePrefMgr.setSsoRawCookies(cookie)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setRawAuthSSOCookies", e, "Commons")
        }
    }

    @JvmStatic
    fun setFingerPrintAuthSSOCookies(cookie: Set<String>?) {
        try {
            if (cookie?.isNotEmpty() == true) {
                SecurePrefMgr.setSsoFingerprintCookies(cookie)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setFingerPrintAuthSSOCookies", e, "Commons")
        }
    }

    @JvmStatic
    fun removeRawAuthSSOCookies() {
        try {
            SecurePrefMgr.setSsoRawCookies(null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("removeRawAuthSSOCookies", e, "Commons")
        }
    }

    /**
     * With disableFingerPrint true, the fingerprint cookies are first copied into the raw slot so
     * applyAuthSSOCookie still finds them. If that copy fails, it is only logged and the
     * fingerprint slot is still cleared. A null or empty fingerprint set leaves the raw slot as it
     * was.
     */
    @JvmStatic
    fun removeFingerPrintAuthSSOCookies(disableFingerPrint: Boolean = false) {
        try {
            try {
                if (disableFingerPrint) {
                    setRawAuthSSOCookies(getFingerPrintAuthSSOCookies())
                }
            } catch (exp: Throwable) {
                AnalyticsUtil.getInstance().logNewRelicException(SSOAuthException(exp))
            }
            SecurePrefMgr.setSsoFingerprintCookies(null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("removeFingerPrintAuthSSOCookies", e, "Commons")
        }
    }

    /**
     * CookieManager returns every cookie for targetUrl as one header-style string, and
     * NonBusinessUtils picks out cookieName from it. The default target is the base URL plus
     * "/auth".
     */
    @JvmStatic
    private fun getAuthSSOCookieValue(
        cookieName: String? = SSO_COOKIE_NAME,
        targetUrl: String? = getCookieBaseUrl() + SSO_PATH_AUTH
    ): String? {
        return try {
            val cookie = CookieManager.getInstance().getCookie(targetUrl)
            NonBusinessUtils.getCookieValue(cookieName, cookie)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAuthSSOCookieValue", e, "Commons")
            null
        }
    }

    @JvmStatic
    fun getDefaultAuthSSOCookieValue(): String? {
        return try {
            // Reads from the remotely configured cookie path instead of the fixed "/auth" path.
            getAuthSSOCookieValue(SSO_COOKIE_NAME, getCookieBaseUrl() + getSSOCookiePath())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDefaultAuthSSOCookieValue", e, "Commons")
            null
        }
    }

    @JvmStatic
    fun getCookieBaseUrl(): String? {
        return try {
            val baseUrl = Paths.getWebUrlWithoutSubdomain()

            if (baseUrl.startsWith("https://", true)) {
                Paths.getWebUrlWithoutSubdomain()
            } else {
                "https://${Paths.getWebUrlWithoutSubdomain()}"
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCookieBaseUrl", e, "Commons")
            null
        }
    }

    @JvmStatic
    fun logSSOAuthDebugEvent(message: String?, enableSSOLength: Boolean? = true) {
        try {
            logSSOAuthWithUrlDebugEvent(message, null, enableSSOLength)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logSSOAuthDebugEvent", e, "Commons")
        }
    }

    @JvmStatic
    fun logSSOAuthWithUrlDebugEvent(
        message: String?,
        initialUrl: String?,
        enableSSOLength: Boolean? = true
    ) {
        try {
            // The inner try below means a failure while cleaning the URL or reading the cookie
            // still sends the event, tagged with action debug_id and the error message.
            val bundle = AnalyticsBundleFactory.getAuthDebugEventParams(message)

            try {
                // Remove query parameters from the url
                val cleanUrl = removeQueryAndHost(initialUrl)

                if (enableSSOLength == true) {
                    val cookie = getDefaultAuthSSOCookieValue()
                    // A value of -1 means no SSO cookie value was found, which differs from 0 for
                    // an empty value.
                    bundle.putInt("sso_len", cookie?.length ?: -1)
                }

                // initial_url keeps the full URL including its query, and clean_url holds only the
                // path.
                if (initialUrl != null) bundle.putString("initial_url", initialUrl)
                if (cleanUrl != null) bundle.putString("clean_url", cleanUrl)
            } catch (ex: Exception) {
                bundle.putString("action", "debug_id")
                bundle.putString("sso_error", ex.message)
            }

            Timber.d(AuthLogUtil.bundle2string(bundle))

            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_DEBUG)
                    .withBundle(bundle)
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logSSOAuthWithUrlDebugEvent", e, "Commons")
        }
    }

    /**
     * Returns the path of the url without its query, or the url itself if parsing fails.
     */
    @JvmStatic
    fun removeQueryAndHost(url: String?): String? {
        return try {
            Uri.parse(url).buildUpon().clearQuery().build().path
        } catch (e: Exception) {
            url
        }
    }

    @JvmStatic
    fun eligibleForSSO(url: String?): Boolean {
        try {
            if (url.isNullOrBlank()) return false

            val uri = Uri.parse(url) ?: return false
            val path = uri.path
            val ssoFilterUrl = getSSOFilterUrl() ?: return false

            val allEnabled = ssoFilterUrl[KEY_ALL_ENABLED] as? Boolean
            val blackList = ((ssoFilterUrl[KEY_BLACK_LIST] as? List<*>) ?: emptyList<String>()).toSet()
            val whiteList = ((ssoFilterUrl[KEY_WHITE_LIST] as? List<*>) ?: emptyList<String>()).toSet()

            if (blackList.contains(path)) return false
            return allEnabled == true || whiteList.contains(path)
        } catch (exp: Throwable) {
            try {
                AnalyticsUtil.getInstance().logNewRelicException(SSOAuthException(exp))
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("eligibleForSSO", e, "Commons")
            }
            return false
        }
    }
}
