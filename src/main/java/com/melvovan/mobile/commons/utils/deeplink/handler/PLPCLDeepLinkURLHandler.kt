/*
 * Builds a collections intent from the first two path segments. When the product-list query helper
 * returns a result, it is attached as the deeplink_query extra, with the full URI set as the
 * intent data.
 */
package com.melvovan.mobile.commons.utils.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkHandler

/**
 * Collection links, e.g. /c/ptl?htid=f
 */
class PLPCLDeepLinkURLHandler : DeepLinkHandler() {
    override fun parsePath(
        context: Context,
        uri: Uri
    ): Intent? {
        try {
            // For example, /c/ptl?htid=f passes "c" and "ptl". Segments after the second are
            // ignored, and fewer than two give null.
            if (uri.pathSegments.size >= 2) {
                val intent = getProductService(context)?.getCollectionsIntent(context, uri.pathSegments[0], uri.pathSegments[1])
                intent?.let {
                    // The helper returns JSON even when no known query key is present, so the
                    // extra and data are set unless serialization throws.
                    getStringFromProductListRequest(uri)?.let { query ->
                        intent.putExtra("deeplink_query", query)
                        intent.data = uri
                    }
                }
                return intent
            }
            return null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parsePath", e, "Commons")
            return null
        }
    }
}
