/*
 * Builds the reviews screen intent from the product service and attaches the incoming link as its
 * data. Any exception raised while building it is reported and ends in a null result.
 */
package com.melvovan.mobile.commons.utils.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkHandler

class AllReviewsDeepLinkURLHandler : DeepLinkHandler() {

    override fun parsePath(context: Context, uri: Uri): Intent? {
        try {
            return productService.getReviewsActivityIntent(context).apply {
                // Setting data hands the full link, with its path and query, to the target screen.
                data = uri
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parsePath", e, "Commons")
        }
        return null
    }

    companion object {
        const val PREFIX_PATH = "/r/"
    }
}
