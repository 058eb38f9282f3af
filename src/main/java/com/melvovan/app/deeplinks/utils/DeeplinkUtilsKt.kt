/*
 * Holds the deep link helpers: analytics logging of deep link outcomes and exceptions, default
 * event parameters taken from a link, a check for whether a link's path requires login, and
 * routing of a scanned QR code. In scannerRoute, a desktop-login URL is checked first and routed
 * with scan=true only after a successful secure login action. Otherwise only hosts in a fixed set
 * are routed and logged as a scan, and any other host shows an error toast. Every function catches
 * its own exceptions and reports them to HandleExceptionUtils, and the Boolean checks return false
 * whenever they fail.
 */
@file:JvmName("DeeplinkUtilsKt")

package com.melvovan.app.deeplinks.utils

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.DeeplinkException
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.getNeedLoginDeepLinkConfig
import com.melvovan.mobile.commons.utils.deeplink.getNeedLoginDeepLinkConfig as getDefaultNeedLoginDeepLinkConfig
import com.melvovan.mobile.commons.views.toast.style.ErrorToast
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import org.koin.core.context.GlobalContext

/**
 * Sends the wrapped exception to analytics. The helpers below use this to record their own parsing
 * failures.
 */
internal fun logDeeplinkException(ex: DeeplinkException) {
    try {
        AnalyticsUtil.getInstance().logNewRelicException(ex)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logDeeplinkException", e, "com.melvovan.app.deeplinks.utils")
    }
}

/**
 * The message is stored under "errorInfo" on a DYNAMIC_DEEPLINK_FAILED event.
 */
internal fun trackDeeplinkFailed(errorMsg: String) {
    try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.DYNAMIC_DEEPLINK_FAILED)
                .withBundle(Bundle().apply {
                    putString("errorInfo", errorMsg)
                }).build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackDeeplinkFailed", e, "com.melvovan.app.deeplinks.utils")
    }
}

internal fun trackDeeplinkSuccess() {
    try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.DYNAMIC_DEEPLINK_SUCCESS).build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackDeeplinkSuccess", e, "com.melvovan.app.deeplinks.utils")
    }
}

internal fun trackDeeplink(url: String?, isSuccess: Boolean, from: String) {
    try {
        // Any exception thrown while building or sending the event is caught by runCatching and
        // dropped without being reported, so the outer catch only sees errors raised outside this
        // block.
        runCatching {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .withBundle(AnalyticsBundleFactory.getDeeplinkParams(url, isSuccess, from))
                    .asType(AnalyticsEvent.EventType.DEEPLINK).build()
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackDeeplink", e, "com.melvovan.app.deeplinks.utils")
    }
}

/**
 * Derives a default parameter bundle from the parsed link and installs it for later analytics
 * events. A null uri leaves the existing defaults unchanged.
 */
fun setDefaultParameterOnFirebaseEvent(uri: String?) {
    try {
        runCatching {
            uri?.let {
                val defaultBundle: Bundle? = AnalyticsBundleFactory.getDefaultBundleFromLink(Uri.parse(it))
                AnalyticsUtil.getInstance().setDefaultEventParameters(defaultBundle)
            }
        }.exceptionOrNull()?.let {
            logDeeplinkException(DeeplinkException(it))
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setDefaultParameterOnFirebaseEvent", e, "com.melvovan.app.deeplinks.utils")
    }
}

/**
 * Converts the Uri to a string and delegates to the String overload, which handles its own
 * failures. A null Uri does nothing.
 */
fun setDefaultParameterOnFirebaseEvent(uri: Uri?) {
    try {
        runCatching {
            uri?.let {
                setDefaultParameterOnFirebaseEvent(it.toString())
            }
        }.exceptionOrNull()?.let {
            logDeeplinkException(DeeplinkException(it))
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setDefaultParameterOnFirebaseEvent", e, "com.melvovan.app.deeplinks.utils")
    }
}

/**
 * Checks the deep link's path against the remote need-login config,
 * falling back to the bundled config when the remote one is empty.
 */
fun isDeepLinkNeedLogin(deepLink: String?): Boolean {
    return try {
        runCatching {
            // A null or empty link needs no login, so the result is false without reading any
            // config.
            deepLink?.let {
                if (it.isNotEmpty()) {
                    val otaNeedLoginConfig =
                        getNeedLoginDeepLinkConfig().orEmpty()

                    // Only the config map's values are compared, as a set of paths. An empty
                    // remote map switches entirely to the bundled map; the two are never merged.
                    val queryDLNeedLoginConfig =
                        otaNeedLoginConfig.ifEmpty { getDefaultNeedLoginDeepLinkConfig() }
                            .values
                            .toSet()

                    // get path name (eg. /products[/...])
                    val query = Uri.parse(it).path ?: ""

                    // One trailing slash is removed, so "/products/" matches the entry
                    // "/products". removeSuffix strips only one slash, so "/products//" is checked
                    // as "/products/".
                    if (query.endsWith("/")) {
                        queryDLNeedLoginConfig.contains(query.removeSuffix("/"))
                    } else {
                        queryDLNeedLoginConfig.contains(query)
                    }
                } else {
                    false
                }
            } ?: false
        }.onFailure {
            logDeeplinkException(DeeplinkException(it))
        }.getOrDefault(false)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isDeepLinkNeedLogin", e, "com.melvovan.app.deeplinks.utils")
        false
    }
}

/**
 * Hosts accepted when routing a scanned code.
 */
internal fun verifyHost(host: String?): Boolean {
    return try {
        // The match is exact and case-sensitive, with no subdomain wildcard. For example,
        // "m.storefront.example" or "Storefront.example" returns false.
        host?.isNotEmpty() == true &&
                setOf("www.storefront.example", "storefront.example",
                    "storefront-links.example", "storefront-onelink.example",
                    "storefront-referral.example", "storefront-go.example").contains(host)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("verifyHost", e, "com.melvovan.app.deeplinks.utils")
        false
    }
}

/**
 * Returns true only for an https-or-any-scheme URL whose host matches the regex and whose path is
 * exactly "/auth/ui/qrcode". The query string is ignored.
 */
internal fun verifyDesktopLoginUrl(url: String?): Boolean {
    return try {
        url?.isNotEmpty() == true &&
                runCatching {
                    val uri = Uri.parse(url)
                    val host = uri.host
                    val path = uri.path
                    // matches() tests the whole host, so "checkout.storefront.example" and
                    // "checkout12.storefront.example" pass, while "checkoutx.storefront.example"
                    // and "a.checkout.storefront.example" fail.
                    val regex = Regex("^checkout\\d*\\.storefront\\.example\$")
                    host != null && path != null &&
                            regex.matches(host) &&
                            path == "/auth/ui/qrcode"
                }.getOrDefault(false)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("verifyDesktopLoginUrl", e, "com.melvovan.app.deeplinks.utils")
        false
    }
}

internal fun scannerRoute(url: String, activity: Activity) {
    try {
        if (verifyDesktopLoginUrl(url)) {
            // Login state is read before the secure action starts, so the callback can tell
            // whether the user signed in during this flow.
            val isLoggedIn = MelvoVanAccountManager.isLoggedIn()
            // LoginService is resolved from the global Koin context, so Koin must already be
            // started when a scan is routed.
            GlobalContext.get().get<LoginService>()
                .launchSecureAction(activity, object : LoginCallback {
                    override fun onLoginCallback(isSuccessful: Boolean) {
                        // An unsuccessful login does nothing: no routing, no toast and no event.
                        if (isSuccessful) {
                            try {
                                val router = LinkRouter()
                                // The original URL keeps its query, and scan=true is appended. For
                                // example, "…/auth/ui/qrcode?t=1" becomes
                                // "…/auth/ui/qrcode?t=1&scan=true".
                                val uri = Uri.parse(url)
                                    .buildUpon()
                                    .appendQueryParameter("scan", "true")
                                    .build()
                                router.route(uri, activity)
                                // The distribution event is logged only when the user was logged
                                // out before the scan and has just signed in.
                                if (!isLoggedIn) {
                                    GlobalContext.get().get<LoginService>()
                                        .logAuthLandingPageDistributionEvent(url)
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onLoginCallback", e, "com.melvovan.app.deeplinks.utils")
                            }
                        }
                    }
                })
            return
        } else {
            // A string with no host, such as plain text from a QR code, gives a null host and
            // fails verifyHost.
            val uri = Uri.parse(url)
            val host: String? = uri.host

            if (verifyHost(host)) {
                val router = LinkRouter()
                // Routing happens before logging, so if route throws, the EXECUTE_SCAN_SEARCH
                // event is skipped and the outer catch handles the error.
                router.route(uri, activity)

                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.EXECUTE_SCAN_SEARCH)
                        .withBundle(AnalyticsBundleFactory.getScanTypeEventParams("qr code"))
                        .build()
                )
            } else {
                // Any host outside the fixed set leads to the invalid-QR-code toast instead of
                // routing.
                ErrorToast(activity).apply {
                    setText(
                        activity.resources.getString(R.string.ids_app_invalid_qrcode)
                    )
                    show()
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("scannerRoute", e, "com.melvovan.app.deeplinks.utils")
    }
}
