/*
 * Watches the locker map's navigation for the checkout return URL and turns its query parameters
 * into an Address. That URL's path matches the returnUrl set in
 * GlobalAirLockerWebViewActivity.newIntent. On a match the address goes to the
 * GlobalAirInteraction, and the page is not loaded. Every other URL loads normally. onPageStarted
 * and onPageFinished share mStartTime to report each page's load time.
 */
package com.melvovan.mobile.prepay.shipping.shippingmethod.view.locker

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.basicservice.webview.legacy.MyWebViewClient
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.service.prepay.model.Address

class GlobalAirWebViewClient(activity: Activity,
                             webViewFragment: WebViewInterface,
                             private val globalAirInteraction: GlobalAirInteraction): MyWebViewClient(activity, webViewFragment)  {
    /**
     * Set when a page starts and read when it finishes to compute the load duration.
     */
    private var mStartTime: Long = 0

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

        try {
            if (url != null) {
                // Uses a substring match, so the path may appear anywhere in the URL, including
                // inside another URL's query.
                if (url.contains("/transactions/simple-checkout/map-returnUrl")) {
                    val uri = Uri.parse(url)
                    // Any parameter missing from the URL leaves its field null, because
                    // getQueryParameter returns null for absent keys.
                    val address = Address()
                    address.addressId = uri.getQueryParameter("addressId")
                    address.addressLine1 = uri.getQueryParameter("addressLine1")
                    address.addressLine2 = uri.getQueryParameter("addressLine2")
                    // The single name is also used as addressLine3
                    address.fullName = uri.getQueryParameter("name")
                    address.addressLine3 = address.fullName
                    address.addressType = uri.getQueryParameter("addressType")
                    address.city = uri.getQueryParameter("city")
                    address.countryCode = uri.getQueryParameter("countryCode")
                    address.firstName = uri.getQueryParameter("firstName")
                    address.lastName = uri.getQueryParameter("lastName")
                    address.phoneNumber = uri.getQueryParameter("phoneNumber")
                    address.pickupId = uri.getQueryParameter("pickupId")
                    address.postalCode = uri.getQueryParameter("postalCode")
                    address.regionName = uri.getQueryParameter("regionName")
                    address.shippingServiceId = uri.getQueryParameter("shippingServiceId")
                    // The host then creates the address through the API and finishes the screen.
                    globalAirInteraction.onLockerSelected(address)
                    // Returning true stops the WebView from navigating to the return page.
                    return true
                }
            }
        } catch (e: Exception) {
            // A parsing failure is logged and falls through to return false, so the WebView loads
            // the URL normally.
            try {
                AnalyticsUtil.getInstance().logException(e)
            } catch (e1: Exception) {
                HandleExceptionUtils.handleException("shouldOverrideUrlLoading", e1)
                return false
            }
        }

        // False lets the WebView load any URL that is not the return URL.
        return false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        try {
            super.onPageStarted(view, url, favicon)
            // The timer starts after the base class handles the page start.
            mStartTime = System.currentTimeMillis()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPageStarted", e)
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        try {
            super.onPageFinished(view, url)
            trackPageFinishedEvent()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPageFinished", e)
        }
    }

    private fun trackPageFinishedEvent() {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("webview_load")
                    .withBundle(Bundle().apply {
                        putString("page", "GLS Locker Map")
                        // Example: started at 1000 ms and finished at 3250 ms reports 2.25
                        // seconds.
                        putFloat("duration", (System.currentTimeMillis() - mStartTime).toFloat() / 1000)
                    })
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackPageFinishedEvent", e)
        }
    }
}
