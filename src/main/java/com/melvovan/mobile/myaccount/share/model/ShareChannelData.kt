/*
 * Extension helpers for share content and channel checks. getShareInfo builds the text that the
 * share implementations send by joining the URL-decoded message and the url. isApkInstalled checks
 * whether a channel's package is on the device.
 */
package com.melvovan.mobile.myaccount.share.model

import android.app.Activity
import android.content.pm.PackageManager
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.exception.AllInOneShareException
import com.melvovan.mobile.service.myaccount.ShareContent
import java.net.URLDecoder
import timber.log.Timber

/**
 * Get Share Info
 *
 * @return decoded message followed by the share url
 */
public fun ShareContent.getShareInfo(): String? =
    try {
        // For message "50%25+off" the decoded part is "50% off", followed by one space and url. A
        // null decoded part is concatenated as "null".
        getDecodeMessage() + " " + url
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getShareInfo", e, "MyAccount")
        null
    }

/**
 * Get Decode Message
 *
 * @return Decoded Message
 */
public fun ShareContent.getDecodeMessage(): String? =
    try {
        try {
            // Decoding turns + into a space. A malformed % escape throws, and the raw message is
            // used instead, or "" when the message is null.
            URLDecoder.decode(message, "UTF-8")
        } catch (e: Throwable) {
            e?.let {
                AnalyticsUtil.getInstance().logNewRelicException(AllInOneShareException(it))
            }
            message ?: ""
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getDecodeMessage", e, "MyAccount")
        null
    }

/**
 * Check whether is app installed
 *
 * @param packageName app name
 * @return check result
 */
public inline fun isApkInstalled(activity: Activity, packageName: String): Boolean {
    return try {

        // Blank package names, the default for channels such as MESSAGES and EMAIL, count as
        // installed.
        if (packageName.isBlank()) {
            true
        } else {
            try {
                // Throws when the package is absent; the catch maps that to null, so the
                // comparison yields false.
                activity.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            } catch (e: Throwable) {

                e?.let {
                    Timber.i(it)
                    AnalyticsUtil.getInstance().logNewRelicException(AllInOneShareException(it))
                }
                null
            } != null
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isApkInstalled", e, "MyAccount")
        false
    }
}
