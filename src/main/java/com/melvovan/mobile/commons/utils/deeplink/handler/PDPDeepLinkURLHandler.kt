/*
 * Builds a product-detail intent from a link with exactly three path segments, passing the third
 * segment to getProductDetailIntent. Where the ProductService comes from depends on the context:
 * Koin's global context for FragmentActivity and NewDeepLinkHandlerActivity, and the activity's
 * own productService for BaseDeepLinkHandlerActivity. Any other context, segment count or
 * exception gives null.
 */
package com.melvovan.mobile.commons.utils.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.BaseDeepLinkHandlerActivity
import com.melvovan.app.deeplinks.NewDeepLinkHandlerActivity
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkHandler
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

class PDPDeepLinkURLHandler : DeepLinkHandler() {
    /**
     * Expects three path segments; the third one identifies the product.
     */
    override fun parsePath(
        context: Context,
        uri: Uri
    ): Intent? {
        try {
            if (uri.pathSegments?.size != 3) {
                return null
            }
            // Branches are tested in order, so a context that is both a FragmentActivity and a
            // BaseDeepLinkHandlerActivity takes the first branch.
            when (context) {
                is FragmentActivity -> {
                    return GlobalContext.get().get<ProductService>().getProductDetailIntent(context, uri.pathSegments[2])
                }
                is BaseDeepLinkHandlerActivity -> {
                    return context.productService.getProductDetailIntent(context, uri.pathSegments[2])
                }
                is NewDeepLinkHandlerActivity -> {
                    // A failure here is absorbed by runCatching and gives null without being
                    // reported by the outer catch.
                    return runCatching {
                        GlobalContext.get().get<ProductService>().getProductDetailIntent(context, uri.pathSegments[2])
                    }.getOrNull()
                }
                else -> return null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parsePath", e, "Commons")
            return null
        }
    }
}
