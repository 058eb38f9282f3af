/*
 * Opens the product list screen preset to the best-seller list type, ignoring everything in the
 * URI.
 */
package com.melvovan.mobile.commons.utils.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkHandler
import com.melvovan.mobile.service.model.product.plp.ProductListType

class TopSellsWeekDeepLinkURLHandler : DeepLinkHandler() {

    override fun parsePath(context: Context, uri: Uri): Intent? {
        try {
            // Returns null when either the product service or its list intent is null, so the
            // extra is only added to a real intent.
            return getProductService(context)?.run {
                getProductListActivityIntent(context)?.apply {
                    putExtra("productListType", ProductListType.BestSeller.typeName)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parsePath", e, "Commons") }
        return null
    }
}
