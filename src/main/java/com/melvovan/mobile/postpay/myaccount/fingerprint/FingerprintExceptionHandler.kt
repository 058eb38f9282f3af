/*
 * Reports fingerprint failures: every exception goes to NonBusinessUtils, and analytics only
 * receives those whose message contains none of the known substrings, wrapped in
 * FingerprintException.
 */
package com.melvovan.mobile.postpay.myaccount.fingerprint

import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.Utils

object FingerprintExceptionHandler {

    /**
     * Each entry is matched as a substring of the message, and an exception with a null message
     * never matches, so it is always logged.
     */
    val messageList: List<String> = listOf(
        "null cannot be cast to non-null type javax.crypto.SecretKey",
        "Only Android KeyStore secret keys supported: null",
        "At least one biometric must be enrolled to create keys requiring user authentication for every use",
        "At least one fingerprint/iris/intelligentScan must be enrolled to create keys requiring user authentication for every use",
        "Keystore operation failed",
        "Failed to obtain information about key",
        "Key permanently invalidated"
    )

    fun handleException(exception: Exception) {

        // Runs for every exception, before the filter.
        NonBusinessUtils.handleException(exception)

        // Known, expected failures are not reported to analytics.
        if (messageList.any { exception.message?.contains(it) ?: false }) {
            return
        }

        // Wrapping keeps the original as cause while logging under FingerprintException.
        val fingerprintException = FingerprintException(exception)
        AnalyticsUtil.getInstance().logException(fingerprintException)
    }

}
