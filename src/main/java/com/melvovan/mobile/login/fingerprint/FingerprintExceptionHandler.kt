/*
 * Filters exceptions exactly like FingerprintBiometricExceptionHandler, with an identical message
 * list; the only difference is that unfiltered exceptions reach analytics wrapped in
 * FingerprintException. NonBusinessUtils sees each exception first, even when its message is
 * listed.
 */
package com.melvovan.mobile.login.fingerprint

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

internal object FingerprintExceptionHandler {

    /**
     * Texts are matched as substrings, so only exceptions with other or null messages are logged
     * to analytics.
     */
    private val messageList: List<String> = listOf(
        "null cannot be cast to non-null type javax.crypto.SecretKey",
        "Only Android KeyStore secret keys supported: null",
        "At least one biometric must be enrolled to create keys requiring user authentication for every use",
        "At least one fingerprint/iris/intelligentScan must be enrolled to create keys requiring user authentication for every use",
        "Keystore operation failed",
        "Failed to obtain information about key",
        "Key permanently invalidated"
    )

    fun handleException(exception: Exception) {
        try {
            NonBusinessUtils.handleException(exception)

            for (message in messageList) {
                if (exception.message?.contains(message) == true) {
                    return
                }
            }
            AnalyticsUtil.getInstance().logException(FingerprintException(exception))
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("handleException", exception, "Login")
        }
    }
}
