/*
 * Opens a URI string from Compose UI. Blank input is logged and ignored. If the context is an
 * Activity, the link goes through LinkRouter with the WEB default handler; otherwise
 * AndroidUriHandler opens it. Routing failures go to AnalyticsUtil, and any other exception is
 * reported under "Product".
 */
package com.melvovan.mobile.product.home

import android.app.Activity
import android.content.Context
import android.net.Uri

import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.UriHandler

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.DefaultHandlers
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

import timber.log.Timber

/**
 * [UriHandler] that routes links through [LinkRouter] when the context is an [Activity].
 * @param context The android [Context]
 */
public class NeoHomeUriHandler(val context: Context) : UriHandler {
    
    override fun openUri(uri: String) {
        try {
            // Whitespace-only strings such as " " also count as blank, so they return before
            // parsing.
            if (uri.isBlank()) {
                Timber.e("uri is blank, do nothing")
                return
            }
            val androidUri = Uri.parse(uri)
            // runCatching keeps routing failures out of the outer catch, so they are logged as
            // analytics exceptions instead of being sent to HandleExceptionUtils.
            val result = runCatching {
                if (context is Activity) {
                    LinkRouter().route(androidUri, context, DefaultHandlers.WEB)
                } else {
                    AndroidUriHandler(context).openUri(uri)
                }
            }
            // getOrElse is used only for its side effect, since a successful result is discarded.
            result.getOrElse { AnalyticsUtil.getInstance().logException(it) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openUri", e, "Product")
        }
    }
}
