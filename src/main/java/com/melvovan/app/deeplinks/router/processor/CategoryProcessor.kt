/*
 * Routes a category deep link to one of two ProductService listings: brand-within-category or
 * plain category. It then attaches the URI, an optional product-list query string, and home as the
 * navigation root.
 */
package com.melvovan.app.deeplinks.router.processor

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.commons.utils.deeplink.handler.getStringFromProductListRequest
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@Suppress("CyclomaticComplexMethod")
internal class CategoryProcessor : TargetProcessor, KoinComponent {
    @Suppress("UNCHECKED_CAST")
    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            val cat = target.params["cat"] ?: ""
            val brandName = target.params["brandName"] ?: ""
            // Example: with params cat="c1" and brandName="b1", this calls getBrandIntent(context,
            // "c1", "b1"). If brandName is missing or blank, it calls getCategoryIntent with the
            // CATEGORY path name instead.
            val intent = when {
                brandName.isNotNullOrBlank() -> {
                    get<ProductService>().getBrandIntent(context, cat, brandName)
                }

                else -> {
                    get<ProductService>().getCategoryIntent(context, cat, Constants.CatalogV3Path.CATEGORY.urlName)
                }
            }?.setData(target.uri)?.also {
                getStringFromProductListRequest(target.uri)?.let { deeplinkQuery ->
                    it.putExtra("deeplink_query", deeplinkQuery)
                }
                it.putExtra("navigation_task_root_id", R.id.home_dest)
            }
            IntentWrapper(intent = intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, "com.melvovan.app.deeplinks.router.processor")
            null
        }
    }
}
