/*
 * Decides whether a deeplink URI should be redirected, using a RedirectRule parsed from JSON again
 * on every call. A blocked scheme returns false before any path rule is checked.
 */
package com.melvovan.app.deeplinks.redirect

import android.net.Uri
import com.google.gson.GsonBuilder
import com.melvovan.app.deeplinks.exception.DeeplinkRedirectException
import com.melvovan.app.deeplinks.router.containPath
import com.melvovan.app.deeplinks.utils.logDeeplinkException
import com.melvovan.mobile.commons.utils.legacy.getDeepLinkRedirectJson
import timber.log.Timber

object RedirectHelper {

    private fun getRedirectRule(): RedirectRule {
        return try {
            val deepLinkRedirectJson = getDeepLinkRedirectJson()
            // The !! turns a null parse result into an exception, which the catch below handles.
            GsonBuilder().create().fromJson(deepLinkRedirectJson, RedirectRule::class.java)!!
        } catch (exception: Exception) {
            Timber.e(exception)
            logDeeplinkException(
                DeeplinkRedirectException(
                    "A exception occurred when fetching redirect rule",
                    exception
                )
            )
            // The fallback means needRedirectDeepLink still returns a result instead of throwing
            // when the rule cannot be fetched or parsed.
            RedirectRule()
        }
    }

    fun needRedirectDeepLink(uri: Uri): Boolean {
        val redirectRule = getRedirectRule()

        // The comparison ignores case, so a scheme "HTTP" matches a blocked entry "http". A URI
        // with no scheme skips this check.
        uri.scheme?.let { scheme ->
            if (redirectRule.blockSchemes.any { it.equals(scheme, ignoreCase = true) }) return false
        }

        val rules = redirectRule.redirect
        if (rules.isEmpty()) return false
        // Every rule is passed to containPath as varargs in a single call.
        return uri.containPath(*rules.toTypedArray())
    }
}
