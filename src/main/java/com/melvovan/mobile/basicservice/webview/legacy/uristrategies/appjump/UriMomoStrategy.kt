/*
 * Redirects momo scheme URLs to a rewritten link. isMatched accepts a URL whose parsed scheme is
 * momo and whose host is an empty string. intercept rebuilds the URL with momoapp.page.link
 * inserted after the scheme separator and starts it as a new-task ACTION_VIEW intent. It then asks
 * the web view to finish its activity and logs a checkout_payment_ui_redirect event. Any failure
 * returns false: a missing handler does so silently, and other exceptions do so after printing
 * their stack trace.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.appjump

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

class UriMomoStrategy : IUriStrategy {

    override fun intercept(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        val regex = "://".toRegex()

        try {
            val split = url!!.split(regex)
            val strBuilder = StringBuilder()
            strBuilder.append(split[0]).append("://momoapp.page.link").append(split[1])
            val momoUri = Uri.parse(strBuilder.toString())

            val momo = Intent(Intent.ACTION_VIEW, momoUri)
            momo.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity?.startActivity(momo)
            // The web view activity is finished only after startActivity returns, so a launch
            // failure leaves it open and logs nothing.
            uiAction?.finishWebViewActivity()

            val bundle = Bundle()
            bundle.putString("payment_method", activity?.intent?.getStringExtra("paymentType"))
            bundle.putString("container", activity?.javaClass?.simpleName)
            bundle.putString("initial_url", activity?.intent?.getStringExtra("url"))
            bundle.putString("navigate_to", url)
            bundle.putString("redirect_to", "browser:$strBuilder")
            bundle.putString("from", activity?.intent?.getStringExtra("from"))
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("checkout_payment_ui_redirect")
                    .withBundle(bundle)
                    .build()
            )
            return true
        } catch (e: ActivityNotFoundException) {

        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("intercept", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.appjump")
            }
        }

        return false
    }


    override fun isMatched(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        try {
            val matchUri = if (url != null) Uri.parse(url) else null
            return matchUri?.scheme == "momo" && matchUri?.host == ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMatched", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.appjump")
            return false
        }
    }
}
