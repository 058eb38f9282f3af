/*
 * Shows a chatbot page in a WebView, but first loads a token-verification URL with the account's
 * Authorization header. Only after loadAfterVerification runs does it load the chatbot url taken
 * from the fragment arguments. verifyTokenFinished gates both loadInitialWebviewUrl and
 * refreshUrl, so verifyToken must run before any chatbot content can load. A separate authWebView
 * is built for each view and destroyed in onDestroyView or onDestroy.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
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
import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap
import timber.log.Timber

class ChatBotWebViewFragment: WebViewFragment(), ChatBotViewInteraction {

    companion object {
        /**
         * If copying the extras throws, the fragment is returned without arguments, and
         * onViewCreated then finishes the activity.
         */
        fun newInstance(intent: Intent): Fragment {
            val fragment = ChatBotWebViewFragment()
            try {
                fragment.arguments = intent.extras
            } catch (e: Exception) {
                NonBusinessUtils.handleException(e)
            }
            return fragment
        }
    }

    /**
     * The JvmName annotations make Java callers see getChatbotUrl/setChatbotUrl instead of
     * getUrl/setUrl.
     */
    @get:JvmName("getChatbotUrl") @set:JvmName("setChatbotUrl")
    var url: String? = null
    var chatBotWebViewClient: ChatBotWebViewClient? = null
    internal val compositeDisposable = CompositeDisposable()
    /**
     * Starts true so the first refreshUrl after verification can load; login() clears it, which
     * stops refreshUrl from loading.
     */
    internal var userInfoChanged = true

    private var verifyTokenFinished = false
    /**
     * When true and the rebuilt chatbot URL differs from url, refreshUrl opens a new
     * ChatBotWebActivity instead of reloading this page.
     */
    internal var afterLogin = false
    internal lateinit var authWebView: WebView

    override fun emailUs(url: String) {
        (activity as? BaseActivity)?.launchWebview(getString(R.string.contact_us), url, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments
        if(args != null) {
            // A missing key leaves url null, and loadAfterVerification then skips refreshUrl.
            url = args.getString("url", null)
            Timber.v("url $url")
        } else {
            // Finishing the activity does not stop the setup steps below from running.
            finishActivity()
        }

        afterLogin = false

        try {
            initAuthWebView()

            activity?.let {
                chatBotWebViewClient = ChatBotWebViewClient(this, this, it)

                chatBotWebViewClient?.let { client ->
                    mWebView.webViewClient = client
                }
            }
            // The client is installed first, so the verification page loads through
            // ChatBotWebViewClient.
            verifyToken()


        } catch (e: Exception) {
            CommonUtils.reportWebViewException(e)
        }
    }

    private fun initAuthWebView(){
        authWebView = WebView(requireContext())
        authWebView.getSettings().setJavaScriptEnabled(true);
        authWebView.getSettings().setDomStorageEnabled(true);
        authWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        authWebView.webViewClient = AuthWebViewClient()
    }

    internal fun verifyToken(){
        verifyTokenFinished = false

        val headers: MutableMap<String, String> = HashMap()
        // With no authorization header, an empty value is sent.
        headers["Authorization"] = MelvoVanAccountManager.getAuthorizationHeader() ?: ""

        val urlToLoad = Paths.getSecureCheckoutWebUrl() + "/auth/account/verifytoken"
        mWebView.loadUrl(urlToLoad, headers)
    }

    /**
     * Holds back the base class's first load until verification has finished.
     */
    override fun loadInitialWebviewUrl() {
        if(verifyTokenFinished){
            super.loadInitialWebviewUrl()
        }
    }

    override fun login() {
        activity?.let {
            userInfoChanged = false
            ThreatMetrixUtil.logThreatMetrixSessionId({}.javaClass.canonicalName,
                    "remove",
                    ThreatMetrixUtil.getThreatMetrixSessionId())
            LoginUtil.removeLoginCredentials()
            LoginUtil.unsubscribeIterable(it)
            // Stored credentials are cleared before the secure action starts, so the user must
            // sign in again; the outcome goes to LoginCallbackImpl.
            LoginUtil.launchSecureAction(it, LoginCallbackImpl(it, this))
        }
    }

    override fun loadAfterVerification() {
        verifyTokenFinished = true
        if(url!=null){
            refreshUrl()
        }
    }

    internal fun refreshUrl() {
        // For example, after login() sets userInfoChanged to false, nothing loads here even once
        // verification has finished.
        if (userInfoChanged && verifyTokenFinished) {
            setQueryParameter()
            (activity as? ChatBotWebActivity)?.let { activity ->
                val newUrl = ChatbotUtil.getChatbotUri(activity,
                    activity.department,
                    activity.departmentStatus,
                    activity.query_intent).toString()
                // If the activity's query values rebuild to the same URL, or afterLogin is false,
                // the current url is reloaded in place.
                if (!TextUtils.equals(newUrl, url) && afterLogin) {
                    startActivity(ChatBotWebActivity.newIntent(activity, getString(R.string.app_title_chat_bot), newUrl))
                } else {
                    url?.let {
                        mWebView.loadUrl(it)
                    }
                }
            }
        }
    }

    /**
     * Copies the department, department_status and intent query parameters into the activity; an
     * absent parameter sets its field to null.
     */
    private fun setQueryParameter() {
        url?.let {
            val uri = Uri.parse(it)

            (activity as? ChatBotWebActivity)?.let { activity ->
                activity.department = uri.getQueryParameter("department")
                activity.departmentStatus = uri.getQueryParameter("department_status")
                activity.query_intent = uri.getQueryParameter("intent")
            }
        }
    }

    override fun back() {
        mWebView.goBack()
    }

    override fun loadInAuthWebView(url: String) {
        // Posted to the UI thread because the caller may be on another thread, and WebView calls
        // belong on the main thread.
        activity?.runOnUiThread(LoadAuthUrlRunnable(this, url))
    }


    override fun onDestroyView() {
        // The lateinit field may be unset if view setup failed before initAuthWebView ran.
        if (::authWebView.isInitialized) {
            authWebView.destroy()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
        // Both onDestroyView and onDestroy may run, so each one checks and destroys the view.
        if (::authWebView.isInitialized) {
            authWebView.destroy()
        }
    }
}
