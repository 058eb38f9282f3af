/*
 * Hosts a chatbot web page that is loaded only after an account token check succeeds in the main
 * web view. onViewCreated reads the url argument, builds a separate off-screen auth web view,
 * attaches a ChatBotWebViewClient to mWebView and loads the verify-token endpoint with the
 * Authorization header. loadAfterVerification marks verification done and calls refreshUrl. login
 * clears credentials, relaunches secure login and verifies again. The flags verifyTokenFinished,
 * userInfoChanged and afterLogin decide whether refreshUrl reloads the stored url, starts a new
 * chatbot activity, or does nothing.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.fullstory.instrumentation.InstrumentInjector
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback
import com.melvovan.mobile.basicservice.webview.WebViewFragment
import com.melvovan.mobile.commons.utils.CommonUtils
import com.melvovan.mobile.commons.utils.legacy.LoginUtil
import com.melvovan.mobile.commons.utils.legacy.ThreatMetrixUtil
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import android.webkit.WebSettings

class GoogleChatBotWebViewFragment : WebViewFragment(), ChatBotViewInteraction {
    /**
     * Java callers see these accessors as getChatbotUrl and setChatbotUrl rather than getUrl and
     * setUrl.
     */
    @get:JvmName("getChatbotUrl") @set:JvmName("setChatbotUrl")
    var url: String? = null
    /**
     * Reset to false at the start of each verifyToken and set true only in loadAfterVerification.
     * While it is false, both loadInitialWebviewUrl and refreshUrl do nothing.
     */
    private var verifyTokenFinished = false

    /**
     * Created in initAuthWebView and loaded only through loadInAuthWebView. If onViewCreated
     * throws first, it may be uninitialized, so teardown checks isInitialized.
     */
    internal lateinit var authWebView: WebView
    /**
     * Set only by the login callback and cleared in onViewCreated. When the rebuilt chatbot URL
     * differs, it makes refreshUrl open a new activity instead of reloading.
     */
    internal var afterLogin = false

    var chatBotWebViewClient: ChatBotWebViewClient? = null
    internal val compositeDisposable = CompositeDisposable()

    override fun emailUs(url: String) {
        (activity as? BaseActivity)?.launchWebview(getString(R.string.contact_us), url, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle calls finishActivity, but setup still runs with url null, so
        // refreshUrl never loads a page.
        arguments?.let {
            url = it.getString("url", null)
            Timber.v("url $url")
        } ?: finishActivity()
        afterLogin = false

        // Any failure while building the web views or starting verification is reported instead of
        // crashing the fragment.
        try {
            initAuthWebView()
            activity?.let {
                chatBotWebViewClient = ChatBotWebViewClient(this, this, it)
                chatBotWebViewClient?.let { client ->
                    InstrumentInjector.setWebViewClient(mWebView, client)
                }
            }
            verifyToken()
        } catch (e: Exception) {
            CommonUtils.reportWebViewException(e)
        }
    }

    private fun initAuthWebView() {
        authWebView = WebView(requireContext())
        authWebView.settings.javaScriptEnabled = true
        authWebView.settings.domStorageEnabled = true
        authWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        InstrumentInjector.setWebViewClient(authWebView, object : WebViewClient() {})
    }

    internal fun verifyToken() {
        verifyTokenFinished = false
        val requestHeaders: MutableMap<String, String> = HashMap()
        // If no header is available, the request is still sent with an empty Authorization value.
        requestHeaders["Authorization"] = MelvoVanAccountManager.getAuthorizationHeader() ?: ""
        val verifyTokenUrl = Paths.getSecureCheckoutWebUrl() + "/auth/account/verifytoken"
        InstrumentInjector.trackWebView(mWebView)
        mWebView.loadUrl(verifyTokenUrl, requestHeaders)
    }

    override fun login() {
        activity?.let {
            // Cleared so that refreshUrl stays idle until the login callback sets it again and
            // re-verifies.
            userInfoChanged = false
            ThreatMetrixUtil.logThreatMetrixSessionId(
                {}.javaClass.canonicalName,
                "remove",
                ThreatMetrixUtil.getThreatMetrixSessionId()
            )
            LoginUtil.removeLoginCredentials()
            LoginUtil.unsubscribeIterable(it)
            LoginUtil.launchSecureAction(it, LoginCallback {
                userInfoChanged = true
                afterLogin = true
                verifyToken()
            })
        }
    }

    override fun loadAfterVerification() {
        verifyTokenFinished = true
        // With url null, verification completes but nothing is loaded.
        url?.let { refreshUrl() }
    }

    override fun loadInitialWebviewUrl() {
        // This keeps the base fragment from loading its initial URL before the token check has
        // finished.
        if (verifyTokenFinished) {
            super.loadInitialWebviewUrl()
        }
    }

    /**
     * Starts true so the first successful verification loads the url.
     */
    internal var userInfoChanged = true

    internal fun refreshUrl() {
        if (userInfoChanged && verifyTokenFinished) {
            setQueryParameter()
            (activity as? GoogleChatBotWebActivity)?.let { activity ->
                val url = ChatbotUtil.getGoogleChatbotUri(
                    activity,
                    activity.department,
                    activity.departmentStatus,
                    activity.query_intent
                ).toString()

                // Example: after login, if the URI rebuilt from the copied department, status and
                // intent is not textually equal to this.url, a new chatbot activity is started.
                // Otherwise the original this.url is reloaded, not the rebuilt string.
                if (!TextUtils.equals(url, this.url) && afterLogin) {
                    startActivity(
                        GoogleChatBotWebActivity.newIntent(
                            activity,
                            getString(R.string.app_title_chat_bot),
                            url
                        )
                    )
                } else {
                    this.url?.let {
                        InstrumentInjector.trackWebView(mWebView)
                        mWebView.loadUrl(it)
                    }
                }
            }
        }
    }

    /**
     * Copies the department, department_status and intent query values into the host activity.
     * Absent parameters become null, and a host of any other type is left untouched.
     */
    private fun setQueryParameter() {
        url?.run {
            val uri = Uri.parse(this)
            (activity as? GoogleChatBotWebActivity)?.run {
                department = uri.getQueryParameter("department")
                departmentStatus = uri.getQueryParameter("department_status")
                query_intent = uri.getQueryParameter("intent")
            }
        }
    }

    override fun back() {
        mWebView.goBack()
    }

    override fun loadInAuthWebView(url: String) {
        // WebView calls must run on the UI thread, and this method may be called from elsewhere.
        activity?.runOnUiThread {
            InstrumentInjector.trackWebView(authWebView)
            authWebView.loadUrl(url)
        }
    }

    override fun onDestroyView() {
        if (::authWebView.isInitialized) {
            authWebView.stopLoading()
            authWebView.destroy()
        }
        super.onDestroyView()
    }

    /**
     * The auth view is destroyed again here, guarded the same way as in onDestroyView, after
     * disposing subscriptions.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
        if (::authWebView.isInitialized) {
            authWebView.destroy()
        }
    }

    companion object {
        fun newInstance(intent: Intent): Fragment {
            val fragment = GoogleChatBotWebViewFragment()
            try {
                // Intent extras become the arguments. Null extras lead onViewCreated to finish the
                // activity.
                fragment.arguments = intent.extras
            } catch (e: Exception) {
                NonBusinessUtils.handleException(e)
            }
            return fragment
        }
    }
}
