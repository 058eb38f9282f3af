/*
 * Drives the login web view by logging every page and error callback through
 * AuthBlankPageEventUtil and deciding which navigations leave the web view. It also keeps the
 * loadFinished flag of the shared username state flow in step with page loads. Both
 * shouldOverrideUrlLoading overloads funnel into handleUri, and its true result stops the web view
 * from loading the URL itself. The OAuth redirect is handed to loginCallback along with whatever
 * exist value the same state flow holds at that moment. The error callbacks wrap their work in try
 * blocks so that exceptions are reported through HandleExceptionUtils.
 */
package com.melvovan.mobile.login.view.v2.view.weblogin

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.basicservice.webview.WebViewWithTrackingClient
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkResolver
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.login.exception.NewLoginNonFatalException
import com.melvovan.mobile.login.util.AuthBlankPageEventUtil
import com.melvovan.mobile.login.util.getActivity
import com.melvovan.mobile.login.view.v2.log.logNewLoginEvent
import com.melvovan.mobile.login.view.v2.model.UserNameFlow
import com.melvovan.mobile.login.view.v2.view.launchChatBot
import com.melvovan.mobile.service.LoginService
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.context.GlobalContext

/**
 * When usernameState is null, the loaded flag is never updated and loginCallback receives null for
 * its Boolean argument.
 */
@Suppress("DEPRECATION")
class LoginWebViewClient(
    val context: Context,
    private val usernameState: MutableStateFlow<UserNameFlow>?,
    private val loginCallback: (Uri, Boolean?) -> Unit
) :
    WebViewWithTrackingClient() {

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?
    ) {
        super.onPageStarted(view, url, favicon)
        AuthBlankPageEventUtil.logAuthBlankPageEvent(
            url = url,
            type = "onPageStarted",
            message = null,
        )
        // Each new page resets the loaded flag; tryEmit never suspends, and on a state flow it
        // always succeeds, so it is safe to call from this callback.
        usernameState?.run {
            tryEmit(value.copy(loadFinished = false))
        }
    }

    override fun onPageFinished(
        view: WebView,
        url: String
    ) {
        super.onPageFinished(view, url)
        AuthBlankPageEventUtil.logAuthBlankPageEvent(
            url = url,
            type = "onPageFinished",
            message = null,
        )
        // loadFinished stays false from a page start until the matching finish, so observers of
        // the flow can tell when the current page has been shown.
        usernameState?.run {
            tryEmit(value.copy(loadFinished = true))
        }
    }

    @SuppressLint("LongLogTag")
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // The super call sits inside the try, so an exception from the base tracking client is
        // caught and reported here as well.
        try {
            super.onReceivedError(view, request, error)

            AuthBlankPageEventUtil.logAuthBlankPageEvent(
                url = request?.url?.toString(),
                type = "onReceivedError",
                message = error?.description?.toString(),
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onReceivedError", e,
                "Login")
        }
    }

    @SuppressLint("LongLogTag")
    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        try {
            super.onReceivedHttpError(view, request, errorResponse)

            // When errorResponse is null, the template still runs and the message reads
            // "statusCode null".
            AuthBlankPageEventUtil.logAuthBlankPageEvent(
                url = request?.url?.toString(),
                type = "onReceivedHttpError",
                message = "statusCode ${errorResponse?.statusCode}",
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onReceivedHttpError", e,
                "Login")
        }
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        try {
            // Only logging happens here; neither proceed nor cancel is called on the handler, so
            // that choice rests with the base client.
            super.onReceivedSslError(view, handler, error)

            AuthBlankPageEventUtil.logAuthBlankPageEvent(
                url = error?.url,
                type = "onReceivedSslError",
                message = error?.toString(),
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onReceivedSslError", e,
                "Login")
        }
    }

    @SuppressLint("LongLogTag")
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // The String overload parses the URL and shares handleUri with the request overload; any
        // exception yields false, so the web view loads the URL itself.
        return try {
            AuthBlankPageEventUtil.logAuthBlankPageEvent(
                url = url,
                type = "shouldOverrideUrlLoading Deprecated",
                message = null,
            )
            if (url != null) {
                handleUri(Uri.parse(url))
            } else {
                false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shouldOverrideUrlLoading", e,
                "Login")
            false
        }
    }

    @SuppressLint("LongLogTag")
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return try {
            AuthBlankPageEventUtil.logAuthBlankPageEvent(
                url = request?.url?.toString(),
                type = "shouldOverrideUrlLoading",
                message = null,
            )
            // A null request cannot be routed, so the web view keeps its default handling.
            if (request != null) {
                handleUri(request.url)
            } else {
                false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shouldOverrideUrlLoading", e,
                "Login")
            false
        }
    }

    /**
     * Rules are checked in a fixed order (OAuth redirect prefix, contact path, info paths, then
     * exact external URLs), and the first match returns true. For example, /info/privacy?x=1
     * matches the info rule because only the path is tested, but the same query added to an
     * external URL breaks its whole-string match and the method returns false.
     */
    private fun handleUri(uri: Uri): Boolean {
        logWebViewPageLoad(uri)
        // The prefix test ignores case and looks at the whole URI string, so anything after the
        // redirect prefix reaches loginCallback intact inside uri.
        if (uri.toString().startsWith("com.melvovan.checkout:/oauth2redirect", true)) {
            loginCallback.invoke(uri, usernameState?.value?.exist)
            return true
        } else if (uri.path?.contains("/css/contact", true) == true) {
            // If the context is not an Activity, launchChatBot receives null, and a missing intent
            // parameter is passed as null.
            launchChatBot(context as? Activity, uri.getQueryParameter("intent"))
            logNewLoginEvent(AnalyticsEvent.EventType.LINK_CLICK, "welcome back (sign in)", "need help")
            return true
        } else if (INTERCEPT_URL_LIST.any {
                uri.path?.contains(it, true) == true
            }) {
            // Info pages are opened through their deep link instead of inside the login web view
            try {
                DeepLinkResolver.resolveUrl(context, uri.toString())?.let { deepLinkModel ->
                    val intent = deepLinkModel.intent ?: return@let
                    // This return leaves handleUri directly with true.
                    val activity = context.getActivity() ?: return true
                    if (deepLinkModel.isSecure) {
                        // LoginService comes from Koin's global container, so Koin must be started
                        // before a secure link is followed.
                        GlobalContext.get().get<LoginService>().launchSecureActivity(activity, intent)
                    } else {
                        activity.startActivity(intent)
                    }
                    // The slide transition is applied after either launch path.
                    activity.overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left)
                }
            } catch (e: Throwable) {
                // Any Throwable, including one from Koin lookup or activity launch, is logged as
                // non-fatal and the method still returns true.
                AnalyticsUtil.getInstance().logNewRelicException(NewLoginNonFatalException(e))
            }
            return true
        } else if (QUANTITY_PROMISE_URL.any {
                it.equalsIgnoreCase(uri.toString())
            }) {
            // The Application from Koin serves as the context for opening the external browser.
            NavigationUtil.openUrlInBrowser(GlobalContext.get().get<Application>(), uri.toString())
            return true
        }
        return false
    }

    companion object {
        /**
         * These are substrings matched against the URI path, ignoring case.
         */
        val INTERCEPT_URL_LIST = listOf(
            "/info/terms-of-use",
            "/info/privacy",
            "/info/disclaimer"
        )

        /**
         * These are whole URLs compared with the full URI string, ignoring case, so an added
         * trailing slash or query parameter stops a match.
         */
        val QUANTITY_PROMISE_URL = listOf(
            "https://www.store.example/info/quality",
            "https://www.store.example/ugc/store-reviews",
            "https://www.google.com/storepages?q=store.example"
        )
    }
}
