/*
 * Answers whether checkout has a usable token: either a login access token with more than 15
 * minutes left, or any non-blank anonymous token. Each check catches its own exceptions and
 * reports false.
 */
package com.melvovan.mobile.prepay.util

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.Utils
import timber.log.Timber

/**
 * Checkout 用のCommonUtil
 */
object CommonUtil {

    /**
     * The login token is checked first; the anonymous token is looked at only when that check
     * fails.
     */
    fun isTokenValid(): Boolean =
        try {
            (isLoginTokenValid() || isAnonymousTokenExist())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isTokenValid", e, "Checkout")
            false
        }

    /**
     * Returns **true** if token validity is more than 15 minutes.
     * Otherwise **false**
     *
     */
    fun isLoginTokenValid(): Boolean {
        try {
            // A null access token skips the block and returns false.
            MelvoVanAccountManager.getAccessToken()?.run {
                val accessTokenExpirationTimeSeconds = Utils.decodedExpiration(MelvoVanAccountManager.getAccessToken())
                Timber.d("AccessToken ExpirationTimeSeconds: $accessTokenExpirationTimeSeconds")
                Timber.d("AccessToken CurrentTime:${System.currentTimeMillis()}")
                // The expiry is treated as seconds and scaled to milliseconds. The difference from
                // now, divided by 60000, gives the minutes left: a token expiring 20 minutes ahead
                // gives 20 and passes, while one expiring in 10 minutes fails.
                val triggerExpirationRefreshTime = (accessTokenExpirationTimeSeconds * 1000 - System.currentTimeMillis()) / (1000 * 60)
                Timber.d("AccessToken TriggerExpirationRefreshTime:$triggerExpirationRefreshTime")
                return triggerExpirationRefreshTime > 15
            }
            return false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isLoginTokenValid", e, "Checkout")
            return false
        }
    }

    /**
     * Return true if anonymous token exist
     */
    fun isAnonymousTokenExist(): Boolean =
        try {
            // An empty or whitespace-only anonymous token counts as absent.
            MelvoVanAccountManager.getAnonymousToken().isNotNullOrBlank()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isAnonymousTokenExist", e, "Checkout")
            false
        }

}
