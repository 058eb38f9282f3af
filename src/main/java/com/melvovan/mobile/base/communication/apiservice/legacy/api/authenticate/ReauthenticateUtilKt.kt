package com.melvovan.mobile.base.communication.apiservice.legacy.api.authenticate

import android.app.Application
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Timer
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.RefreshTokenType
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.context.GlobalContext
import timber.log.Timber
import kotlin.coroutines.resume

/**
 * Singleton, so the mutex, the timer and the cache fields below are shared by every caller in the
 * process.
 */
object ReauthenticateUtilKt {

    /**
     * Resolved from Koin when the object is first touched, so Koin must be started before any
     * reauthentication call.
     */
    private val loginService: LoginService = GlobalContext.get().get()
    private val refreshMutex = Mutex()
    private const val TAG = "ReauthenticateUtilKt"
    /**
     * setTimer() is called when a refresh starts, and isTimerUp() decides whether a caller waits
     * on a running refresh or starts its own.
     */
    private val timer = Timer(10000) 
    // Cache-related variables
    @Volatile
    private var lastRefreshToken: String? = null
    
    /**
     * Stays 0 until the first successful refresh, so isTokenFresh can only pass after
     * updateLastRefreshInfo has run.
     */
    @Volatile
    private var lastRefreshSuccessTime: Long = 0

    @Volatile
    private var isRefreshing: Boolean = false 

    /**
     * Reauthenticate for a new access token
     * 
     * @return The current access token after the refresh, or the existing one if reauthentication failed
     */
    suspend fun tryToReauthenticateForNewAccessToken(): String? {
        try {
            // Check token freshness first, before acquiring the mutex
            val currentToken = MelvoVanAccountManager.getAuthorizationHeader()
            // Fast path without the mutex, so requests that arrive just after a refresh reuse its
            // token instead of queuing on the lock.
            if (isTokenFresh(currentToken)) {
                Timber.tag(TAG).i("Token is fresh, skip refresh. Current token: ${currentToken?.take(20)}...")
                AuthenticateEventUtil.logAuthenticateEvent(
                    eventType = "reauthenticate_check",
                    refreshResult = "token_fresh",
                    finalTokenExists = !currentToken.isNullOrEmpty(),
                    cacheTokenEnabled = TokenAuthenticatorUtil.isCacheTokenEnabled()
                )
                // The cached token is returned unchanged and no refresh is started.
                return currentToken
            }
            // Critical section: only one caller can enter this at a time
            refreshMutex.withLock {
                // Double-check after acquiring the mutex
                val latestToken = MelvoVanAccountManager.getAuthorizationHeader()
                // Checked again under the lock because another caller may have finished a refresh
                // while this one was waiting on the mutex.
                if (isTokenFresh(latestToken)) {
                    Timber.tag(TAG).i("Token was refreshed by another request, reuse it")
                    AuthenticateEventUtil.logAuthenticateEvent(
                        eventType = "reauthenticate_check",
                        refreshResult = "token_reused",
                        finalTokenExists = !latestToken.isNullOrEmpty()
                    )
                    return latestToken
                }

                // Wait if a refresh is already running and the timer is still running
                if (isRefreshing && !timer.isTimerUp()) {
                    AuthenticateEventUtil.logAuthenticateEvent(
                        eventType = "reauthenticate_refresh",
                        isRefreshing = isRefreshing,
                        refreshResult = "wait_refresh"
                    )
                    waitForRefreshCompletion()
                } else {
                    AuthenticateEventUtil.logAuthenticateEvent(
                        eventType = "reauthenticate_refresh",
                        isRefreshing = isRefreshing,
                        refreshResult = "start_refresh",
                        extraInfo = "timer_up=${timer.isTimerUp()}"
                    )
                    // Reached when no refresh is flagged, or when the timer has run out even
                    // though isRefreshing is still true.
                    performRefresh()
                }
            }

            // Return the final token after the operation
            val finalToken = MelvoVanAccountManager.getAuthorizationHeader()
            AuthenticateEventUtil.logAuthenticateEvent(
                eventType = "reauthenticate_complete",
                finalTokenExists = !finalToken.isNullOrEmpty(),
                refreshResult = "completed"
            )
            return finalToken
            
        } catch (e: Throwable) {
            Timber.tag(TAG).e(e, "Error during token reauthentication")
            // Log error details for monitoring
            AnalyticsUtil.getInstance().logNewRelicException(AuthenticateNonfatalException(e))
            
            // Return the current token as fallback
            val fallbackToken = MelvoVanAccountManager.getAuthorizationHeader()
            Timber.tag(TAG).w("Returning fallback token due to exception: ${fallbackToken?.take(20)}...")
            return fallbackToken
        }
    }
    
    /**
     * Check if the current token is still fresh and can be reused without refresh
     * 
     * @param currentToken The current token used in the request
     * @return true if token is fresh and can be reused, false if refresh is needed
     */
    private fun isTokenFresh(currentToken: String?): Boolean {
        try {
            // If cache is disabled, always consider token as not fresh
            if (!TokenAuthenticatorUtil.isCacheTokenEnabled()) {
                // With caching off every call is treated as stale, so each 401 leads to a refresh
                // attempt.
                return false
            }
            
            if (currentToken.isNullOrEmpty()) {
                return false
            }
            
            val currentTime = System.currentTimeMillis()
            
            // Define "fresh" as within 5 seconds of last successful refresh
            val refreshTokenValidityMs = 5000L
            
            // Check if current time is within the validity window
            val withinTimeWindow = (currentTime - lastRefreshSuccessTime) < refreshTokenValidityMs
            
            // Check if provided token matches the last refreshed token
            val matchesLastToken = currentToken == lastRefreshToken
            
            // Token is fresh if both conditions are met
            val isFresh = withinTimeWindow && matchesLastToken
            return isFresh

        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "isTokenFresh",
                e,
                "com.melvovan.mobile.base.communication.apiservice.legacy.api.authenticate"
            )
            // On any error the token is reported as stale, which leads to a refresh instead of
            // reusing an unchecked token.
            return false
        }
    }
    
    /**
     * Perform refresh operation with state management
     */
    private suspend fun performRefresh() {
        // Set before the try so the finally block always clears it, even when the refresh throws.
        isRefreshing = true
        try {
            // Restarted on every refresh attempt, so the timer measures the age of the latest
            // attempt.
            timer.setTimer()
            Timber.tag(TAG).i("synchronized, authenticate, start refreshToken call")

            // Suspends until LoginService reports the result through its callback.
            val refreshSuccess = refreshToken(RefreshTokenType.API_401)

            if (refreshSuccess) {
                Timber.tag(TAG).i("synchronized, onLoginCallback, 401 refresh success")
                // 上報 reauthenticate token refresh 成功事件
                AuthenticateEventUtil.logAuthenticateEvent(
                    eventType = "reauthenticate_token_refresh",
                    refreshResult = "refresh_success",
                    extraInfo = "refresh_type=API_401"
                )
                // Update cache information after successful refresh
                updateLastRefreshInfo()
            } else {
                // 上報 reauthenticate token refresh 失敗事件
                AuthenticateEventUtil.logAuthenticateEvent(
                    eventType = "reauthenticate_token_refresh",
                    refreshResult = "refresh_failed",
                    extraInfo = "refresh_type=API_401"
                )
            }

            // Runs after both success and failure, so listeners are notified even when the refresh
            // did not produce a new token.
            refreshApplicationSafely()
        } catch (e: Throwable) {
            Timber.tag(TAG).e(e, "Error during performRefresh")
            // Log error details for monitoring
            AnalyticsUtil.getInstance().logNewRelicException(AuthenticateNonfatalException(e))
            // 上報 reauthenticate token refresh 異常事件
            AuthenticateEventUtil.logAuthenticateEvent(
                eventType = "reauthenticate_token_refresh",
                refreshResult = "refresh_exception",
                errorInfo = e.message ?: "unknown"
            )
        } finally {
            isRefreshing = false
        }
    }
    
    /**
     * Safely refresh application to notify other components of authentication status change
     */
    private fun refreshApplicationSafely() {
        try {
            // runCatching already catches Throwable, so the outer catch only handles errors thrown
            // by the onFailure logging itself.
            runCatching {
                // Notify application that authentication status has changed
                val application = GlobalContext.get().get<Application>() as? MelvoVanApplication
                application?.refresh()
            }.onFailure { e ->
                Timber.tag(TAG).e(e, "Error during refreshApplicationSafely")
                // Log error details for monitoring
                AnalyticsUtil.getInstance().logNewRelicException(AuthenticateNonfatalException(e))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "refreshApplicationSafely",
                e,
                "com.melvovan.mobile.base.communication.apiservice.legacy.api.authenticate"
            )
            // Don't rethrow - this is a non-critical operation
        }
    }
    
    /**
     * Update last refresh token and timestamp after successful refresh
     */
    private fun updateLastRefreshInfo() {
        try {
            // The header is read after the refresh has stored it, so it is the same value later
            // callers compare in isTokenFresh.
            lastRefreshToken = MelvoVanAccountManager.getAuthorizationHeader()
            // Set after the token, so a concurrent freshness check never sees a new time paired
            // with the old token.
            lastRefreshSuccessTime = System.currentTimeMillis()
            Timber.tag(TAG).i("Token refreshed successfully. New token: ${lastRefreshToken?.take(20)}...")
        } catch (e: Exception) {
           HandleExceptionUtils.handleException(
               "updateLastRefreshInfo",
               e,
               "com.melvovan.mobile.base.communication.apiservice.legacy.api.authenticate"
           )
        }
    }
    
    /**
     * Poll checking if refresh is completed by another request
     * 
     * Checks every 100ms if refresh is still in progress by another request.
     */
    private suspend fun waitForRefreshCompletion() {
        Timber.tag(TAG).i("synchronized, authenticate, start wait")

        try {
            // Poll every 100ms to check if refresh is completed
            while (isRefreshing) {
                delay(100) // Wait 100ms before next check
            }
            Timber.tag(TAG).i("synchronized, authenticate, refresh completed by another request")
        } catch (e: Throwable) {
            Timber.tag(TAG).e(e, "Error during waitForRefreshCompletion")
            // Log error details for monitoring
            AnalyticsUtil.getInstance().logNewRelicException(AuthenticateNonfatalException(e))
        }
        Timber.tag(TAG).i("synchronized, authenticate, end wait")
    }
    
    /**
     * Convert Java callback to Kotlin suspend function
     */
    private suspend fun refreshToken(refreshTokenType: RefreshTokenType): Boolean {
        // The callback must be invoked exactly once, because a second resume on the same
        // continuation throws IllegalStateException.
        return suspendCancellableCoroutine { continuation ->
            loginService.refreshToken(null, object : LoginCallback {
                override fun onLoginCallback(isSuccess: Boolean) {
                    continuation.resume(isSuccess)
                }
            }, refreshTokenType)
        }
    }


}
