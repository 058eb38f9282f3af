/*
 * Reuses the product list screen intent and tags it with the brands-of-the-week list type,
 * ignoring the link's path and query entirely.
 */
package com.melvovan.mobile.commons.utils.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkHandler
import com.melvovan.mobile.service.model.product.plp.ProductListType

class BrandOfWeekDeepLinkURLHandler : DeepLinkHandler() {

    override fun parsePath(context: Context, uri: Uri): Intent? {
        try {
            // A missing product service or a null intent falls through to the null return. The
            // return inside let leaves parsePath itself, not just the lambda.
            getProductService(context)?.getProductListActivityIntent(context)?.let { newIntent ->
                newIntent.putExtra(
                    "productListType",
                    ProductListType.BrandsOfTheWeek.typeName
                )
                return newIntent
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parsePath", e, "Commons")
        }
        return null
    }
}
