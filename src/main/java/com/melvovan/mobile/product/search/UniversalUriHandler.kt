/*
 * Opens URIs for Compose. With an Activity context, the URI is parsed and routed through
 * LinkRouter with DefaultHandlers.HOME passed along. Any other context hands the string to the
 * platform AndroidUriHandler. An exception from either path is logged to analytics instead of
 * thrown.
 */
package com.melvovan.mobile.product.search

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.UriHandler
import com.melvovan.app.deeplinks.router.DefaultHandlers
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import timber.log.Timber

class UniversalUriHandler(
    val context: Context,
) : UriHandler {

    override fun openUri(uri: String) {
        // nothing to open for a blank uri
        if (uri.isBlank()) {
            Timber.e("uri is blank, do nothing")
            return
        }
        // Parse, routing or launch failures end here rather than crashing the caller, so a bad
        // link fails quietly.
        runCatching {
            if (context is Activity) {
                // Shadows the string parameter; from here on, uri is the parsed Uri.
                val uri = Uri.parse(uri)
                val linkRouter = LinkRouter()
                linkRouter.route(uri, context, DefaultHandlers.HOME)
            } else {
                AndroidUriHandler(context).openUri(uri)
            }
        }.onFailure {
            AnalyticsUtil.getInstance().logException(it)
        }
    }
}
