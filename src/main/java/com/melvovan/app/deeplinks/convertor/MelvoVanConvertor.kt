/*
 * Asks the backend redirect API to resolve a legacy link, records success or failure with the
 * elapsed time, and passes the resolved link to the callback. Failures while starting the request,
 * errors delivered to subscribe, and exceptions inside the success handler all go through the
 * shared onFailure. That handler logs, tracks and returns the original link. A blank or missing
 * resolved URL also yields the original link, but without a failure event.
 */
package com.melvovan.app.deeplinks.convertor

import android.app.Activity
import android.net.Uri
import android.os.SystemClock
import com.melvovan.app.deeplinks.exception.DeeplinkConvertorException
import com.melvovan.app.deeplinks.redirect.RedirectHelper
import com.melvovan.app.deeplinks.utils.DeeplinkTracker
import com.melvovan.app.deeplinks.utils.logDeeplinkException
import com.melvovan.app.deeplinks.utils.toRedirectReason
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.track.perf.PerformanceEventTracker
import org.koin.core.context.GlobalContext
import timber.log.Timber

class MelvoVanConvertor : DeeplinkConvertor {
    
    override fun matchLink(externalUrl: Uri): Boolean {
        return RedirectHelper.needRedirectDeepLink(externalUrl)
    }

    /**
     * Set at the start of each convert call and read when tracking, so a second call on the same
     * instance before the first finishes resets the base for both timings.
     */
    private var startTime: Long = 0L

    override fun convert(externalUrl: Uri, activity: Activity, callback: (redirectUrl: Uri?) -> Unit) {
        runCatching {
            startTime = SystemClock.elapsedRealtime()
            val apiService = GlobalContext.get().scopeRegistry.rootScope.get<ApiService>()
            apiService.palApi.getRedirectUrlV2(
                RedirectRequestForm(externalUrl.toString())
            ).compose(schedulers()).subscribe(
                {
                    runCatching {
                        PerformanceEventTracker.mark("onRedirect")
                        if (it.data?.url.isNotNullOrBlank()) {
                            DeeplinkTracker.trackRedirectSuccess(
                                rawUrl = externalUrl.toString(),
                                finalUrl = it.data?.url,
                                resolver = "backend",
                                time = SystemClock.elapsedRealtime() - startTime
                            )
                            Timber.d("Deeplink redirect, from $externalUrl to ${it.data?.url}")
                            if (it.data?.url?.contains("utm.search") == true) {
                                callback.invoke(it.data?.url?.let(Uri::parse))
                            } else {
                                callback.invoke(Uri.decode(it.data?.url)?.let(Uri::parse))
                            }
                        } else {
                            // A response without a usable url is not treated as a failure; it
                            // keeps the original link and records no tracking event.
                            callback.invoke(externalUrl)
                        }
                    }.onFailure { throwable ->
                        onFailure(throwable, externalUrl, callback)
                    }
                },
                {
                    onFailure(it, externalUrl, callback)
                }
            )
        }.onFailure {
            onFailure(it, externalUrl, callback)
        }
    }

    private fun onFailure(throwable: Throwable, externalUrl: Uri, callback: (redirectUrl: Uri?) -> Unit) {
        logDeeplinkException(DeeplinkConvertorException(
            "Error occurs while converting links from Shop legacy Link:",
            throwable
        ))
        DeeplinkTracker.trackRedirectFailure(
            rawUrl = externalUrl.toString(),
            failedUrl = externalUrl.toString(),
            resolver = "backend",
            reason = throwable.toRedirectReason().orEmpty(),
            exception = throwable.message,
            time = SystemClock.elapsedRealtime() - startTime
        )
        callback.invoke(externalUrl)
    }
}
