/*
 * Turns sms: URLs into an SMS compose intent. isMatched checks the sms: prefix, ignoring case.
 * intercept extracts the number and an optional url-encoded body with a regex. It builds an
 * ACTION_SENDTO intent to smsto:<number> with the decoded body as sms_body, and starts it only if
 * an activity resolves it. It returns true unless an exception escapes, including for a
 * non-matching URL or a null activity.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.appjump

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.regex.Pattern
import timber.log.Timber

class UriSmsStrategy : IUriStrategy {
    override fun intercept(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        try {
            // "sms:(number)?body=(url-encoded body)"
            val pattern = Pattern.compile("sms:(.*?)(?:(?:\\?.*body=(.*?)(?:(?:&.*)|(?:$)))|$)")
            // A null url throws here and ends in the catch, which returns false.
            val matcher = pattern.matcher(url!!)

            if (matcher.find()) {
                val address = matcher.group(1)
                val encodedBody = matcher.group(2)

                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("smsto:" + if (address != null) address else "")
                    if (!StringUtil.isNullOrEmpty(encodedBody)) {
                        // A malformed percent escape raises IllegalArgumentException, which is
                        // only logged, so the intent is still sent without a body.
                        try {
                            putExtra("sms_body", URLDecoder.decode(encodedBody, "UTF-8"))
                        } catch (e: UnsupportedEncodingException) {
                            Timber.w(e)
                        } catch (e: IllegalArgumentException) {
                            Timber.w(e)
                        }
                    }
                }
                // start intent only if it's supported by the system
                activity?.apply {
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    }
                }
            }
            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("intercept", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.appjump")
            return false
        }
    }

    override fun isMatched(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        if(url == null) return false
        try {
            return if (url.startsWith(prefix = "sms:", ignoreCase = true)) {
                true
            } else false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMatched", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.appjump")
            return false
        }
    }
}
