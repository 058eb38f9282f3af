/*
 * Shows checkout pages in a web view fragment and turns some page requests into checkout results.
 * getTargetUrl loads the stored URL directly when its host ends with the customs suffix, and
 * otherwise lets the base class choose. Once the view exists, a request watcher closes the host
 * activity on a close URL or on a transaction id query parameter, and it also sends that id
 * through CIMessageCenter. A chrome client copies each page title into the toolbar. Each step logs
 * its own exceptions and falls back to null, false or doing nothing.
 */
package com.melvovan.mobile.prepay.checkout.ci.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fullstory.FS
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.basicservice.webview.WebViewFragment
import com.melvovan.mobile.basicservice.webview.legacy.MyWebViewClient
import com.melvovan.mobile.commons.utils.CommonUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.prepay.checkout.ci.CIMessage
import com.melvovan.mobile.prepay.checkout.ci.CIMessageCenter
import java.net.URI

class CiWebViewFragment : WebViewFragment() {
    override fun getTargetUrl(): String? {
        try {
            val url = mUrlString
            return if (isCustomsUrl(url)) {
                url
            } else {
                super.getTargetUrl()
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getTargetUrl", exception, "Checkout")
            return null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            val activity: FragmentActivity? = activity
            if (activity != null) {
                // Both clients are installed only while an activity is attached; with no activity,
                // the web view keeps whatever clients the base class gave it.
                FS.setWebViewClient(mWebView, object : MyWebViewClient(activity, this@CiWebViewFragment) {
                    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                        try {
                            val uri: Uri? = request?.url
                            // A null request gives a null uri, and Kotlin turns that into the text
                            // "null", so neither branch below matches.
                            val requestUrl: String = uri.toString()
                            val idTransaction: String? = uri?.getQueryParameter(WEB_TRANSACTION_ID)
                            // The close check wins: a close URL that also carries a transaction id
                            // finishes the activity without sending the id.
                            if (requestUrl.contains("/close.cb")) {
                                activity.finish()
                            } else if (idTransaction != null) {
                                activity.finish()
                                // Receivers get the raw query value; for a request ending in
                                // ?web_transaction_id=abc the id sent is abc.
                                CIMessageCenter.sendMessage(CIMessage.CIWebTransactionIdCallBack(idTransaction))
                            }
                            // Matched requests still fall through to the base client's answer
                            // instead of being blocked here.
                            return super.shouldInterceptRequest(view, request)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("shouldInterceptRequest", e, "Checkout")
                            // Under the WebViewClient contract, returning null lets the web view
                            // load the resource itself.
                            return null
                        }
                    }
                })
                webView.webChromeClient = object : WebChromeClient() {
                    override fun onReceivedTitle(view: WebView?, title: String?) {
                        // If the host activity is not a BaseToolBarActivity, the cast throws and
                        // the title is only logged.
                        try {
                            (requireActivity() as BaseToolBarActivity).updateNoSearchBarHeaderTitle(title)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onReceivedTitle", e, "Checkout")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            CommonUtils.reportWebViewException(e)
        }
    }

    companion object {
        private const val CUSTOMS_HOST_SUFFIX = "customs.go.kr"
        /**
         * Name of the query parameter whose value is read as the transaction id in intercepted
         * requests.
         */
        const val WEB_TRANSACTION_ID = "web_transaction_id"
        const val GET_WEB_TRANSACTION_ID = 11000

        fun newInstance(intent: Intent): Fragment? = try {
            val fragment: Fragment = CiWebViewFragment()
            try {
                // Null extras leave the arguments null; if setting them fails, the error is logged
                // and the fragment is still returned without arguments.
                fragment.arguments = intent.extras
            } catch (e: Exception) {
                NonBusinessUtils.handleException(e)
            }
            fragment
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("newInstance", exception, "Checkout")
            null
        }

        internal fun isCustomsUrl(url: String?): Boolean {
            try {
                if (url == null) {
                    return false
                }
                // A string that URI cannot parse becomes null through runCatching, and a URI with
                // no host, such as about:blank, also gives null; both give false.
                val host = runCatching { URI(url).host }.getOrNull()
                return host?.endsWith(CUSTOMS_HOST_SUFFIX, ignoreCase = true) == true
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("isCustomsUrl\$checkout_release", exception, "Checkout")
                return false
            }
        }
    }
}
