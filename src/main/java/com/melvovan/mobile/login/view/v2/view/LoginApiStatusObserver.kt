/*
 * Collects the view model's login API status and turns each non-null result into a finish of the
 * activity through finishViaStatus. The LoginStatus is chosen from the pair of the result's
 * success flag and the view model's accountType, which is read when each status arrives rather
 * than when collection starts. Most account types also log an analytics event. The whole
 * collection runs inside one runCatching, so the first exception that is not a cancellation stops
 * collecting for good and is only reported.
 */
package com.melvovan.mobile.login.view.v2.view

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.login.auth.LoginAccountType
import com.melvovan.mobile.login.exception.NewLoginNonFatalForLaunchException
import com.melvovan.mobile.login.util.setWebLoginUserInfo
import com.melvovan.mobile.login.view.BaseNativeLoginLandingActivity
import com.melvovan.mobile.login.view.LoginStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull

// Observes loginApiStatusState and finishes the login with a success or failure status per accountType
internal suspend fun NewLoginActivity.observeLoginApiStatus() {
    // runCatching also catches CancellationException, which is why onFailure rethrows it. Without
    // that, cancelling the coroutine would be logged as a failure instead of stopping it.
    runCatching {
        // Null values, such as a state with nothing to report yet, are dropped before collect.
        // collect then suspends until the flow completes or the coroutine is cancelled.
        viewModel.loginApiStatusState
            .filterNotNull()
            .collect { loginApiStatus ->
                when (loginApiStatus.success) {
                    // success appears to be nullable, since the when has an else branch. A null
                    // flag falls to else and does nothing.
                    true -> {
                        // This runs before the account type is checked, so it fires on every
                        // success, even for an accountType that ends in the empty else branch and
                        // never finishes.
                        startNotificationServiceForNewUserAfterLoginSuccess()
                        // For example, a success with accountType GOOGLE clears web login info,
                        // finishes with GOOGLE_SUCCESS, then logs GOOGLE_SUCCESS.
                        when (viewModel.accountType) {
                            LoginAccountType.FACEBOOK -> {
                                // Social logins pass null, which clears any stored web login info.
                                // Only WebLogin and WebRegister store currentWebLoginInfo instead.
                                setWebLoginUserInfo(null)
                                finishViaStatus(LoginStatus.FACEBOOK_SUCCESS)
                                BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.FACEBOOK_SUCCESS)
                            }
                            LoginAccountType.GOOGLE -> {
                                setWebLoginUserInfo(null)
                                finishViaStatus(LoginStatus.GOOGLE_SUCCESS)
                                BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.GOOGLE_SUCCESS)
                            }
                            // Fingerprint success leaves web login info untouched and logs no
                            // analytics event.
                            LoginAccountType.FINGERPRINT -> {
                                finishViaStatus(LoginStatus.FINGERPRINT_SUCCESS)
                            }
                            LoginAccountType.KAKAO -> {
                                setWebLoginUserInfo(null)
                                finishViaStatus(LoginStatus.KAKAO_SUCCESS)
                                BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.KAKAO_SUCCESS)
                            }
                            LoginAccountType.LINE -> {
                                setWebLoginUserInfo(null)
                                finishViaStatus(LoginStatus.LINE_SUCCESS)
                                BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.LINE_SUCCESS)
                            }
                            LoginAccountType.LINE_TW -> {
                                setWebLoginUserInfo(null)
                                finishViaStatus(LoginStatus.LINE_TW_SUCCESS)
                                BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.LINE_TW_SUCCESS)
                            }
                            LoginAccountType.LINE_TH -> {
                                setWebLoginUserInfo(null)
                                finishViaStatus(LoginStatus.LINE_TH_SUCCESS)
                                BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.LINE_TH_SUCCESS)
                            }
                            // The web flows report through logNewRelicEvent, not logEvent, using
                            // email and signup event types.
                            LoginAccountType.WebLogin -> {
                                setWebLoginUserInfo(currentWebLoginInfo)
                                finishViaStatus(LoginStatus.WEB_LOGIN_SUCCESS)
                                BaseNativeLoginLandingActivity.logNewRelicEvent(AnalyticsEvent.EventType.E_LOGIN_EMAIL_SUCCESS)
                            }
                            LoginAccountType.WebRegister -> {
                                setWebLoginUserInfo(currentWebLoginInfo)
                                finishViaStatus(LoginStatus.WEB_REGISTER_SUCCESS)
                                BaseNativeLoginLandingActivity.logNewRelicEvent(AnalyticsEvent.EventType.E_SIGNUP_SUCCESS)
                            }
                            // DEFAULT finishes without touching web login info and without logging
                            // any event.
                            LoginAccountType.DEFAULT -> {
                                finishViaStatus(LoginStatus.DEFAULT_LOGIN_SUCCESS)
                            }

                            else -> { /* do nothing */
                            }
                        }
                    }

                    // No branch here touches web login info. Only the social account types pass
                    // errorDescription on to finishViaStatus.
                    false -> {
                        when (viewModel.accountType) {
                            LoginAccountType.FACEBOOK -> {
                                // The server's errorDescription goes along with the status, so the
                                // failure reason can reach whoever handles the finish.
                                finishViaStatus(LoginStatus.FACEBOOK_ERROR, loginApiStatus.errorDescription)
                                BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.FACEBOOK_FAILURE)
                            }
                            LoginAccountType.GOOGLE -> {
                                finishViaStatus(LoginStatus.GOOGLE_ERROR, loginApiStatus.errorDescription)
                                BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.GOOGLE_FAILURE)
                            }
                            LoginAccountType.FINGERPRINT -> {
                                // Fingerprint failure passes no description and logs no event.
                                finishViaStatus(LoginStatus.FINGERPRINT_ERROR)
                            }
                            LoginAccountType.KAKAO -> {
                                finishViaStatus(LoginStatus.KAKAO_ERROR, loginApiStatus.errorDescription)
                                BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.KAKAO_FAILURE)
                            }
                            LoginAccountType.LINE -> {
                                finishViaStatus(LoginStatus.LINE_ERROR, loginApiStatus.errorDescription)
                                BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.LINE_FAILURE)
                            }
                            LoginAccountType.LINE_TW -> {
                                finishViaStatus(LoginStatus.LINE_TW_ERROR, loginApiStatus.errorDescription)
                                BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.LINE_TW_FAILURE)
                            }
                            LoginAccountType.LINE_TH -> {
                                finishViaStatus(LoginStatus.LINE_TH_ERROR, loginApiStatus.errorDescription)
                                BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.LINE_TH_FAILURE)
                            }
                            LoginAccountType.WebLogin -> {
                                // Web login failure drops errorDescription and finishes with the
                                // status alone.
                                finishViaStatus(LoginStatus.WEB_LOGIN_ERROR)
                                BaseNativeLoginLandingActivity.logNewRelicEvent(AnalyticsEvent.EventType.E_LOGIN_EMAIL_FAILURE)
                            }
                            LoginAccountType.WebRegister -> {
                                finishViaStatus(LoginStatus.WEB_REGISTER_ERROR)
                                BaseNativeLoginLandingActivity.logNewRelicEvent(AnalyticsEvent.EventType.E_SIGNUP_FAILURE)
                            }
                            LoginAccountType.DEFAULT -> {
                                finishViaStatus(LoginStatus.DEFAULT_LOGIN_ERROR)
                            }

                            else -> { /* do nothing */
                            }
                        }
                    }

                    else -> Unit
                }
            }
    }.onFailure { e ->
        if (e is CancellationException) throw e
        // The "N#loginApiStatusState" tag tells this report apart from the other observers, which
        // wrap their errors in the same exception type.
        AnalyticsUtil.getInstance().logNewRelicException(NewLoginNonFatalForLaunchException("N#loginApiStatusState", e))
    }
}
