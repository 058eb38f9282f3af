/*
 * Maps a search deep link to the product service's search intent, using the kw query parameter as
 * the search text.
 */
package com.melvovan.mobile.commons.utils.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkHandler

class SearchDeepLinkURLHandler : DeepLinkHandler() {

    override fun parsePath(context: Context, uri: Uri): Intent? {
        try {
            // A missing kw becomes an empty query rather than aborting; a null product service
            // makes the whole result null.
            val query = uri.getQueryParameter("kw") ?: ""
            return getProductService(context)?.run {
                getSearchIntent(context, query)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parsePath", e, "Commons") }
        return null
    }
}
