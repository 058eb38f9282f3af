/*
 * Hosts the guest sign-in flow as a two-page pager that only code can move: a landing page and a
 * web login page. Continue starts guest login and slides to the web page. Back from the web page
 * slides home, and back from home cancels the login and closes the activity. A subscription to the
 * guest auth request pushes its data into a shared state flow that the web page reads. Both
 * sign-in buttons hand off to native secure login through gotoNativeLogin.
 */
package com.melvovan.mobile.login.view.guest.view

import android.net.Uri

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.login.R
import com.melvovan.mobile.login.exception.NewLoginNonFatalForLaunchException
import com.melvovan.mobile.login.util.LoginUtil
import com.melvovan.mobile.login.view.BaseNativeLoginLandingActivity
import com.melvovan.mobile.login.view.guest.GuestLoginActivity
import com.melvovan.mobile.login.view.guest.GuestLoginPageType
import com.melvovan.mobile.login.view.v2.model.WebPageInfo
import com.melvovan.mobile.login.view.v2.viewmodel.NewLoginViewModel
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import org.koin.core.context.GlobalContext

@Composable
fun GuestBaseViewPager(activity: GuestLoginActivity, model: NewLoginViewModel) {
    // Page count follows the number of GuestLoginPageType values, and each page is matched to its
    // type through its type value.
    val pagerState = rememberPagerState(initialPage = 0) { GuestLoginPageType.values().size }
    val scope = rememberCoroutineScope()
    // Created once per composition and shared by the subscription, the back handler and
    // GuestWebLoginPage.
    val webPageInfo = remember { MutableStateFlow(WebPageInfo()) }
    var registrationProvider: Disposable? = null
    // One-shot subscription: disposes itself after the first auth request
    registrationProvider = remember {
        // Each emitted pair fills the last two WebPageInfo fields, with the first two flags set to
        // true and false.
        LoginUtil.guestAuthRequestObservable.subscribe { res ->
            webPageInfo.tryEmit(
                WebPageInfo(
                    true,
                    false,
                    res.first,
                    res.second
                )
            )
            registrationProvider?.dispose()
        }
    }
    // Keyed on the activity, so a different activity removes the old observer and adds a new one.
    DisposableEffect(activity) {
        val observer = LifecycleEventObserver { _, lifecycleEvent ->
            if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
                // Ends the auth subscription when the activity is destroyed, in case no request
                // ever arrived.
                registrationProvider?.dispose()
            }
        }
        activity.lifecycle.addObserver(observer)
        onDispose {
            try {
                activity.lifecycle.removeObserver(observer)
            } catch (e: Exception) {
                // A failure to remove the observer is reported rather than rethrown, so leaving
                // composition cannot crash.
                HandleExceptionUtils.handleException("dispose", e, "Login")
            }
        }
    }
    val onBack: () -> Unit = remember(pagerState, scope, webPageInfo, activity) {
        {
            // Page 1 is the web page: back returns to the landing page instead of leaving.
            if (pagerState.currentPage == 1) {
                scope.launch {
                    try {
                        // Resets the first two WebPageInfo flags to false and true, keeping the
                        // rest, before animating; tryEmit on a state flow never fails.
                        webPageInfo.tryEmit(webPageInfo.value.copy(false, true))
                        pagerState.animateScrollToPage(0)
                    } catch (e: Throwable) {
                        AnalyticsUtil.getInstance()
                            .logNewRelicException(NewLoginNonFatalForLaunchException("G#webPageInfoStateFlow", e))
                    }
                }
            } else {
                // The activity is finished before the cancel callback and returnToCallback(false)
                // run.
                activity.finish()
                BaseNativeLoginLandingActivity.requestAuthorizationCallback?.onCancelCallback()
                LoginUtil.returnToCallback(false)
            }
        }
    }
    BackHandler(onBack = onBack)
    // beyondViewportPageCount = 1 keeps the neighbouring page composed. The web page therefore
    // already exists while the landing page shows, and swiping is off so that only these handlers
    // change pages.
    HorizontalPager(state = pagerState, beyondViewportPageCount = 1, userScrollEnabled = false) { page ->
        if (page == GuestLoginPageType.NativeLandingPage.type) {
            val onSignInClick = remember(activity) {
                {
                    GuestLoginActivity.logNewRelicEvent(AnalyticsEvent.EventType.E_GUEST_LOGIN_SIGN_IN, "native")
                    gotoNativeLogin(activity)
                }
            }
            val onContinueClick: () -> Unit = remember(model, scope, pagerState) {
                {
                    GuestLoginActivity.logNewRelicEvent(AnalyticsEvent.EventType.E_GUEST_LOGIN_START)
                    // Guest login starts before the scroll animation, so it runs even if the
                    // animation throws.
                    model.executeGuestLogin()
                    scope.launch {
                        try {
                            pagerState.animateScrollToPage(1)
                        } catch (e: Throwable) {
                            AnalyticsUtil.getInstance()
                                .logNewRelicException(NewLoginNonFatalForLaunchException("G#onContinueClick", e))
                        }
                    }
                }
            }
            val onCloseClick = remember(activity) {
                {
                    // Routes to a fixed storefront URI, then closes the guest screen.
                    LinkRouter().route(Uri.parse("https://www.storefront.example"), activity)
                    activity.finish()
                }
            }

            GuestLandingPage(onSignInClick, onContinueClick, onCloseClick)
        } else if (page == GuestLoginPageType.WebLoginPage.type) {
            val onSignInClick = remember(activity) {
                {
                    GuestLoginActivity.logNewRelicEvent(AnalyticsEvent.EventType.E_GUEST_LOGIN_SIGN_IN, "web")
                    gotoNativeLogin(activity)
                }
            }
            GuestWebLoginPage(model, webPageInfo, onSignInClick)
        }
    }
}

/**
 * Sets the static guest flag before launching secure login, so later code can tell where the login
 * came from.
 */
fun gotoNativeLogin(activity: GuestLoginActivity) {
    try {
        GuestLoginActivity.isFromGuestLogin = true
        LoginUtil.launchSecureAction(activity, object : LoginCallback {
            override fun onLoginCallback(isSuccessful: Boolean) {
                // An unsuccessful login does nothing and leaves the guest screen in place.
                if (isSuccessful) {
                    try {
                        activity.startActivity(
                            GlobalContext.get().get<MyAccountService>()
                                .provideOrderHistoryIntent(activity)
                        )
                        activity.finish()
                        // Plays the slide-out transition after finish so the screen leaves
                        // downward.
                        activity.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)

                        // Requests a second order history intent for the log call. A null intent
                        // there throws at !!, which the catch below reports after the navigation
                        // has already happened.
                        GlobalContext.get().get<LoginService>()
                            .logAuthLandingPageDistributionEvent(
                                GlobalContext.get().get<MyAccountService>()
                                    .provideOrderHistoryIntent(activity)!!
                            )
                    } catch (e: java.lang.Exception) {
                        HandleExceptionUtils.handleException("onLoginCallback", e, "Login")
                    }
                }
            }
        })
    } catch (e: Exception) {
        // Failures while launching secure login are reported, and the guest screen stays open.
        HandleExceptionUtils.handleException("gotoNativeLogin", e, "Login")
    }
}
