/*
 * Resolves a link whose first segment equals a CatalogV3Path shareName into a category intent. The
 * second segment is passed as the id or name, and the matched path's urlName is passed as the path
 * type. The parsed query is attached as the deeplink_query extra, with the URI as intent data.
 * Fewer than two segments, no matching path or no intent gives null.
 */
package com.melvovan.mobile.commons.utils.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkHandler

/**
 * Links whose first segment is the share name of a catalog path, e.g. /ht/high-protein/p
 */
class PLPHtHsDeepLinkURLHandler : DeepLinkHandler() {
    override fun parsePath(
        context: Context,
        uri: Uri
    ): Intent? {
        try {
            return handleTwoPathSegment(context, uri)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parsePath", e, "Commons")
            return null
        }
    }

    fun handleTwoPathSegment(
        context: Context,
        uri: Uri
    ): Intent? {
        try {
            // For example, /ht/high-protein/p picks the path whose shareName is "ht" and passes
            // "high-protein"; the third segment is unused.
            uri.pathSegments?.takeIf { it.size >= 2 }?.let {
                val prefix = uri.pathSegments[0]
                val idOrName = uri.pathSegments[1]
                val path = Constants.CatalogV3Path.values().find { it.shareName == prefix }
                // Inside run, urlName refers to the matched path. The return exits the whole
                // function from within let, so the final return null is reached only when the size
                // check fails.
                return path?.run {
                    getProductService(context)?.getCategoryIntent(context, idOrName, urlName)?.also {
                        val intent = it
                        getStringFromProductListRequest(uri)?.let { query ->
                            intent.putExtra("deeplink_query", query)
                            intent.data = uri
                        }
                    }
                }
            }
            return null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleTwoPathSegment", e, "Commons")
            return null
        }
    }
}
