/*
 * Opens the deals screen for the clearance deal type, passing null as the third argument, whatever
 * the link's path is.
 */
package com.melvovan.mobile.commons.utils.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkHandler

class ClearanceDeepLinkURLHandler : DeepLinkHandler() {

    override fun parsePath(context: Context, uri: Uri): Intent? {
        try {
            return getProductService(context)?.getDealsIntent(
                context,
                Constants.CatalogV3DealsType.CLEARANCE.name!!,
                null
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parsePath", e, "Commons")
        }
        return null
    }
}
