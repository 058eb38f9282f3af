/*
 * Rewrites links that contain the beauty category path and resolves them through the backend
 * redirect API before handing the final URI to the router's callback. matchLink claims links by
 * path, and convert either passes the link straight through on store landing or product list
 * screens, or rewrites beauty paths and asks ApiService for a redirect. Both the API's error path
 * and any exception reach onFailure. That logs the error and falls back to the (possibly
 * rewritten) link, so the callback still receives a URI.
 */
package com.melvovan.app.deeplinks.convertor

import android.app.Activity
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.exception.DeeplinkConvertorException
import com.melvovan.app.deeplinks.router.containPath
import com.melvovan.app.deeplinks.utils.logDeeplinkException
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.optimizely.enableRedirectBeautyToBeautyStore
import com.melvovan.mobile.track.perf.PerformanceEventTracker
import org.koin.core.context.GlobalContext

class RedirectConvertor : DeeplinkConvertor {
    /**
     * Whether a URI matches is left entirely to the containPath extension with "/c/beauty".
     */
    override fun matchLink(externalUrl: Uri): Boolean {
        return try {
            externalUrl.containPath(CATEGORY_BEAUTY)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("matchLink", e, "com.melvovan.app.deeplinks.convertor")
            false
        }
    }

    /**
     * The callback runs synchronously only on the pass-through path. Otherwise it runs when the
     * redirect request answers or fails.
     */
    override fun convert(externalUrl: Uri, activity: Activity, callback: (Uri?) -> Unit) {
        try {
            // Already on a store landing or product list page: pass the link through.
            if (activity.javaClass.simpleName == SLP_PAGE || activity.javaClass.simpleName == PLP_PAGE) {
                callback(externalUrl)
                return
            }

            // With the flag on, "/c/beauty/lipstick" becomes "/c/beauty/store/lipstick" before it
            // is sent to the redirect API. With the flag off, the link is sent unchanged.
            val redirectUri = processBeautyUri(externalUrl, enableRedirectBeautyToBeautyStore())

            runCatching {
                redirectUri.apply {
                    GlobalContext.get().get<ApiService>().pALApi
                        .getRedirectUrl(redirectUri!!.toString())
                        .compose(schedulers())
                        .subscribe({
                            try {
                                runCatching {
                                    PerformanceEventTracker.mark("onRedirect")

                                    // A blank or missing url in the response falls back to the
                                    // beauty-processed link rather than to the original.
                                    if (it.data?.url.isNotNullOrBlank()) {
                                        // URLs containing "utm.search" are passed as returned. All
                                        // others are percent-decoded once, so an encoded "%2F" in
                                        // the response becomes "/".
                                        if (it.data?.url?.contains("utm.search") == true) {
                                            callback(Uri.parse(it.data?.url))
                                        } else {
                                            callback(Uri.parse(Uri.decode(it.data?.url)))
                                        }
                                    } else {
                                        callback(redirectUri)
                                    }
                                }.onFailure { error ->
                                    onFailure(error, redirectUri, callback)
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException(
                                    "convert\$lambda\$6\$lambda\$2",
                                    e,
                                    "com.melvovan.app.deeplinks.convertor"
                                )
                            }
                        }, {
                            // Network or API errors from the subscription take the same fallback
                            // as exceptions: log, then deliver the processed link.
                            try {
                                onFailure(it, redirectUri, callback)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException(
                                    "convert\$lambda\$6\$lambda\$4",
                                    e,
                                    "com.melvovan.app.deeplinks.convertor"
                                )
                            }
                        })
                }
            }.onFailure {
                onFailure(it, redirectUri, callback)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("convert", e, "com.melvovan.app.deeplinks.convertor")
        }
    }

    /**
     * Returns null only if reading the path throws. Otherwise it returns the input or its
     * rewritten form.
     */
    private fun processBeautyUri(externalUrl: Uri, enableRedirect: Boolean): Uri? {
        return try {
            val pathSegments = externalUrl.pathSegments
            val matchBeautyPath = listOf("c", "beauty")
            val matchSkipPath = listOf("c", "beauty", "store")

            // windowed compares consecutive segment runs. For the path [c, beauty, store], the
            // windows of two include [c, beauty] and the window of three is [c, beauty, store], so
            // that link is left as is and is not rewritten a second time.
            val isMatchBeautyPath = pathSegments.windowed(matchBeautyPath.size)
                .contains(matchBeautyPath)
            val isMatchSkipPath = pathSegments.windowed(matchSkipPath.size)
                .contains(matchSkipPath)

            // Only links inside the beauty category and not already in the beauty store are
            // candidates for rewriting.
            if (isMatchBeautyPath && !isMatchSkipPath) {
                handleBeautyRedirect(externalUrl, enableRedirect)
            } else {
                externalUrl
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("processBeautyUri", e, "com.melvovan.app.deeplinks.convertor")
            null
        }
    }

    private fun handleBeautyRedirect(externalUrl: Uri, shouldRedirect: Boolean): Uri? {
        return try {
            if (shouldRedirect) {
                // The replacement runs on the whole URL string, so every "/c/beauty" occurrence,
                // including one in the query, becomes "/c/beauty/store".
                Uri.parse(
                    externalUrl.toString()
                        .replace(CATEGORY_BEAUTY, CATEGORY_BEAUTY_STORE)
                )
            } else {
                externalUrl
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleBeautyRedirect", e, "com.melvovan.app.deeplinks.convertor")
            null
        }
    }

    /**
     * Always finishes by invoking the callback with the given URI, so the caller is answered even
     * after an error.
     */
    private fun onFailure(throwable: Throwable, externalUrl: Uri?, callback: (Uri?) -> Unit) {
        try {
            logDeeplinkException(
                DeeplinkConvertorException(
                    "Error occurs while converting links from MelvoVan legacy Link:",
                    throwable
                )
            )

            // The URI passed in may already be the rewritten beauty store link, which means a
            // failed redirect still applies the rewrite.
            callback(externalUrl)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onFailure", e, "com.melvovan.app.deeplinks.convertor")
        }
    }

    companion object {
        const val CATEGORY_BEAUTY = "/c/beauty"
        const val CATEGORY_BEAUTY_STORE = "/c/beauty/store"

        /**
         * Compared against the activity's simple class name, so renaming either activity class
         * stops the pass-through.
         */
        const val SLP_PAGE = "StoreLandingPageActivity"
        const val PLP_PAGE = "ProductListActivity"
    }
}
