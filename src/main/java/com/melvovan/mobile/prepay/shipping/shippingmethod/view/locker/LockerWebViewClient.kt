/*
 * Drives the WebView on the locker map page. When the page navigates to the map-returnUrl path,
 * the client reads the chosen locker's address from the query string and hands it to the selection
 * callback instead of loading that URL. onPageFinished runs the sign-in sequence: the
 * verify-access-token page leads to the app-validate page, and that leads to the initial URL; only
 * a later page makes the WebView visible. Load and SSL errors dismiss the activity's gray overlay
 * and show an error dialog. The time from onPageStarted to onPageFinished is logged for each page.
 */
package com.melvovan.mobile.prepay.shipping.shippingmethod.view.locker

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.basicservice.webview.WebViewWithTrackingClient
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.service.prepay.model.Address

class LockerWebViewClient(
    private val lockerAddressSelectedCallback: LockerWebViewFragment.LockerAddressSelectedCallback? = null,
    activity: Activity,
    webViewFragment: WebViewInterface
) : WebViewWithTrackingClient() {
    /**
     * Set on each page start and read when that page finishes; it is 0 until the first
     * onPageStarted.
     */
    private var mStartTime: Long = 0
    private val mActivity: Activity = activity
    private val mWebViewInterface: WebViewInterface = webViewFragment

    override fun shouldOverrideUrlLoading(view: WebView?, stringUrl: String?): Boolean {
        try {
            try {
                // URLs that NavigationUtil can handle as intents are consumed before the
                // return-URL check and are never loaded here.
                if (NavigationUtil.determineIfCanHandleUrlWithIntentScheme(mActivity, stringUrl)) {
                    return true
                }

                if (stringUrl != null) {
                    // This is the same path that LockerWebViewActivity.newIntent passes as
                    // returnUrl; it is matched as a substring anywhere in the URL.
                    if (stringUrl.contains("/transactions/simple-checkout/map-returnUrl")) {
                        val uri = Uri.parse(stringUrl)

                        // Any query parameter that is absent leaves its field null; the "name"
                        // parameter is stored as addressLine3.
                        val address = Address().apply {
                            addressId = uri.getQueryParameter("addressId")
                            addressLine1 = uri.getQueryParameter("addressLine1")
                            addressLine2 = uri.getQueryParameter("addressLine2")
                            addressType = uri.getQueryParameter("addressType")
                            city = uri.getQueryParameter("city")
                            firstName = uri.getQueryParameter("firstName")
                            lastName = uri.getQueryParameter("lastName")
                            addressLine3 = uri.getQueryParameter("name")
                            phoneNumber = uri.getQueryParameter("phoneNumber")
                            pickupId = uri.getQueryParameter("pickupId")
                            postalCode = uri.getQueryParameter("postalCode")
                            regionName = uri.getQueryParameter("regionName")
                            lockerInfo = uri.getQueryParameter("lockerInfo")
                        }

                        // With no callback the address is dropped, but the URL is still consumed
                        // below.
                        lockerAddressSelectedCallback?.let { callback ->
                            callback.addressSelected(address)
                        }

                        // Returning true stops the WebView from loading the return URL itself.
                        return true
                    }
                }
            } catch (e: Exception) {
                // An error here is logged to analytics, and execution falls through to return
                // false, so the WebView loads the URL normally.
                AnalyticsUtil.getInstance().logException(e)
            }
            return false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shouldOverrideUrlLoading", e)
            return false
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError) {
        try {
            // The overlay is dismissed only when the activity is a BaseActivity; cancelling and
            // the certificate dialog happen either way.
            val activity = mActivity as? BaseActivity
            activity?.dismissGrayOverlayDialog()
            // Never proceed past a certificate error; a currently valid date does not make a certificate trusted
            handler.cancel()
            mWebViewInterface.showCertificateErrorDialog()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onReceivedSslError", e)
        }
    }

    override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String,
            failingUrl: String
    ) {
        try {
            // When the activity is not a BaseActivity, both dialog steps are skipped, but the
            // error is still logged.
            val activity = mActivity as? BaseActivity
            activity?.dismissGrayOverlayDialog()
            activity?.showWebViewTaskErrorDialog(Constants.ApiError.DATA)
            val errorMessage = "failingUrl:  $failingUrl, $description; $errorCode"
            Utils.setLog("MyWebViewClient", "onReceivedError", errorMessage)
            Utils.writeLogToInternalStorageFile(mActivity, errorMessage, "melvoVanRecentWebviewUrlsLogCat")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onReceivedError", e)
        }
    }

    /**
     * Whenever an access token from the app is validated we load a specific page in the webview
     * (`/account/verifyaccesstoken`) and then when that page finishes loading, the webview
     * load begins again with the initial url.
     */
    override fun onPageFinished(view: WebView, url: String) {
        try {
            // The verify-token check comes first, so a URL that contains both paths takes this
            // branch.
            if (url.contains("/account/verifyaccesstoken")) {
                mWebViewInterface.hideWebViewAndLoadingBar()
                mWebViewInterface.loadAppValidate()
            } else if (url.contains("/app/validate")) {
                // The view stays hidden while the initial URL loads, so the map becomes visible
                // only after both sign-in pages have finished.
                mWebViewInterface.hideWebView()
                mWebViewInterface.loadInitialWebviewUrl()
            } else {
                mWebViewInterface.showWebView()
            }

            super.onPageFinished(view, url)
            // Logged for every finished page, including the two sign-in pages.
            trackPageFinishedEvent()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPageFinished", e)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        try {
            super.onPageStarted(view, url, favicon)
            mStartTime = System.currentTimeMillis()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPageStarted", e)
        }
    }

    private fun trackPageFinishedEvent() {
        try {
            val event: AnalyticsEvent = AnalyticsEvent.Builder()
                .asName("webview_load")
                .withBundle(
                    Bundle().apply {
                        putString("page", "GLS Locker Map")
                        // For example, a page started at 1000 ms and finished at 3250 ms logs
                        // 2.25.
                        putFloat("duration", (System.currentTimeMillis() - mStartTime) / 1000f)
                    }
                )
                .build()
            AnalyticsUtil.getInstance().logNewRelicEvent(event)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackPageFinishedEvent", e)
        }
    }
}
