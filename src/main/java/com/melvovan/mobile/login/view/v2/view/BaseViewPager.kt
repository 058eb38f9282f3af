/*
 * Hosts the new login screen as a pager that only moves under code control, switching between a
 * native landing page and a web login page. Rx subscriptions to auth-request results and new
 * intents feed a shared WebPageInfo state flow that the web page reads. A username flow carries
 * what the landing page collected over to the web page. Back presses from the system button or
 * from the view model go through one fallback: on the web page it returns to the landing page, and
 * on the landing page it finishes the activity and reports a cancelled login. The subscriptions
 * and the fingerprint flow manager are released when the activity reaches ON_DESTROY.
 */
package com.melvovan.mobile.login.view.v2.view

import android.content.Intent
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.login.R
import com.melvovan.mobile.login.di.context.LoginKoinContext
import com.melvovan.mobile.login.exception.NewLoginNonFatalForLaunchException
import com.melvovan.mobile.login.fingerprint.IFingerprintFlowManager
import com.melvovan.mobile.login.util.AuthBlankPageEventUtil
import com.melvovan.mobile.login.util.LoginUtil
import com.melvovan.mobile.login.view.BaseNativeLoginLandingActivity
import com.melvovan.mobile.login.view.v2.PageType
import com.melvovan.mobile.login.view.v2.log.logNewLoginEvent
import com.melvovan.mobile.login.view.v2.log.logWebSignInPreProcessFlowEvent
import com.melvovan.mobile.login.view.v2.model.UserNameFlow
import com.melvovan.mobile.login.view.v2.model.WebPageInfo
import com.melvovan.mobile.login.view.v2.view.nativelogin.NativeLandingPage
import com.melvovan.mobile.login.view.v2.view.weblogin.WebLoginPage
import com.melvovan.mobile.login.view.v2.view.weblogin.userClickTime
import com.melvovan.mobile.login.view.v2.viewmodel.NewLoginViewModel
import com.melvovan.mobile.track.ScreenViewData
import com.melvovan.mobile.track.ScreenViewUtils
import io.reactivex.functions.Consumer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * The activity serves as lifecycle owner, as the source of new-intent events, as the holder of the
 * current web login info and as the launcher for navigation.
 */
@Composable
fun BaseViewPager(activity: NewLoginActivity, viewModel: NewLoginViewModel) {
    // The page count follows the PageType enum. Because userScrollEnabled is false below,
    // animateScrollToPage is the only way the page changes.
    val pagerState = rememberPagerState(pageCount = { PageType.values().size })
    val scope = rememberCoroutineScope()
    // These flows and the two subscriptions below are remembered, so recomposition reuses them;
    // the pair captured by the effect below is disposed on ON_DESTROY.
    val webPageInfoStateFlow = remember { MutableStateFlow(WebPageInfo()) }
    val usernameStateFlow = remember { MutableStateFlow(UserNameFlow()) }

    // Each auth request pair becomes a fresh WebPageInfo with load set to true, using first as the
    // url and second as the code verifier. Any previous refresh state is replaced.
    val disposableActivityResult = remember { LoginUtil.authRequestObservable
        .subscribe(Consumer {
            webPageInfoStateFlow.tryEmit(
                WebPageInfo(
                    load = true,
                    refresh = false,
                    url = it.first,
                    codeVerifier = it.second
                )
            )
        }) }
    // Only a true value triggers anything: the current info is kept but switched to refresh
    // without load. False values are ignored.
    val disposableNewIntent = remember { activity.newIntentObservable
        .subscribe(Consumer {
            if (it)
                // MutableStateFlow.tryEmit always succeeds, but a value equal to the current one
                // does not notify collectors, so repeated identical refresh requests collapse into
                // one.
                webPageInfoStateFlow.tryEmit(
                    webPageInfoStateFlow.value.copy(load = false, refresh = true)
                )
        }) }
    // Holds the web view handed back by WebLoginPage so the back handler can run script in it.
    // While it is null, back goes straight to the fallback.
    val webViewState = remember { mutableStateOf<WebView?>(null) }
    DisposableEffect(activity) {
        // Disposal is tied to ON_DESTROY rather than to leaving composition, so the remembered
        // subscriptions stay active until the activity itself is destroyed.
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Clean up resources
                disposableActivityResult.dispose()
                disposableNewIntent?.dispose()
                // The fingerprint flow manager is looked up from the login Koin context at destroy
                // time, so onDestroy goes to whichever instance that context provides at that
                // moment.
                LoginKoinContext.get().get<IFingerprintFlowManager>().onDestroy()
            }
        }
        activity.lifecycle.addObserver(lifecycleObserver)
        // Leaving composition, or a new activity key, only removes the observer. The subscriptions
        // are disposed solely in the ON_DESTROY branch above.
        onDispose {
            try {
                activity.lifecycle.removeObserver(lifecycleObserver)
            } catch (e: Exception) {
                // A failure while removing the observer is reported and swallowed, so onDispose
                // does not throw.
                HandleExceptionUtils.handleException("dispose", e, "Login")
            }
        }
    }

    // Page 1 is the web login page, page 0 the native landing page
    val nativeBackFallback: () -> Unit = {
        if (pagerState.currentPage == 1) {
            // This runs in a coroutine because animateScrollToPage suspends. A failure in logging,
            // emitting or scrolling is caught and reported as a non-fatal exception instead of
            // propagating.
            scope.launch {
                runCatching {

                    AuthBlankPageEventUtil.logAuthBlankPageEvent(
                        null,
                        "back to landing",
                        null
                    )
                    // Sets the shared info to refresh without load, the same state a true new
                    // intent produces, and clears the view model's account-exists result before
                    // the pager moves back to page 0.
                    webPageInfoStateFlow.tryEmit(webPageInfoStateFlow.value.copy(
                        load = false,
                        refresh = true
                    ))
                    viewModel.validateAccountExistState.value = null
                    pagerState.animateScrollToPage(0)
                }.onFailure {
                    AnalyticsUtil.getInstance()
                        .logNewRelicException(NewLoginNonFatalForLaunchException("N#webPageInfoStateFlow", it))
                }

            }
        } else {
            // On the landing page, back leaves login entirely. The activity finishes, the
            // registered authorization callback, if any, gets onCancelCallback, and
            // LoginUtil.returnToCallback receives false.
            activity.finish()
            BaseNativeLoginLandingActivity.requestAuthorizationCallback?.onCancelCallback()
            LoginUtil.returnToCallback(false)
        }
    }


    // Keyed on Unit, so collection starts once and runs for as long as BaseViewPager stays
    // composed.
    LaunchedEffect(Unit) {
        viewModel.onTriggerBack.collect {
            if (it == NewLoginViewModel.BackSource.Web
                || it == NewLoginViewModel.BackSource.Other) {
                // Web, Other and every other BackSource all end in nativeBackFallback. A
                // view-model-triggered back therefore skips the script check that the system back
                // button performs.
                nativeBackFallback()
            } else {
                nativeBackFallback.invoke()
            }
        }
    }


    // Intercept Android Back button
    BackHandler {
        // Uses the same page split as the fallback: on page 1 the web page is consulted first, and
        // on page 0 the activity finishes directly.
        if (pagerState.currentPage == 1) {
            val webView = webViewState.value
            if (webView != null) {
                // The web page may ask to keep the web view open instead of going back
                activity.runOnUiThread {
                    // evaluateJavascript is called inside runOnUiThread, and its callback receives
                    // the script's return value as a JSON-encoded string.
                    webView.evaluateJavascript("window.registerPage.close();") { result ->
                        val shouldNotCloseWebview = runCatching {
                            // The callback string is the literal "null" when the script returns
                            // nothing. A result that is not a JSON object makes JSONObject throw,
                            // and runCatching turns that into false. For example,
                            // {"ShouldNotCloseWebview":true} keeps the page open, while "null" or
                            // "true" leads to the fallback.
                            if (!result.isNullOrBlank() && result != "null")
                                JSONObject(result).optBoolean("ShouldNotCloseWebview", false)
                            else false
                        }.getOrDefault(false)
                        Timber.d("Trigger New Customer Exit Check:$shouldNotCloseWebview")
                        if (!shouldNotCloseWebview) {
                            nativeBackFallback()
                        }
                    }
                }
            } else {
                nativeBackFallback()
            }
        } else {
            activity.finish()
            BaseNativeLoginLandingActivity.requestAuthorizationCallback?.onCancelCallback()
            LoginUtil.returnToCallback(false)
        }
    }


    // beyondViewportPageCount of 1 keeps the page next to the visible one composed as well. The
    // web page therefore exists while the landing page is showing.
    HorizontalPager(
        state = pagerState,
        beyondViewportPageCount = 1,
        userScrollEnabled = false
    ) { page ->
        webViewState.value = null

        // Pages are matched by PageType.type, so those values must equal the pager indices. Any
        // other index renders nothing.
        when (page) {
            // Terms links are classified by their URL text, with "privacy" checked before
            // "terms-of-use", so a URL containing both is logged as privacy policy. They then open
            // in WebView2Activity with a slide-in-right transition.
            PageType.NativeLandingPage.type -> {
                // onGotoWebClick stores username and email on the activity, starts web login in
                // the view model, pushes the collected data into the username flow and scrolls to
                // page 1, then records userClickTime. The copy call is positional, so its argument
                // order must match UserNameFlow's first four properties.
                NativeLandingPage(
                    viewModel = viewModel,
                    onGotoWebClick = { username, interactiveAccountExists, email, isWebview ->
                        logWebSignInPreProcessFlowEvent(
                            "invoke_goto_web",
                            interactiveAccountExists
                        )
                        activity.currentWebLoginInfo = Pair(username, email)
                        viewModel.executeWebLogin(interactiveAccountExists)
                        usernameStateFlow.tryEmit(
                            usernameStateFlow.value.copy(username,
                                interactiveAccountExists, email,
                                isWebview)
                        )
                        scope.launch {
                            runCatching {
                                AuthBlankPageEventUtil.logAuthBlankPageEvent(null, "onGotoWebClick", null)
                                pagerState.animateScrollToPage(1)
                            }.onFailure {
                                AnalyticsUtil.getInstance()
                                    .logNewRelicException(NewLoginNonFatalForLaunchException("N#animateScrollToPage", it))
                            }
                        }
                        if (interactiveAccountExists) {
                            // The interactiveAccountExists flag decides what is logged. True logs
                            // EMAIL_START with the auth_login screen, and false logs
                            // E_SIGNUP_START with auth_create_account.
                            BaseNativeLoginLandingActivity.logNewRelicEvent(AnalyticsEvent.EventType.EMAIL_START)
                            ScreenViewUtils.logScreenView(
                                ScreenViewData().apply {
                                    className = "auth"
                                    screenName = "auth_login"
                                }
                            )

                        } else {
                            BaseNativeLoginLandingActivity.logNewRelicEvent(AnalyticsEvent.EventType.E_SIGNUP_START)
                            ScreenViewUtils.logScreenView(
                                ScreenViewData().apply {
                                    className = "auth"
                                    screenName = "auth_create_account"
                                }
                            )
                        }
                        userClickTime = System.currentTimeMillis()


                    },
                    onCancelClick = {
                        logNewLoginEvent(AnalyticsEvent.EventType.BUTTON_CLICK, viewModel.locationDetail, "cancel")
                        activity.finish()
                        BaseNativeLoginLandingActivity.requestAuthorizationCallback?.onCancelCallback()
                        LoginUtil.returnToCallback(false)
                    },
                    onNeedHelpClick = {
                        logNewLoginEvent(AnalyticsEvent.EventType.LINK_CLICK, viewModel.locationDetail, "need help")
                        launchChatBot.invoke(activity, "cx_account_support__login_issues")
                    },
                    thirdPartyClick = { authModel ->
                        viewModel.executeThirdPartyLogin(activity, authModel)
                    },
                    termsClick = { url ->
                        val detail = when {
                            "privacy" in url -> "privacy policy"
                            "terms-of-use" in url -> "terms and conditions"
                            else -> "none"
                        }
                        logNewLoginEvent(
                            AnalyticsEvent.EventType.LINK_CLICK,
                            viewModel.locationDetail, detail
                        )
                        val intent = Intent(activity, WebView2Activity::class.java)
                        intent.putExtra("url", url)
                        intent.putExtra(
                            "title",
                            activity.getString(R.string.ids_lbl_information)
                        )
                        intent.putExtra("navigation_task_root_id", R.id.myaccount_dest)
                        activity.startActivity(intent)
                        activity.overridePendingTransition(
                            R.anim.slide_in_right, R.anim.slide_out_left
                        )
                    }
                )
            }

            PageType.WebLoginPage.type -> {
                // WebLoginPage reads both shared flows and the pager state. It reports its web
                // view through the trailing lambda, which fills webViewState for the back handler.
                WebLoginPage(
                    viewModel,
                    webPageInfoStateFlow,
                    usernameStateFlow,
                    pagerState
                ) { webView ->
                    webViewState.value = webView
                }
            }

            else -> {}
        }
    }
}
