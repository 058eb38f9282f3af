/*
 * Hosts a WebView inside a FrameLayout with a native loading overlay and a back arrow, and loads
 * an H5 page whose URL comes from the attached GeneralMessageHandler. Page scripts reach native
 * code through the interface registered as "Android". dispatchMessage offers each message to the
 * handler first and falls back to internal handling of LoadFinished, Refresh and Error. The
 * WebViewClient blocks navigation to hosts outside a whitelist and switches to a bundled error
 * page on main-frame lookup, connect and timeout failures. It can also serve one subscription path
 * from app assets, and load times return through dispatchMessage as Track messages.
 */
package com.melvovan.h5engine

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageButton

import androidx.webkit.WebViewAssetLoader

import com.fullstory.FS
import com.google.gson.Gson
import com.melvovan.h5engine.extend.postEvaluateJavaScript
import com.melvovan.h5engine.extend.postLoadUrl
import com.melvovan.h5engine.handlers.GeneralMessageHandler
import com.melvovan.h5engine.jsbridge.WebAppInterface
import com.melvovan.h5engine.model.JsCallbackData
import com.melvovan.h5engine.model.JsMessageData
import com.melvovan.h5engine.model.tracking.LoadingDurationEvent
import com.melvovan.mobile.commons.evreren.EvreRenUtil
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.webView.WebViewInstrumentationCallbacks

import timber.log.Timber

class HybridEngineView: FrameLayout {
    private lateinit var webView: WebView

    private lateinit var backArrow: ImageButton

    private lateinit var contentLayout: View

    private lateinit var loadingPage: View

    /**
     * Must be assigned before start, which otherwise returns early with a warning; while it is
     * null, dispatchMessage goes straight to internal handling.
     */
    var h5PageHandler: GeneralMessageHandler? = null

    /**
     * Captured once at construction, so trackDuration measures from view creation rather than from
     * start; a Refresh does not reset it.
     */
    private val startTime: Long = System.currentTimeMillis()

    /**
     * Set by onPageStarted and reported by trackDuration; it stays empty until the first page
     * starts.
     */
    private var currentUrl = ""

    private var currentPageStartTime: Long = 0

    /**
     * Once true, trackDuration reports nothing. It is set after the first duration report and also
     * when a main-frame error loads the failed page.
     */
    private var isTracked = false

    private var connectivityManager: ConnectivityManager? = null

    private var deviceId: String = ""

    /**
     * Stored by start and read back only when a Refresh message re-runs start.
     */
    private var locale: String = DEFAULT_LANG

    private var assetLoader: WebViewAssetLoader? = null

    /**
     * Must be true before start for the asset loader to be built, and is checked again on every
     * request in isAssetSupportedPath.
     */
    var allowLoadingAsset: Boolean = false

    /**
     * This constructor runs initViews and setupWebView, the same as the attribute constructor.
     */
    constructor(context: Context): super(context) {
        initViews()
        setupWebView()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        initViews()
        setupWebView()
    }

    fun start(locale: String, deviceId: String) {
        start(locale, deviceId, true, false)
    }

    /**
     * With useHtmlContent the WebView is only made visible and no URL is loaded here. Otherwise a
     * null ConnectivityManager or no active network counts as offline, so FAILED_FILE is loaded.
     */
    fun start(locale: String, deviceId: String, showNativeLoading: Boolean, useHtmlContent: Boolean = false) {
        val pageHandler = this.h5PageHandler
        if (pageHandler == null) {
            Log.w(TAG, "cannot start the page: PageHandler not set")
            return
        }

        this.deviceId = deviceId
        this.locale = locale

        if (allowLoadingAsset) {
            try {
                // A build failure is swallowed and leaves assetLoader unchanged; if it stays null,
                // requests fall through to normal loading.
                assetLoader = initAssetLoader()
            } catch (e: Throwable) {}
        }

        if (useHtmlContent) {
            displayWebView()
        } else {
            if (showNativeLoading) {
                displayLoadingUI()
            } else {
                displayWebView()
            }

            // without a usable network the local error page is shown instead
            val url = if (connectivityManager?.activeNetworkInfo?.isAvailable == true){
                pageHandler.getPageUrl()
            } else FAILED_FILE

            // Both monitoring hooks run before each load from start, including loads of the
            // offline error page.
            WebViewInstrumentationCallbacks.loadUrlCalled(webView)

            FS.trackWebView(webView)

            webView.loadUrl(url)
        }
    }

    /**
     * Posting moves processing onto the view's UI thread even when this is called from another
     * thread. A handler returning true consumes the message; false, or no handler, passes it to
     * handleMessageInternal.
     */
    fun dispatchMessage(data: JsMessageData) {
        this.post(Runnable {
            h5PageHandler?.let {
                if (it.processMessage(data, this)) {return@Runnable}
            }
            handleMessageInternal(data)
        })
    }

    /**
     * Serializes resultData with Gson and appends it as the call argument, e.g. "onResult" with
     * data serializing to {"ok":true} gives onResult ({"ok":true}). A null callbackFunc runs
     * nothing.
     */
    fun <T: JsCallbackData> evaluateCallbackJs(resultData: T? , callbackFunc: String?) {
        if (callbackFunc != null) {
            val jsFormat = if (resultData != null) "$callbackFunc (${Gson().toJson(resultData)})" else "$callbackFunc ()"
            LogInstrumentation.d("H5Engine", "Native Call H5:$jsFormat")
            webView.postEvaluateJavaScript(jsFormat)
        }
    }

    fun evaluateJs(jsCode: String?) {
        jsCode?.let {
            this.webView.postEvaluateJavaScript(jsCode)
        }
    }

    private fun initViews() {
        // Inflating with this view as root attaches the layout to it, so the lookups below search
        // the inflated children.
        contentLayout = LayoutInflater.from(context).inflate(R.layout.hy_engine_web_view, this)
        loadingPage = contentLayout.findViewById(R.id.loading_content)
        webView = contentLayout.findViewById(R.id.h5_webview)

        backArrow = contentLayout.findViewById(R.id.back_arrow)
        // The back arrow goes through dispatchMessage like a page message, so the handler can
        // consume End; handleMessageInternal only logs a warning for it.
        backArrow.setOnClickListener { dispatchMessage(JsMessageData.End()) }
    }

    private fun setupWebView() {
        // A null result leaves connectivityManager null, which start treats as no network.
        connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        configureJavaScript()
        configureWebClient()
    }

    private fun configureJavaScript() {
        webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            // With multiple windows enabled, window.open from page scripts reaches onCreateWindow
            // below.
            setSupportMultipleWindows(true)
            domStorageEnabled = true
        }
        val jsBridge = WebAppInterface(this)
        webView.addJavascriptInterface(jsBridge, "Android")
        // Remote debugging follows the app's debuggable flag, so it is enabled only in debuggable
        // builds.
        WebView.setWebContentsDebuggingEnabled((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
    }

    private fun configureWebClient() {
        webView.webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                (resultMsg?.obj as? WebView.WebViewTransport)?.webView = WebView(context)
                // The new window gets a plain WebView built from this view's context, handed back
                // through the transport; returning true reports that a window was created.
                resultMsg?.sendToTarget()
                return true
            }
        }

        val client = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Log.i(TAG, "onPageStarted: $url")
                currentUrl = url ?: ""
                currentPageStartTime = System.currentTimeMillis()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // only whitelisted hosts may be loaded inside this view
                val host = request?.url?.host
                // Matching uses exact host strings, so a subdomain of a listed host or a null host
                // is rejected. Returning true cancels the navigation after the error page is
                // queued.
                return if(!isValidUrl(host)){
                    handleMessageInternal(JsMessageData.Error())
                    true
                }else false
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)

                val errorCode = error?.errorCode ?: return
                val allowedErrorToOverride = intArrayOf(ERROR_HOST_LOOKUP, ERROR_CONNECT, ERROR_TIMEOUT)

                if (!allowedErrorToOverride.contains(errorCode)) return
                // Only main-frame requests switch to the error page; subresource failures are only
                // logged.
                handleRequestError(request)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                WebViewInstrumentationCallbacks.onPageFinishedCalled(this,view,url)
                super.onPageFinished(view, url)

                // Milliseconds since onPageStarted converted to seconds, e.g. 2500 ms becomes 2.5.
                val currentPageLoadTime = (System.currentTimeMillis() - currentPageStartTime).toFloat()/ 1000
                customTrackEachUrlLoadTime(currentPageLoadTime, url)

                // The error page is revealed here directly instead of waiting for a LoadFinished
                // message.
                if (url?.contains(FAILED_FILE) == true) {
                    displayWebView()
                }
            }

            override fun shouldInterceptRequest(
                view: WebView?, request: WebResourceRequest?
            ): WebResourceResponse? {
                val uri = request?.url ?: return super.shouldInterceptRequest(view, request)

                // The loader answers only https URLs on ASSET_MATCHED_DOMAIN under
                // ASSET_MATCHED_PATH and returns null for anything else.
                if (isAssetSupportedPath(uri.path)) {
                    try {
                        val dedicateResponse = assetLoader?.shouldInterceptRequest(uri)
                        // A response without data, as for a missing asset, falls through to the
                        // default network loading.
                        if (dedicateResponse?.data != null) {
                            return dedicateResponse
                        }
                    } catch (e: Throwable) {
                        Timber.v("H5 Optimize Error- ${e.message}")
                    }
                }
                return super.shouldInterceptRequest(view, request)
            }
        }

        EvreRenUtil.setupWebView(webView, client)
    }

    private fun initAssetLoader() : WebViewAssetLoader {
        // Serves the rest of the path from the app's assets folder, e.g.
        // .../pal/h5/myaccount/subscription/index.html reads subscription/index.html.
        return WebViewAssetLoader.Builder()
            .setDomain(ASSET_MATCHED_DOMAIN)
            .addPathHandler(ASSET_MATCHED_PATH, WebViewAssetLoader.AssetsPathHandler(context))
            .build()
    }

    private fun isAssetSupportedPath(path: String?): Boolean {
        // The elvis operator binds tighter than &&, so a null path yields false rather than an
        // error.
        return allowLoadingAsset && path?.contains(ASSET_FILTERED_PATH) ?: false
    }

    private fun customTrackEachUrlLoadTime(currentPageLoadTime: Float, url: String?) {
        try {
            // Sent for every finished page with a URL, independent of isTracked and MAX_DURATION.
            url?.let{dispatchMessage(JsMessageData.Track(LoadingDurationEvent("url_load_consume_time", LoadingDurationEvent.Parameter(currentPageLoadTime, it, deviceId)).toString()))}
            Log.d(TAG, "Track page:$url-loadTime:$currentPageLoadTime")
        } catch (e: Exception) {
            Log.d(TAG, "Track Failed:$e")
        }
    }

    private fun handleRequestError(request: WebResourceRequest?) {
        Log.w(TAG, "Received Error: requesting ${request?.url}")
        if (request?.isForMainFrame == true) {
            // Marking the duration as tracked stops a later LoadFinished from reporting a time
            // that includes the failure.
            isTracked = true
            postLoadFailedPage()
        }
    }

    private fun postLoadFailedPage() {
        webView.postLoadUrl(FAILED_FILE)
    }

    private fun handleMessageInternal(data: JsMessageData) {
        when (data) {
            is JsMessageData.LoadFinished -> { trackDuration(); displayWebView() }
            is JsMessageData.Refresh -> {
                // Uses the single-argument defaults, so the native loading overlay shows again and
                // network availability is checked again.
                start(locale = locale, deviceId = deviceId)
            }
            is JsMessageData.Error -> postLoadFailedPage()
            else -> Log.w(TAG, "Cannot find the correct type")
        }
    }

    private fun trackDuration() {
        // Seconds since construction; e.g. 75 exceeds MAX_DURATION and is dropped, while 4.2 is
        // sent once.
        val duration = (System.currentTimeMillis() - startTime).toFloat() / 1000
        if (duration > MAX_DURATION || isTracked) return
        isTracked = true
        // The event goes back through dispatchMessage as a Track message, so the handler decides
        // how it is recorded.
        dispatchMessage(JsMessageData.Track(LoadingDurationEvent(eventParams = LoadingDurationEvent.Parameter(duration, currentUrl, deviceId)).toString()))
    }

    private fun isValidUrl(url: String?): Boolean = domainWhiteList.contains(url)

    private fun displayWebView() {
        // INVISIBLE keeps each view's layout space, so switching between them does not relayout
        // the frame.
        loadingPage.visibility = INVISIBLE
        webView.visibility = VISIBLE
    }

    private fun displayLoadingUI() {
        loadingPage.visibility = VISIBLE
        webView.visibility = INVISIBLE
    }

    companion object {
        private const val TAG = "HybridEngineView"
        private const val DEFAULT_LANG = "en-US"

        //max track duration is 60 seconds
        private const val MAX_DURATION = 60

        private const val FAILED_FILE = "file:///android_asset/error_page/networkIssue.html"

        private const val ASSET_MATCHED_DOMAIN = "s3.app.storefront.example"
        private const val ASSET_MATCHED_PATH = "/pal/h5/myaccount/"
        private const val ASSET_FILTERED_PATH = "/pal/h5/myaccount/subscription/"

        /**
         * Held in the companion object, so every instance shares it and updateWhitelist changes it
         * for all of them.
         */
        private var domainWhiteList = listOf(
            "s3.app.storefront.example",
            "pal.app.storefront.example",
            "s3-test.app.storefront.example",
            "pal.app.storefront-test.example",
            "pal.app.storefront-preprod.example",
            "checkout-api.storefront-test.example",
            "checkoutshopper-test.adyen.com",
            "checkoutshopper-live.adyen.com",
        )

        fun updateWhitelist(list: List<String>) {
            try {
                // An empty list is ignored, so the whitelist cannot be emptied; a non-empty list
                // is stored by reference, not copied.
                if (list.isNotEmpty()) {
                    domainWhiteList = list
                }
            } catch (e: Throwable) {
            }
        }
    }
}
