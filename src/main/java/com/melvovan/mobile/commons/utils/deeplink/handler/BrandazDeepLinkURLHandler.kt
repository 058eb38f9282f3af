/*
 * Chooses between two screens by the second path segment. A value of brandsaz opens the brand
 * screen, and topsellers opens the deals screen set to best sellers. Any other value, or a path
 * with fewer than two segments, gives null.
 */
package com.melvovan.mobile.commons.utils.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkHandler

class BrandazDeepLinkURLHandler : DeepLinkHandler() {

    override fun parsePath(context: Context, uri: Uri): Intent? {
        try {
            if (uri.pathSegments.size > 1) {
                if (uri.pathSegments[1] == "brandsaz") {
                    return getProductService(context)?.getBrandActivityIntent(context)
                } else if (uri.pathSegments[1] == "topsellers") {
                    return getProductService(context)?.getDealsActivityIntent(context)?.apply {
                        // The deal type is passed as an enum ordinal, so reordering
                        // Constants.Deals changes the number the receiver reads.
                        putExtra("dealType", Constants.Deals.BEST_SELLER.ordinal)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parsePath", e, "Commons")
        }
        return null
    }
}
