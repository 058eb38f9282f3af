/*
 * Hosts the web login page inside a Compose screen through one WebView kept in the file-level
 * cacheWebView. WebLoginPage builds that view once with generateCacheWebView, which wires in a
 * LoginWebViewClient given the login callback, a chrome client that writes load progress into
 * usernameState, and a JavaScript bridge. Each composition then pushes checked username data into
 * the page (UpdateUsername), shows the view with a progress overlay (WebViewContainer), and loads
 * the URL from webPageInfoState whenever its load or refresh flag is set. The file-level
 * timestamps startLoadingTime and userClickTime are shared between the loader, the chrome client
 * and UpdateUsername to log timing analytics.
 */
package com.melvovan.mobile.login.view.v2.view.weblogin

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.viewinterop.NoOpUpdate
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fullstory.FS
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.webview.ApplicationIdHeaderWebView
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.network.ClientPresetting
import com.melvovan.mobile.commons.evreren.EvreRenUtil
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.login.R
import com.melvovan.mobile.login.auth.AuthResponse
import com.melvovan.mobile.login.config.Configs
import com.melvovan.mobile.login.exception.NewLoginNonFatalException
import com.melvovan.mobile.login.util.AuthBlankPageEventUtil
import com.melvovan.mobile.login.view.BaseNativeLoginLandingActivity
import com.melvovan.mobile.login.view.v2.log.logWebSignInPreProcessFlowEvent
import com.melvovan.mobile.login.view.v2.model.UserNameFlow
import com.melvovan.mobile.login.view.v2.model.WebPageInfo
import com.melvovan.mobile.login.view.v2.viewmodel.NewLoginViewModel
import com.newrelic.agent.android.analytics.AnalyticsControllerImpl
import com.melvovan.mobile.commons.utils.addDeviceIdHeader
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import timber.log.Timber
import java.util.Date
import kotlin.text.trimIndent

/**
 * The WebView is built only while cacheWebView is null, so the first composition, or the first one
 * after WebViewContainer releases the view, creates it and hands it to onWebViewReady; every later
 * composition reuses the same instance.
 */
@Composable
fun WebLoginPage(
    viewModel: NewLoginViewModel,
    webPageInfoState: MutableStateFlow<WebPageInfo>,
    usernameState: MutableStateFlow<UserNameFlow>,
    pagerState: PagerState,
    onWebViewReady: (WebView) -> Unit
) {
    val context = LocalContext.current
    if (cacheWebView == null) {
        // The callback is remembered with viewModel, webPageInfoState and pagerState as keys, so a
        // new lambda is built only when one of them changes; it receives the redirect URI and a
        // nullable register flag.
        val loginCallback = remember(viewModel, webPageInfoState, pagerState) {
            { uri: Uri, isRegister: Boolean? ->
                if (viewModel.loginFlow == viewModel.webLoginFlow || viewModel.loginFlow == viewModel.webRegisterFlow) {
                    // Logged only in the web login or web register flow; the second argument is
                    // true for the login flow and false for the register flow.
                    logWebSignInPreProcessFlowEvent(
                        "web_login_success",
                        viewModel.loginFlow == viewModel.webLoginFlow
                    )

                }
                // If fromUri yields null, a null code is still passed on, together with the
                // codeVerifier from the page info current at callback time.
                val authResponse = AuthResponse.fromUri(uri)
                viewModel.authConnectTokenWebLogin(
                    authResponse?.code,
                    webPageInfoState.value.codeVerifier
                )
                // The config pair's first value asks for a full cookie wipe; the second lists
                // individual cookies to expire when no full wipe is requested.
                val clearCookieInfo = Configs.getClearCookieInfo()
                val isClearingAll = clearCookieInfo.first
                val cookieInfoList = clearCookieInfo.second

                if (isClearingAll) {
                    // The device-id check runs before the wipe, so it still sees the cookies that
                    // are about to be removed; removeAllCookies is asynchronous and no completion
                    // callback is given.
                    viewModel.checkIfNeedStoreDeviceId()
                    CookieManager.getInstance().removeAllCookies(null)
                } else if (cookieInfoList.isNotEmpty()) {
                    val cookieManager = CookieManager.getInstance()
                    // Each entry is destructured into name, domain and path and rewritten with an
                    // empty value and a past expiry against the WebView's current URL, which makes
                    // the cookie store drop it; for example ("sid", ".host", "/") becomes "sid=;
                    // expires=…; domain=.host; path=/;".
                    val url = cacheWebView!!.url
                    cookieInfoList.forEach { cookieInfo ->
                        val (name, domain, path) = cookieInfo
                        val cookieString = "$name=; expires=Thu, 01 Jan 1970 00:00:00 GMT; domain=$domain; path=$path;"
                        cookieManager.setCookie(url, cookieString)
                    }
                }
                // Back is triggered only when the pager is showing page index 1.
                if (pagerState.currentPage == 1) {
                    viewModel.notifyTriggerBack()
                }
            }
        }
        // With a null context generateCacheWebView returns null, cacheWebView stays null,
        // onWebViewReady is not called and the next composition tries again.
        generateCacheWebView(context, usernameState, viewModel, loginCallback).also {
            cacheWebView = it
            cacheWebView?.apply(onWebViewReady)
        }
    }

    // Both run on every composition, after the view exists, so they can read cacheWebView.
    UpdateUsername(usernameState)
    WebViewContainer(usernameState, viewModel)

    val webPageState by webPageInfoState.collectAsStateWithLifecycle()

    // A load needs a non-null URL and either flag set; both flags are cleared afterwards so the
    // same state does not reload on the next recomposition, and tryEmit on a MutableStateFlow
    // always succeeds.
    if ((webPageState.load == true || webPageState.refresh == true) && webPageState.url != null) {
        webPageState.url?.also { url ->
            checkSecurityDeviceId()
            startLoadingTime = System.currentTimeMillis()
            cacheWebView?.apply {
                val headers = addHeader()
                FS.trackWebView(this)
                // addHeader returns null on failure, in which case the page still loads with an
                // empty header map; FullStory tracking is attached first.
                loadUrl(url, headers ?: mutableMapOf())
            }
            webPageInfoState.tryEmit(webPageInfoState.value.copy(load = false, refresh = false))
        }
    }
}

/**
 * Writes the stored security device id into a "_d" cookie only when the id is non-empty and the
 * current time is before its stored validity time. Failures inside runCatching are logged to New
 * Relic as NewLoginNonFatalException; the outer catch handles anything thrown while that logging
 * runs.
 */
private fun checkSecurityDeviceId() {
    try {
        runCatching {
            val preferenceManager = PreferenceManager.getInstance()
            val securityDeviceId = preferenceManager.getStringPermanent("SECURITY_DEVICE_ID")
            val securityDeviceIdValidTime =
                preferenceManager.getLongValuePermanent("SECURITY_DEVICE_ID_VLIDATE_TIME")
            if (securityDeviceId != null && securityDeviceId.isNotEmpty() && System.currentTimeMillis() < securityDeviceIdValidTime) {
                // The Int product 10*1000*60*60*24 is 864,000,000, which still fits, and
                // multiplying by 365L moves to Long, giving 315,360,000,000 ms, roughly ten years
                // ahead.
                val expiryDate = Date().time + 10 * 1000 * 60 * 60 * 24 * 365L
                val dStr = String.format(
                    "_d=%s; Expires=%s",
                    securityDeviceId,
                    NonBusinessUtils.getGMTStringFrom(expiryDate)
                )
                val cookieManager = CookieManager.getInstance()
                // The cookie is bound to the https origin of the site host without subdomain, as
                // returned by Paths.
                cookieManager.setCookie("https://" + Paths.getWebUrlWithoutSubdomain(), dStr)
            }
        }.onFailure {
            AnalyticsUtil.getInstance().logNewRelicException(NewLoginNonFatalException(it))
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "checkSecurityDeviceId",
            e,
            "Login"
        )
    }
}

/**
 * Shows cacheWebView only when it exists. The factory detaches the view from any previous parent,
 * because a View can have one parent only, then reuses it. On release the view is destroyed and
 * cacheWebView set to null, so the next WebLoginPage composition builds a fresh one.
 */
@Composable
fun WebViewContainer(usernameState: MutableStateFlow<UserNameFlow>, viewModel: NewLoginViewModel) {
    cacheWebView?.let { webView ->
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { context ->
                    webView.parent?.also { (it as ViewGroup).removeView(webView) }
                    cacheWebView = webView
                    webView
                },
                onReset = NoOpUpdate,
                onRelease = {
                    cacheWebView?.destroy()
                    cacheWebView = null
                }
            )
            val userNameState by usernameState.collectAsStateWithLifecycle()
            // The overlay covers the page only while progress is between 1 and 99; 0 and 100 both
            // leave the page visible.
            if (userNameState.progress in 1..99) {
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .background(colorResource(id = R.color.ColorBgWhite)),
                ) {
                    // Cancel sits at the top start with 8dp and 16dp margins, the progress bar is
                    // centered vertically, and the loading text sits 10dp above the bar.
                    val (cancelTextRef, loadingTextRef, progressIndicatorRef) = createRefs()
                    val context = LocalContext.current
                    ICLText(
                        text = stringResource(id = R.string.ids_btn_cancel),
                        modifier = Modifier
                            .wrapContentWidth()
                            .constrainAs(cancelTextRef) {
                                top.linkTo(parent.top, margin = 8.dp)
                                start.linkTo(parent.start, margin = 16.dp)
                            }
                            .clickable(onClick = { viewModel.notifyTriggerBack() }),
                        style = TextStyle(
                            color = colorResource(id = R.color.ColorTextLink),
                            fontSize = 14.sp,
                            fontWeight = FontWeight(700),
                            lineHeight = 20.sp,
                        ),
                        textAlign = TextAlign.Start,
                    )

                    ICLText(
                        text = stringResource(id = R.string.ids_lbl_loading),
                        modifier = Modifier
                            .wrapContentWidth()
                            .constrainAs(loadingTextRef) {
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(progressIndicatorRef.top, margin = 10.dp)
                            }
                            .clickable(onClick = { viewModel.notifyTriggerBack() }),
                        style = TextStyle(
                            color =  colorResource(id = R.color.ColorTextPrimary),
                            fontSize = 14.sp,
                            fontWeight = FontWeight(700),
                            lineHeight = 20.sp,
                        ),
                        textAlign = TextAlign.Center,
                    )

                    // Progress in percent is mapped to a 0–1 fraction and animated between
                    // updates; for example 45 becomes 0.45.
                    val animatedProgress by animateFloatAsState(
                        targetValue = (userNameState.progress / 100f)
                    )
                    LinearProgressIndicator(
                        progress = { animatedProgress },
                        modifier = Modifier
                            .fillMaxWidth()
                            .constrainAs(progressIndicatorRef) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            },
                        color = colorResource(id = R.color.ColorPrimary),
                    )
                }
            }
        }
    }
}

/**
 * Logs the precheck state on every composition, then dispatches UserCheckedEvent into the page
 * only when the username is non-blank, its existence is known, loading has finished and progress
 * is exactly 100. After dispatching it resets usernameState to a default UserNameFlow so the event
 * is not sent again for the same check, and logs the time since userClickTime before zeroing it.
 */
@Composable
fun UpdateUsername(usernameState: MutableStateFlow<UserNameFlow>) {
    val username by usernameState.collectAsStateWithLifecycle()
    AuthBlankPageEventUtil.logAuthBlankPageEvent(
        cacheWebView?.url?.toString(), "precheck evaluateJavascript",
        "username.username.isNotNullOrBlank() ${username.username.isNotNullOrBlank()} " +
                "username.exist ${username.exist} " +
                "username.loadFinished ${username.loadFinished} " +
                "username.progress ${username.progress}"
    )
    if (username.username.isNotNullOrBlank() && username.exist != null && username.loadFinished && username.progress == 100) {
        // The username is passed as an escaped JS string literal
        val script =
            "window.dispatchEvent(new CustomEvent('UserCheckedEvent', {detail: {username: ${JSONObject.quote(username.username)}, isExist: ${username.exist}, mobileCountry: '${username.mobileCountry}', maskRequired: ${username.maskRequired}}}))".trimIndent()
        AuthBlankPageEventUtil.logAuthBlankPageEvent(
            cacheWebView?.url?.toString(),
            "evaluateJavascript",
            script
        )
        logWebSignInPreProcessFlowEvent("evaluate_js", username.exist)
        cacheWebView?.apply {
            // The script's returned value arrives asynchronously and is only logged.
            evaluateJavascript(script) { result ->
                AuthBlankPageEventUtil.logAuthBlankPageEvent(
                    cacheWebView?.url?.toString(),
                    "evaluateJavascript callback",
                    result
                )
            }
        }

        usernameState.tryEmit(UserNameFlow())

        // With a click at 10,000 ms and dispatch at 12,500 ms, the logged duration is 2,500 ms.
        val time = System.currentTimeMillis() - userClickTime
        AnalyticsUtil.getInstance().logEventExcludeFA(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.AUTH)
                .withBundle(AnalyticsBundleFactory.getLoginWebClickToPresentTimeEventParams(time))
                .build()
        )
        userClickTime = 0
    }
}

/**
 * Returns null when context is null; otherwise builds the login WebView, notifying the landing
 * activity's authorization callback if one is set. JavaScript and DOM storage are enabled because
 * the page receives dispatched events and calls the "Android" bridge. Rendering is forced onto a
 * software layer and cookies, including file-scheme cookies, are accepted.
 */
fun generateCacheWebView(
    context: Context?,
    usernameState: MutableStateFlow<UserNameFlow>,
    viewModel: NewLoginViewModel,
    loginCallback: ((Uri, Boolean?) -> Unit)
): ApplicationIdHeaderWebView? {
    return context?.let {
        ApplicationIdHeaderWebView(context).apply {
            BaseNativeLoginLandingActivity.requestAuthorizationCallback?.onLoginLaunchedCallback()
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            CookieManager.setAcceptFileSchemeCookies(true)
            CookieManager.getInstance().acceptCookie()
            CookieManager.getInstance().setAcceptCookie(true)
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            val webViewClient = LoginWebViewClient(context, usernameState, loginCallback)
            // The client is installed through EvreRenUtil rather than assigned directly.
            EvreRenUtil.setupWebView(this as WebView, webViewClient)
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Every progress change is copied into usernameState, which drives both the
                    // overlay and the progress == 100 condition in UpdateUsername.
                    usernameState.tryEmit(usernameState.value.copy(progress = newProgress))
                    AuthBlankPageEventUtil.logAuthBlankPageEvent(
                        url,
                        "onProgressChanged",
                        "progress $newProgress"
                    )
                    // startLoadingTime is reset to 0 after logging, so later 100 reports for the
                    // same load are ignored; a load started at 1,000 ms and finishing at 3,500 ms
                    // logs 2,500 ms.
                    if (newProgress == 100 && startLoadingTime != 0L) {
                        val loadingCost = System.currentTimeMillis() - startLoadingTime
                        startLoadingTime = 0
                        AnalyticsUtil.getInstance().logEventExcludeFA(
                            AnalyticsEvent.Builder()
                                .asType(AnalyticsEvent.EventType.AUTH)
                                .withBundle(Bundle().apply {
                                    putString("type", "new_login_web_total_loading_time")
                                    putLong("duration", loadingCost)
                                }).build()
                        )
                    }
                }
            }

            // The accessor is exposed to page scripts under the global name "Android".
            addJavascriptInterface(
                JavascriptAccessor(
                    context,
                    viewModel,
                    usernameState
                ), "Android"
            )
        }
    }

}

/**
 * Single WebView shared by every function in this file; the getter returns null if reading the
 * field throws, and the setter reports errors instead of throwing.
 */
var cacheWebView: ApplicationIdHeaderWebView? = null
    get() {
        return try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getCacheWebView",
                e,
                "Login"
            )
            null
        }
    }
    set(value) {
        try {
            field = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "setCacheWebView",
                e,
                "Login"
            )
        }
    }

/**
 * Start of the current page load in milliseconds; 0 means no load is being timed.
 */
var startLoadingTime: Long = 0
    get() {
        return try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getStartLoadingTime",
                e,
                "Login"
            )
            0L
        }
    }
    set(value) {
        try {
            field = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "setStartLoadingTime",
                e,
                "Login"
            )
        }
    }

/**
 * Time of the user's click used by UpdateUsername for click-to-present timing; zeroed after each
 * logged event.
 */
var userClickTime: Long = 0
    get() {
        return try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getUserClickTime",
                e,
                "Login"
            )
            0L
        }
    }
    set(value) {
        try {
            field = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "setUserClickTime",
                e,
                "Login"
            )
        }
    }

/**
 * Builds the extra request headers: addDeviceIdHeader runs on the map first, then deviceUuid comes
 * from New Relic's "uuid" system attribute and x-device-id from the client info, each added only
 * when present. A later assignment overwrites any same key written earlier. Any exception yields
 * null instead of a map.
 */
private fun addHeader(): MutableMap<String, String>? {
    return try {
        val headers = mutableMapOf<String, String>().apply {
            addDeviceIdHeader()
            // Only used when exactly one "uuid" attribute is present
            val trackId = AnalyticsControllerImpl.getInstance().systemAttributes.singleOrNull { it.name == "uuid" }
            trackId?.also { trackId1 ->
                trackId1.stringValue?.also {
                    this["deviceUuid"] = it
                }
            }
            ClientPresetting.clientInfo?.also { clientInfo ->
                clientInfo.deviceId?.also { deviceId ->
                    this["x-device-id"] = deviceId
                }
            }
        }
        headers
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "addHeader",
            e,
            "Login"
        )
        null
    }
}

/**
 * Writes the URI to the Timber debug log, reporting any exception through HandleExceptionUtils
 * rather than throwing.
 */
fun logWebViewPageLoad(uri: Uri) {
    try {
        Timber.d("URL Loading:  $uri")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "logWebViewPageLoad",
            e,
            "Login"
        )
    }
}
