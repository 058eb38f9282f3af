package com.melvovan.mobile.product.newonboarding

import android.content.Intent
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.network.externalapi.NewPalApi
import com.melvovan.mobile.product.network.response.WelcomePopupResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Utility class for fetching and managing welcome popup messages for onboarding.
 */
object OnboardingWelcomePopupHelper {
    const val REQUEST_TIMEOUT_IN_MS = 1000L

    /**
     * Volatile so a value written by the IO-thread fetch is seen by callers reading the cache on
     * other threads.
     */
    @Volatile
    private var cachedResponse: WelcomePopupResponse? = null

    /**
     * Get cached welcome message if available.
     * @return Cached WelcomePopupResponse or null if not available
     */
    @JvmStatic
    fun getCachedWelcomeMsg(): WelcomePopupResponse? {
        return try {
            cachedResponse
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCachedWelcomeMsg", e, "Product")
            null
        }
    }

    /**
     * Clear cached welcome message.
     */
    @JvmStatic
    fun clearCache() {
        try {
            cachedResponse = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clearCache", e, "Product")
        }
    }

    /**
     * Fetch welcome message from the API using coroutines and Koin and cache it.
     * @return Result containing WelcomePopupResponse (null if unavailable), or a failure
     */
    suspend fun fetchWelcomeMessage(): Result<WelcomePopupResponse?> {
        // The API call runs on the IO dispatcher, so callers may invoke this from the main thread.
        return withContext(Dispatchers.IO) {
            try {
                val response: WelcomePopupResponse? =
                    ProductKoinContext.get().scopeRegistry.rootScope.getOrNull<NewPalApi>(
                        NewPalApi::class
                    )?.getWelcomePopup()?.data

                // The cache is overwritten even when the result is null, so a fetch that yields no
                // data clears any earlier cached message.
                cachedResponse = response
                Result.success(response)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Check if we should show welcome message for non-deeplink scenarios
     */
    @JvmStatic
    fun shouldShowWelcomeNonDeeplink(intent: Intent?): Boolean {
        if (intent == null) return false
        return try {
            // Requested by the new-customer popup flag and no deferred deeplink pending
            runCatching {
                // Shows only when the new-customer flag is set and no deferred deeplink string is
                // present; a missing or empty deeplink both count as absent.
                intent.getBooleanExtra("show_onboarding_new_customer_popup", false) &&
                        intent.getStringExtra("deeplink_deferred").isNullOrEmpty()
            }.getOrNull() ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shouldShowWelcomeNonDeeplink", e, "Product")
            false
        }
    }
}
