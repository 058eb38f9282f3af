/*
 * Resolves a link by following its HTTP redirects and passes the final URL on to a callback.
 * Subclasses supply a log tag and a config map, which can set the redirect limit and the HTTP
 * method, and they may override the default method and the handling of a successful result.
 * convert reads the config on every call and asks the shared DeeplinkRedirectResolver to follow
 * the chain. It then tracks success or failure with the elapsed time and redirect count. Success
 * goes through onRedirectSuccess, and failure hands back the original link. matchesHostPattern is
 * a host-matching helper for subclasses.
 */
package com.melvovan.app.deeplinks.convertor

import android.app.Activity
import android.net.Uri
import android.os.SystemClock

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.redirect.DeeplinkRedirectResolver
import com.melvovan.app.deeplinks.redirect.RedirectMethod
import com.melvovan.app.deeplinks.utils.DeeplinkTracker
import com.melvovan.app.deeplinks.utils.toRedirectReason

import timber.log.Timber

abstract class BaseRedirectConvertor : DeeplinkConvertor {

    /**
     * One resolver per convertor instance, reused by every convert call.
     */
    private val redirectResolver = DeeplinkRedirectResolver()

    protected abstract val logTag: String

    /**
     * convert reads "maxRedirectCount" as an Int and "redirectMethod" as a String. Values of other
     * types are ignored and defaults are used.
     */
    protected abstract val redirectConfig: Map<String, Any?>

    /**
     * Used when the config names no recognised method.
     */
    protected open fun getDefaultRedirectMethod(): RedirectMethod? {
        return try {
            RedirectMethod.GET
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDefaultRedirectMethod", e, "com.melvovan.app.deeplinks.convertor")
            null
        }
    }

    /**
     * By default the final URL is parsed and passed on, and a null URL reaches the callback as
     * null. Subclasses can override this to post-process the result.
     */
    protected open fun onRedirectSuccess(
        url: String?,
        externalUrl: Uri,
        activity: Activity,
        callback: (Uri?) -> Unit
    ) {
        try {
            callback(url?.let { Uri.parse(it) })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onRedirectSuccess", e, "com.melvovan.app.deeplinks.convertor")
        }
    }

    override fun convert(externalUrl: Uri, activity: Activity, callback: (Uri?) -> Unit) {
        try {
            // Read once per call, so config changes apply to the next conversion.
            val config = redirectConfig
            // Only an Int is accepted. For example, 5 gives 5, while a Long 5L, the string "5" or
            // a missing key falls back to 10.
            val maxRedirectCount = config["maxRedirectCount"] as? Int ?: 10
            val redirectMethod = getRedirectMethod(config, getDefaultRedirectMethod())
            val raw = externalUrl.toString()
            // elapsedRealtime is monotonic, so the measured duration is unaffected by wall-clock
            // changes.
            val startedAt = SystemClock.elapsedRealtime()
            redirectResolver.resolveFinalRedirectUrl(
                url = raw,
                maxRedirects = maxRedirectCount,
                method = redirectMethod!!,
                onSuccess = { redirectedUrl, redirectCount ->
                    try {
                        DeeplinkTracker.trackRedirectSuccess(
                            rawUrl = raw,
                            finalUrl = redirectedUrl,
                            resolver = "native",
                            time = SystemClock.elapsedRealtime() - startedAt,
                            redirectCount = redirectCount,
                            method = redirectMethod!!.name
                        )
                        Timber.d("$logTag redirect success url=$redirectedUrl, redirectCount=$redirectCount")
                        onRedirectSuccess(redirectedUrl, externalUrl, activity, callback)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("convert\$lambda\$0", e, "com.melvovan.app.deeplinks.convertor")
                    }
                },
                onFailure = { throwable, failedUrl, redirectCount ->
                    try {
                        DeeplinkTracker.trackRedirectFailure(
                            rawUrl = raw,
                            failedUrl = failedUrl,
                            resolver = "native",
                            reason = throwable.toRedirectReason().orEmpty(),
                            exception = throwable.message,
                            time = SystemClock.elapsedRealtime() - startedAt,
                            redirectCount = redirectCount,
                            method = redirectMethod!!.name
                        )
                        Timber.d(throwable, "$logTag redirect rawUrl url=$raw redirect failed url=$failedUrl, redirectCount=$redirectCount")
                        // On failure the caller receives the original link unchanged, not null.
                        callback(externalUrl)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("convert\$lambda\$1", e, "com.melvovan.app.deeplinks.convertor")
                    }
                }
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("convert", e, "com.melvovan.app.deeplinks.convertor")
        }
    }

    private fun getRedirectMethod(
        config: Map<String, Any?>,
        defaultMethod: RedirectMethod?
    ): RedirectMethod? {
        return try {
            val rawValue = config["redirectMethod"] as? String
            // Trimming and upper-casing make the match lenient. " head " gives HEAD, while "POST"
            // or a missing value gives defaultMethod.
            when (rawValue?.trim()?.uppercase()) {
                "GET" -> RedirectMethod.GET
                "HEAD" -> RedirectMethod.HEAD
                else -> defaultMethod
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRedirectMethod", e, "com.melvovan.app.deeplinks.convertor")
            null
        }
    }

    /**
     * A member extension, so it is usable only within this class and its subclasses. Matching is
     * case-insensitive. "*.example.com" matches "a.example.com" and "b.a.example.com" but not
     * "example.com" itself, while "example.com" matches only that exact host. A URI with no host
     * never matches.
     */
    fun Uri.matchesHostPattern(vararg patterns: String): Boolean {
        return try {
            val host = host?.lowercase() ?: return false
            patterns.any { pattern ->
                val normalizedPattern = pattern.lowercase()
                // "*.domain" matches any subdomain of domain, other patterns match the host exactly
                if (normalizedPattern.startsWith("*.")) {
                    val domain = normalizedPattern.removePrefix("*.")
                    host.endsWith(".$domain")
                } else {
                    host == normalizedPattern
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("matchesHostPattern", e, "com.melvovan.app.deeplinks.convertor")
            false
        }
    }
}
