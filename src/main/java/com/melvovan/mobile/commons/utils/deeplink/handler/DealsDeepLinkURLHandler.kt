/*
 * Passes the first path segment straight to the product service as the deals type, so /x/y
 * requests deals type x. An empty path skips the call and returns null.
 */
package com.melvovan.mobile.commons.utils.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkHandler

class DealsDeepLinkURLHandler : DeepLinkHandler() {

    override fun parsePath(context: Context, uri: Uri): Intent? {
        try {
            if (uri.pathSegments.size > 0) {
                return getProductService(context)?.getDealsIntent(context, uri.pathSegments[0], null)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parsePath", e, "Commons")
        }
        return null
    }
}
