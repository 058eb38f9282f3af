/*
 * Turns a deals deep link into an IntentWrapper. The lowercased cat parameter picks between two
 * ProductService intents, resolved through Koin: a path-specific deals intent for a known deal
 * path, or the general deals activity. The chosen intent then gets the link uri, an optional
 * product-list query and the home destination as task root. Any exception goes to
 * HandleExceptionUtils, and the method returns null.
 */
package com.melvovan.mobile.product.route

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.app.deeplinks.router.processor.TargetProcessor
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkType
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.commons.utils.deeplink.handler.getStringFromProductListRequest
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Locale

class DealsProcessor: TargetProcessor, KoinComponent {
    /**
     * Only these paths get a path-specific deals intent; any other cat value falls back to the
     * general deals activity.
     */
    private val dealPaths = setOf(
        DeepLinkType.Special.path,
        DeepLinkType.New.path,
        DeepLinkType.Trials.path,
        DeepLinkType.BestSellers.path,
        DeepLinkType.BrandsOfTheWeek.path,
        DeepLinkType.Clearance.path,
        DeepLinkType.AutoshipSave.path,
        DeepLinkType.SubscribeSave.path,
        DeepLinkType.Bogo.path,
        DeepLinkType.Deals.path,
        DeepLinkType.FlashDeals.path,
        DeepLinkType.OnlyAtMelvovan.path
    )

    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            // Locale.US keeps the lowercasing the same whatever the device locale is. A missing
            // cat becomes an empty string, not null.
            val categoryPath = target.params["cat"].orEmpty().lowercase(Locale.US)
            val bogoType = target.params["bogoType"]?.lowercase(Locale.US)
            val bogoId = target.params["bogoId"]?.lowercase(Locale.US)

            val productService = get<ProductService>()
            // The match ignores case, and the lowercased path is what getDealsIntent receives.
            val intent = if (dealPaths.any { it.equalsIgnoreCase(categoryPath) }) {
               productService.getDealsIntent(context, categoryPath, bogoType, bogoId, null)
           } else {
               productService.getDealsActivityIntent(context)
           }

            // The intent from ProductService may be null, so every later step uses safe calls, and
            // IntentWrapper can end up wrapping null.
            intent?.data = target.uri
            getStringFromProductListRequest(target.uri)?.let {
                intent?.putExtra("deeplink_query", it)
            }
            intent?.putExtra("navigation_task_root_id", R.id.home_dest)
            IntentWrapper(intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, "Product")
            null
        }
    }
}
