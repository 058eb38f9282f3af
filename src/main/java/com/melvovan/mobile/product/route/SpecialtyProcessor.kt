/*
 * Handles specialty deeplinks. A "store" suffix with a specialty present goes to the store landing
 * page. Every other case goes to the category screen that ProductService builds for the specialty
 * path.
 */
package com.melvovan.mobile.product.route

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.app.deeplinks.router.processor.TargetProcessor
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.commons.utils.deeplink.handler.getStringFromProductListRequest
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal class SpecialtyProcessor : TargetProcessor, KoinComponent {

    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        try {
            val categoryPath = target.params["specialty"]
            val urlName = Constants.CatalogV3Path.SPECIALTY.urlName
            // The suffix check ignores case, so "STORE" or "Store" also matches. Both conditions
            // are required; a store suffix without a specialty falls through to the category
            // screen.
            if ("store".equals(target.params["suffix"], ignoreCase = true) && categoryPath != null) {
                // If urlName is null, the !! throws. The catch below then reports it and returns
                // null.
                val intent = StoreLandingPageProcessor.genStoreLandingPageIntent(context, target, urlName!!, categoryPath)
                return IntentWrapper(intent)
            }
            // A missing specialty is passed as an empty path.
            val intent = (get<ProductService>() as ProductService).getCategoryIntent(context, categoryPath ?: "", urlName)
            if (intent != null) {
                // The extra and the URI are attached only when a query string can be derived from
                // the URI; otherwise the intent stays as the service built it.
                getStringFromProductListRequest(target.uri)?.let {
                    intent.apply {
                        putExtra("deeplink_query", it)
                        data = target.uri
                    }
                }
            }
            return IntentWrapper(intent)
        } catch (throwable: Exception) {
            HandleExceptionUtils.handleException("handle", throwable, "Product")
            return null
        }
    }
}
