/*
 * Routes a desktop-login deep link on its "scan" query parameter. When "scan" parses as true, it
 * opens WebView2Activity on the same URI with "scan" removed, plus flags for an authenticated,
 * sensitive page, and marks the wrapper secure. Otherwise it returns the shop screen intent with a
 * "scan" extra set to true. Two private Uri extensions read and rewrite the query, returning null
 * or the unchanged URI on any exception so that parsing errors do not leave handle.
 */
package com.melvovan.app.deeplinks.router.processor

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class DesktopLoginProcessor : TargetProcessor, KoinComponent {

    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            val uri = target.uri
            val scanParam = uri.getQueryParameterSafely("scan")
            // Kotlin's toBoolean is true only for "true" in any case: "?scan=TRUE" opens the web
            // view, while "?scan=1", an empty value or a missing key goes to the shop branch.
            val shouldLogin = scanParam?.toBoolean() ?: false
            val modifiedUri = uri.removeQueryParameter("scan")

            if (!shouldLogin) {
                println(context)
                val intent = GlobalContext.get().get<ProductService>().getShopActivityIntent(context).apply {
                    putExtra("scan", true)
                }
                IntentWrapper(
                    intent = intent
                )
            } else {
                // The web view loads the URI without "scan": "…?scan=true&id=5" becomes "…?id=5".
                val intent = Intent(context, WebView2Activity::class.java).apply {
                    putExtra("url", modifiedUri.toString())
                    putExtra("title", "")
                    putExtra("enable_retrieve_web_title", true)
                    putExtra("enable_in_advance_url_intercept", true)
                    putExtra("enable_no_search_bar", true)
                    putExtra("isSensitive", true)
                    putExtra("WEB_VIEW_NEEDS_AUTH", true)
                    putExtra("is_only_verify_token_after_login", true)
                }

                // isSecure is set only on this web view branch, not on the shop branch.
                IntentWrapper(
                    intent = intent,
                    isSecure = true
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, TAG)
            null
        }
    }

    /**
     * Uri.getQueryParameter throws for opaque URIs such as "mailto:" ones; catching that yields
     * null, which handle treats as false.
     */
    private fun Uri.getQueryParameterSafely(key: String): String? {
        return try {
            getQueryParameter(key)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Rebuilds the query by clearing it and re-appending every value of each other name in name
     * order, so "?a=1&scan=true&a=2" becomes "?a=1&a=2" and repeated values survive.
     */
    private fun Uri.removeQueryParameter(key: String): Uri {
        return try {
            val builder = this.buildUpon().clearQuery()
            for (name in this.queryParameterNames) {
                if (name != key) {
                    val values = this.getQueryParameters(name)
                    values.forEach { value ->
                        builder.appendQueryParameter(name, value)
                    }
                }
            }
            builder.build()
        } catch (_: Exception) {
            // On failure the receiver comes back unchanged, so the web view URL would still carry
            // "scan".
            this
        }
    }

    companion object {
        private val TAG = "com.melvovan.app.deeplinks.router.processor"
    }
}
