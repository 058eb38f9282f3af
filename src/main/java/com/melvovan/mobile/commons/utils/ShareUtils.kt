/*
 * Appends share tracking parameters to a URL.
 */
package com.melvovan.mobile.commons.utils

import android.net.Uri
import android.text.TextUtils

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.rewards.RewardsCodeRequest

import timber.log.Timber

const val KEY_UTM_MEDIUM = "utm_medium"

/**
 * Appends utm_medium=appshare, preceded by rcode=<code> only for a logged-in user with a non-empty
 * code and toUseRewardsCode true. If parsing or adding fails, the URL is returned unchanged.
 */
fun makeShareUrl(url: String, code: String?, toUseRewardsCode: Boolean): String? {
    try {
        Timber.i("Deeplink, PAL response: $url")
        try {
            val uri = Uri.parse(url)
            var shareURL = url
            shareURL += if (uri?.queryParameterNames?.isEmpty() == true) '?' else '&'
            shareURL += when {
                MelvoVanAccountManager.isLoggedIn()
                        && !TextUtils.isEmpty(code)
                        && toUseRewardsCode ->
                            "rcode=$code&$KEY_UTM_MEDIUM=appshare"
                else ->
                    "$KEY_UTM_MEDIUM=appshare"
            }
            Timber.i("Deeplink, make share url result: $url")
            return shareURL
        } catch (t: Throwable) {
            Timber.e(t)
            AnalyticsUtil.getInstance().logNewRelicException(t)
        }
        return url
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("makeShareUrl", e, "Commons")
        return null
    }
}

/**
 * Unpacks the request's URL, code and flag into the three-argument overload.
 */
fun makeShareUrl(request: RewardsCodeRequest): String? {
    return try {
        makeShareUrl(
            request.url,
            request.rewardsCode,
            request.toUseRewardsCode
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("makeShareUrl", e, "Commons")
        null
    }
}
