/*
 * Hosts a chatbot web page in the base fragment's WebView and holds back loading it until a token
 * check or login has finished. onViewCreated reads the target url from the arguments, builds a
 * second "auth" WebView, and installs a ChatBotWebViewClient that is given this fragment as its
 * ChatBotViewInteraction. A logged-in user goes through makeSureLogin, which either loads a
 * verify-token endpoint or skips straight to loadAfterVerification. Anyone else goes straight to
 * loadAfterVerification. refreshUrl does the real page load, and only once the flags
 * verifyTokenFinished and userInfoChanged are both true. login() clears userInfoChanged and waits
 * for one user-info change event before refreshing, and afterLogin then decides whether the page
 * reloads in place or opens a new activity.
 */
package com.melvovan.mobile.myaccount.ada.chatbot

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.fullstory.FS
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.WebViewFragment
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.commons.utils.CommonUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.SSOAuthUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.isAuthSSOCookieEnable
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.ada.model.ChatbotQuery
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.track.ScreenViewData
import com.melvovan.mobile.track.ScreenViewUtils
import com.newrelic.agent.android.webView.WebViewInstrumentationCallbacks
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.context.GlobalContext
import timber.log.Timber
import java.util.HashMap

/**
 * Every member wraps its body in try/catch and sends failures to HandleExceptionUtils under the
 * "MyAccount" tag, so errors are logged and swallowed rather than thrown to callers.
 */
open class ChatBotWebViewFragment : WebViewFragment(), ChatBotViewInteraction {

    // region koin: properties
    private val loginService: LoginService = GlobalContext.get().get<LoginService>()
    // endregion

    @JvmField
    var url: String? = null

    /**
     * Reset to false in onViewCreated and set to true only inside the login subscription;
     * refreshUrl reads it to choose between starting a new ChatBotWebActivity and reloading in
     * place.
     */
    protected var afterLogin = false
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getAfterLogin", e, "MyAccount")
                return false
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setAfterLogin", e, "MyAccount")
            }
        }

    /**
     * Assigned in onViewCreated only when the fragment has an activity at that point; otherwise it
     * stays null.
     */
    var chatBotWebViewClient: ChatBotWebViewClient? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getChatBotWebViewClient", e, "MyAccount")
                return null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setChatBotWebViewClient", e, "MyAccount")
            }
        }

    /**
     * Set in initAuthWebView, whose errors are swallowed, so the destroy calls check isInitialized
     * before touching it.
     */
    private lateinit var authWebView: WebView

    /**
     * Gates both loadInitialWebviewUrl and refreshUrl; verifyToken sets it to false and
     * loadAfterVerification sets it to true.
     */
    protected var verifyTokenFinished = false
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getVerifyTokenFinished", e, "MyAccount")
                return false
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setVerifyTokenFinished", e, "MyAccount")
            }
        }
    /**
     * Holds at most the one user-info subscription added in login; that subscription clears it
     * after its first event.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Starts true so the first refreshUrl after verification can load; login sets it to false
     * until a user-info change arrives.
     */
    protected var userInfoChanged = true
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getUserInfoChanged", e, "MyAccount")
                return false
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setUserInfoChanged", e, "MyAccount")
            }
        }

    /**
     * Skips the base class's initial load until verification is done; until then refreshUrl is
     * what loads the page.
     */
    override fun loadInitialWebviewUrl() {
        try {
            if (verifyTokenFinished)
                super.loadInitialWebviewUrl()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadInitialWebviewUrl", e, "MyAccount")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // Arguments come from the intent extras passed to newInstance; a bundle without "url"
            // leaves url null, and then loadAfterVerification loads nothing.
            arguments?.let {
                url = it.getString("url", null)
                Timber.v("url $url")
            } ?: run { finishActivity() }

            // Cleared on every view creation, so a recreated view starts out on the
            // reload-in-place branch of refreshUrl.
            afterLogin = false

            try {
                initAuthWebView()
                activity?.let {
                    val client = ChatBotWebViewClient(this, this, it)
                    chatBotWebViewClient = client
                    FS.setWebViewClient(mWebView, client)
                }
                // A logged-out user skips the token check: loadAfterVerification sets
                // verifyTokenFinished and refreshUrl loads the url straight away, because
                // userInfoChanged is still true.
                if (MelvoVanAccountManager.isLoggedIn()) {
                    makeSureLogin()
                } else {
                    loadAfterVerification()
                }
            } catch (e: Exception) {
                // Failures while setting up the WebViews or the login path go to
                // CommonUtils.reportWebViewException rather than the generic handler.
                CommonUtils.reportWebViewException(e)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "MyAccount")
        }
    }

    private fun initAuthWebView() {
        try {
            authWebView = WebView(requireContext()).apply {
                settings.javaScriptEnabled = true
            }
            authWebView.settings.domStorageEnabled = true
            // LOAD_NO_CACHE makes every auth page load go to the network instead of the WebView
            // cache.
            authWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            FS.setWebViewClient(authWebView, object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String,
                ): Boolean {
                    return try {
                        // Returning true cancels navigation to the login page inside the auth
                        // WebView; for example, a redirect to a URL containing
                        // "auth-ada/Account/Login" is dropped, and any other URL falls through to
                        // the default handling.
                        if (!url.isNullOrEmpty() && url.contains("auth-ada/Account/Login")) {
                            true
                        } else super.shouldOverrideUrlLoading(view, url)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("shouldOverrideUrlLoading", e, "MyAccount")
                        false
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?,
                ) {
                    try {
                        // Each load error in the auth WebView is reported as an ADA_AUTH_ERROR
                        // event carrying the failing url, error code and description.
                        AnalyticsUtil.getInstance().logNewRelicEvent(
                            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.ADA_AUTH_ERROR)
                                .withBundle(
                                    AnalyticsBundleFactory.getAdaAuthErrorParam(
                                        failingUrl,
                                        errorCode,
                                        description,
                                    ),
                                ).build(),
                        )
                        super.onReceivedError(view, errorCode, description, failingUrl)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onReceivedError", e, "MyAccount")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initAuthWebView", e, "MyAccount")
        }
    }

    private fun makeSureLogin() {
        try {
            val cookieValue = SSOAuthUtil.getDefaultAuthSSOCookieValue()
            // Token verification runs unless all three hold: the SSO cookie feature is on, a
            // default SSO cookie value exists, and the url is eligible for SSO. For example, an
            // empty cookie forces verifyToken even when the feature is on.
            if (!isAuthSSOCookieEnable() || StringUtil.isNullOrEmpty(cookieValue) || !SSOAuthUtil.eligibleForSSO(url)) {
                SSOAuthUtil.logSSOAuthDebugEvent("web loadBotVerifyToken", false)
                verifyToken()
            } else {
                SSOAuthUtil.logSSOAuthDebugEvent("web loadBotDirectlyWithSSOAuth")
                loadAfterVerification()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("makeSureLogin", e, "MyAccount")
        }
    }

    private fun verifyToken() {
        try {
            verifyTokenFinished = false
            val header: MutableMap<String, String> = HashMap()
            // When there is no authorization header, an empty Authorization value is sent.
            header["Authorization"] = MelvoVanAccountManager.getAuthorizationHeader() ?: ""
            // The verify-token page loads in the main WebView while verifyTokenFinished is false,
            // so the chatbot url waits until loadAfterVerification is reached.
            val url = Paths.getSecureCheckoutWebUrl() + "/auth/account/verifytoken"
            FS.trackWebView(mWebView)
            mWebView.loadUrl(url, header)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("verifyToken", e, "MyAccount")
        }
    }

    override fun login() {
        try {
            activity?.let {
                // Cleared before login starts so that the refreshUrl reached through makeSureLogin
                // → loadAfterVerification loads nothing until the user-info subscription sets it
                // back to true.
                userInfoChanged = false
                // Read before the login flow so the landing-page distribution event is logged only
                // when the user was not already logged in.
                val isPreviouslyLoggedIn = MelvoVanAccountManager.isLoggedIn()
                loginService.launchSecureAction(
                    it,
                    object : LoginCallback {
                        override fun onLoginCallback(isSuccessful: Boolean) {
                            // The callback can arrive after the fragment is detached; in that case
                            // it is ignored.
                            if (isAdded) {
                                if (!isSuccessful) {
                                    // A failed or cancelled login closes the host activity.
                                    it.finish()
                                } else {
                                    // The subscription fires refreshUrl once after user info
                                    // changes, then clears the container, so later changes
                                    // are ignored until the next login subscribes again.
                                    compositeDisposable.addSafely(
                                        MelvoVanAccountManager.userInfoChangeObservable.subscribe { _ ->
                                            userInfoChanged = true
                                            afterLogin = true
                                            refreshUrl()
                                            compositeDisposable.clear()
                                        },
                                    )
                                    // Runs after subscribing, so a user-info change that happens
                                    // during verification still reaches the subscription.
                                    makeSureLogin()
                                    if (!isPreviouslyLoggedIn) {
                                        GlobalContext.get().get<LoginService>()
                                            .logAuthLandingPageDistributionEvent(url)
                                    }
                                }
                            }
                        }
                    },
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("login", e, "MyAccount")
        }
    }

    override fun loadAfterVerification() {
        try {
            verifyTokenFinished = true
            // With a null url the flag is still set to true, so a later refreshUrl call is not
            // blocked by verification.
            url?.let {
                refreshUrl()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadAfterVerification", e, "MyAccount")
        }
    }

    protected open fun refreshUrl() {
        try {
            // Both flags must be true: verification finished, and no login is waiting for a
            // user-info change.
            if (userInfoChanged && verifyTokenFinished) {
                setQueryParameter()
                // When the host is not a ChatBotWebActivity, nothing is loaded.
                val chatBotWebActivity = activity as? ChatBotWebActivity
                chatBotWebActivity?.let {
                    // Rebuilds the chatbot URI from the query fields that setQueryParameter just
                    // copied onto the activity.
                    val url = ChatbotUtil.getChatbotUri(
                        it,
                        it.chatbotQuery,
                        it.queryIntent,
                        it.from,
                    ).toString()
                    // After login, a rebuilt url that differs from this.url opens a new
                    // ChatBotWebActivity. Otherwise the original url reloads in the current
                    // WebView. For example, with afterLogin false the original url always reloads
                    // in place.
                    if (!TextUtils.equals(url, this.url) && afterLogin) {
                        startActivity(
                            ChatBotWebActivity.newIntent(
                                it,
                                getString(R.string.ids_app_title_chatbot),
                                url,
                            )!!,
                        )
                    } else {
                        this.url?.let {
                            url ->
                            FS.trackWebView(mWebView)
                            mWebView.loadUrl(url)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("refreshUrl", e, "MyAccount")
        }
    }

    protected open fun setQueryParameter() {
        try {
            // Copies the url's query parameters onto the host activity's fields; a parameter
            // missing from the url is stored as null.
            this.url?.let { url ->
                val uri = Uri.parse(url)
                (activity as? ChatBotWebActivity)?.let {
                    it.chatbotQuery = ChatbotQuery(
                        uri.getQueryParameter("department"),
                        uri.getQueryParameter("department_status"),
                        uri.getQueryParameter("errorMsg"),
                        uri.getQueryParameter("logId"),
                        ChatbotUtil.queryMap,
                    )
                    it.queryIntent = uri.getQueryParameter("intent")
                    it.from = uri.getQueryParameter("from")
                    it.on = uri.getQueryParameter("on")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setQueryParameter", e, "MyAccount")
        }
    }

    override fun back() {
        try {
            // Moves the main chatbot WebView back one entry in its history.
            mWebView.goBack()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("back", e, "MyAccount")
        }
    }

    override fun loadInAuthWebView(url: String?) {
        try {
            activity?.let {
                // WebView calls must run on the UI thread, so the load is posted there and can be
                // requested from any thread.
                it.runOnUiThread {
                    try {
                        url?.let {
                            // The New Relic instrumentation callback is invoked before the load so
                            // the load is recorded.
                            WebViewInstrumentationCallbacks.loadUrlCalled(authWebView)
                            FS.trackWebView(authWebView)
                            authWebView.loadUrl(it)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("loadInAuthWebView\$lambda\$0", e, "MyAccount")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadInAuthWebView", e, "MyAccount")
        }
    }

    override fun emailUs(url: String) {
        try {
            // The request is ignored when the host activity does not implement
            // BaseActivityInterface.
            if (activity is BaseActivityInterface) {
                (activity as BaseActivityInterface).launchWebview(
                    getString(R.string.ids_com_contact_us),
                    url,
                    false,
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("emailUs", e, "MyAccount")
        }
    }

    override fun showToast(message: String, toastVariation: ToastVariation) {
        try {
            popGreenHouseMessage(message, toastVariation)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showToast", e, "MyAccount")
        }
    }

    private fun popGreenHouseMessage(message: String, variation: ToastVariation) {
        try {
            val rootView = activity?.window?.decorView as? ViewGroup
            // Clears an existing toast first so that messages replace each other instead of
            // stacking.
            removeIfNeeded(rootView)
            baseActivity?.let {
                ToastMessageView(it).apply {
                    toastVariation = variation
                    setMessage(message)
                }.show(rootView)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("popGreenHouseMessage", e, "MyAccount")
        }
    }

    private fun removeIfNeeded(rootView: ViewGroup?) {
        try {
            rootView?.let {
                // Returns right after removing the first ToastMessageView, so removing a child
                // never shifts the indices of the rest of the loop.
                for (i in 0 until it.childCount) {
                    val childView = it.getChildAt(i)
                    if (childView is ToastMessageView) {
                        it.removeView(childView)
                        return
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("removeIfNeeded", e, "MyAccount")
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // A screen view is logged on every resume, not only the first.
            ScreenViewUtils.logScreenView(ScreenViewData("cs", "chatbot"))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "MyAccount")
        }
    }

    override fun onDestroyView() {
        if (::authWebView.isInitialized) {
            authWebView.destroy()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing is harmless if the login subscription already cleared the container.
        compositeDisposable.dispose()
        if (::authWebView.isInitialized) {
            authWebView.destroy()
        }
    }

    companion object {
        /**
         * All intent extras become the fragment arguments, so the "url" extra is the one
         * onViewCreated reads.
         */
        fun newInstance(intent: Intent): Fragment = ChatBotWebViewFragment().apply {
            try {
                arguments = intent.extras
            } catch (e: Exception) {
                NonBusinessUtils.handleException(e)
            }
        }
    }
}
