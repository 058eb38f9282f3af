/*
 * Decides what to do after an HTTP response that calls for authentication: it either returns a
 * copy of the failed request with a fresh Authorization header, or null so that no retry is made.
 * Feature flags and a list of exempt paths come from a remote config map. Guarded accessors read
 * that map and fall back to false, an empty list or null when reading it throws. authenticate
 * counts earlier attempts, runs a blocking token refresh and falls back to the stored header if
 * the refresh fails. With no header left, it may clear credentials and send the user home. Most
 * stages are logged as events, and exceptions are reported rather than thrown.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.authenticate

import android.app.Application
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.getRefactorTokenAuthenticatorConfig
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.service.LoginService
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.Response
import org.koin.core.context.GlobalContext

object TokenAuthenticatorUtil {

    /**
     * Only a value that strictly parses as "true" takes effect; "TRUE" or "yes" parse to null and
     * count as false, so the logout check still runs.
     */
    const val IGNORE_401_LOGOUT_QUERY_PARAM = "ignore401Logout"

    /**
     * The count includes the current response. The first 401 counts 1 and is retried, the second
     * counts 2 and is retried, the third counts 3 and stops, so at most three attempts are sent.
     */
    private const val MAX_RETRY_COUNT = 3

    @JvmStatic
    fun isRefactorTokenAuthenticatorEnabled(): Boolean {
        // A missing key or a non-Boolean value gives false through the safe cast, and an exception
        // while reading the config is reported and also gives false.
        return try {
            (getRefactorTokenAuthenticatorConfig()["enabled"] as? Boolean) ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "isRefactorTokenAuthenticatorEnabled",
                e,
                "com.melvovan.mobile.base.communication.apiservice.legacy.api.authenticate"
            )
            false
        }
    }

    /**
     * Returns an empty list when the key is absent, but null when reading throws; authenticate
     * applies orEmpty, so both cases leave no path exempt.
     */
    fun getIgnore401LogoutPath(): List<String>? {
        return try {
            @Suppress("UNCHECKED_CAST")
            (getRefactorTokenAuthenticatorConfig()["ignore401LogoutPath"] as? List<String>) ?: emptyList()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getIgnore401LogoutPath",
                e,
                "com.melvovan.mobile.base.communication.apiservice.legacy.api.authenticate"
            )
            null
        }
    }

    /**
     * Follows the same rules as the enabled flag: absent, non-Boolean or failing config all yield
     * false.
     */
    fun isCacheTokenEnabled(): Boolean {
        return try {
            (getRefactorTokenAuthenticatorConfig()["cacheTokenEnabled"] as? Boolean) ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "isCacheTokenEnabled",
                e,
                "com.melvovan.mobile.base.communication.apiservice.legacy.api.authenticate"
            )
            false
        }
    }

    @JvmStatic
    fun authenticate(response: Response): Request? {
        return try {
            // A failure to read the URL is reported but does not stop the flow; url becomes null
            // and responseUrl becomes "" for every later event.
            val responseUrlResult = runCatching { response.request.url }
            responseUrlResult.exceptionOrNull()?.let { exception ->
                AnalyticsUtil.getInstance().logNewRelicException(AuthenticateNonfatalException(exception))
            }
            val url = responseUrlResult.getOrNull()
            val responseUrl = url?.toString().orEmpty()

            AuthenticateEventUtil.logAuthenticateEvent(
                stage = "authenticate_start",
                url = responseUrl,
                result = "started"
            )

            val application = GlobalContext.get()
                .scopeRegistry
                .rootScope
                .get<Application>(Application::class, null, null) as? MelvoVanApplication

            // Under unit tests the method stops here, before the retry check, the refresh or any
            // logout.
            if (application?.isUnitTest == true) return null
            if (responseCount(response) >= MAX_RETRY_COUNT) {
                AuthenticateEventUtil.logAuthenticateEvent(
                    stage = "authenticate_check",
                    url = responseUrl,
                    result = "max_retry_reached",
                    retryCount = MAX_RETRY_COUNT
                )
                return null
            }

            val loginService = GlobalContext.get().scopeRegistry.rootScope.get<LoginService>(LoginService::class, null, null)
            // runBlocking holds the calling network thread until the refresh coroutine finishes. A
            // thrown error is captured in the Result instead of escaping.
            val refreshedTokenResult = runCatching {
                runBlocking {
                    ReauthenticateUtilKt.tryToReauthenticateForNewAccessToken()
                }
            }
            var newAuthHeader = refreshedTokenResult.getOrNull()
            val refreshError = refreshedTokenResult.exceptionOrNull()
            refreshError?.let { exception ->
                AnalyticsUtil.getInstance().logNewRelicException(AuthenticateNonfatalException(exception))
                AuthenticateEventUtil.logAuthenticateEvent(
                    stage = "authenticate_refresh",
                    url = responseUrl,
                    result = "refresh_exception",
                    errorMessage = exception.message ?: "unknown"
                )
            }
            // The stored header is used only when the refresh threw. A refresh that succeeds but
            // returns null or empty goes straight to the no-token branch.
            if (refreshedTokenResult.isFailure) {
                newAuthHeader = MelvoVanAccountManager.getAuthorizationHeader()
                AuthenticateEventUtil.logAuthenticateEvent(
                    stage = "authenticate_refresh",
                    url = responseUrl,
                    result = "fallback_token",
                    hasToken = newAuthHeader.isNullOrEmpty().not()
                )
            }

            // Without a token this branch always returns null, whether or not the logout runs.
            // Errors inside it are reported and swallowed.
            if (newAuthHeader.isNullOrEmpty()) {
                try {
                    val ignore401Logout = url
                        ?.queryParameter(IGNORE_401_LOGOUT_QUERY_PARAM)
                        ?.toBooleanStrictOrNull() ?: false

                    val application = GlobalContext.get().scopeRegistry.rootScope.get<Application>(Application::class, null, null) as? MelvoVanApplication
                    // Logout needs all three conditions: the app is in the foreground, the flag is
                    // not true, and the lowercased URL path contains none of the configured
                    // entries. For example, /api/Profile is exempt for the entry "profile" but not
                    // for "Profile", because only the path is lowercased. A backgrounded app never
                    // logs out.
                    val isAppInForeground = application?.foregroundBackgroundListener?.isAppInForeground() == true

                    // Paths configured remotely are exempt from the forced logout
                    val shouldLogout = isAppInForeground &&
                            !ignore401Logout &&
                            getIgnore401LogoutPath().orEmpty().none { path ->
                                url?.toUri()?.path?.lowercase(Locale.ROOT)?.contains(path) == true
                            }

                    if (shouldLogout) {
                        AuthenticateEventUtil.logAuthenticateEvent(
                            stage = "authenticate_logout",
                            url = responseUrl,
                            result = "logout_executed",
                            hasToken = false,
                            isForeground = isAppInForeground,
                            ignore401Logout = ignore401Logout
                        )
                        // Credentials are removed first, then the home screen is started with no
                        // back stack, then a nonfatal is recorded so each forced logout shows up
                        // in error reporting.
                        loginService.removeLoginCredentials()
                        NavigationUtil.startHomeActivityWithNoHistory(
                            GlobalContext.get()
                                .scopeRegistry
                                .rootScope
                                .get<android.app.Application>(android.app.Application::class, null, null)
                        )
                        AnalyticsUtil.getInstance().logNewRelicException(
                            AuthenticateNonfatalException(Throwable("logout_executed"))
                        )
                    } else {
                        AuthenticateEventUtil.logAuthenticateEvent(
                            stage = "authenticate_logout",
                            url = responseUrl,
                            result = "logout_skipped",
                            hasToken = false,
                            isForeground = isAppInForeground,
                            ignore401Logout = ignore401Logout
                        )
                    }
                } catch (e: Throwable) {
                    AnalyticsUtil.getInstance().logNewRelicException(AuthenticateNonfatalException(e))
                }
                return null
            }

            AuthenticateEventUtil.logAuthenticateEvent(
                stage = "authenticate_complete",
                url = responseUrl,
                result = "success",
                hasToken = true
            )
            // header() replaces any existing Authorization value on the copied request rather than
            // adding a second one.
            response
                .request
                .newBuilder()
                .header("Authorization", newAuthHeader)
                .build()
        } catch (e: Throwable) {
            // Any unexpected error ends up as null, so no retried request is produced.
            AnalyticsUtil.getInstance().logNewRelicException(AuthenticateNonfatalException(e))
            null
        }
    }

    private fun responseCount(response: Response): Int {
        // Walks the priorResponse chain starting with the response itself, so a first response
        // counts 1 and one that followed a single retry counts 2.
        return generateSequence(response) { it.priorResponse }.count()
    }

}
