/*
 * Resolves collection deep links from three route params, each defaulting to an empty string. A
 * suffix of exactly "store" turns the collection prefix and name into a store landing intent; any
 * other suffix produces a collection intent from ProductService. Each helper reports its own
 * failure and returns null, which handle passes on. handle's own catch covers errors outside the
 * helpers.
 */
package com.melvovan.mobile.product.route

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.app.deeplinks.router.processor.TargetProcessor
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.commons.utils.deeplink.handler.getStringFromProductListRequest
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Deep link target processor for collection pages; a "store" suffix opens the store landing page.
 */

class CollectionsProcessor : TargetProcessor, KoinComponent {

    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        runCatching {
            val collectionPrefix = target.params["collectionPrefix"] ?: ""
            val collectionName = target.params["collectionName"] ?: ""
            val suffix = target.params["suffix"] ?: ""
            // Example: suffix "store" with prefix "p" and name "n" calls genStoreLandingPageIntent
            // with "p" as the prefix and "n" as the cat. A suffix of "Store" or an empty suffix
            // takes the collection path.
            if (suffix == "store") {
                return storeLandingPageIntent(context, target, collectionPrefix, collectionName)
            }
            return collectionIntent(context, collectionPrefix, collectionName, target)
        }.onFailure {
            HandleExceptionUtils.handleException("handle", it, "Product")
        }

        return null
    }

    private fun CollectionsProcessor.collectionIntent(
        context: Context,
        collectionPrefix: String,
        collectionName: String,
        target: DeeplinkTarget
    ): IntentWrapper? {
        runCatching {
            // A null intent from the service skips every extra and is wrapped as null.
            val intent =
                get<ProductService>().getCollectionsIntent(context, collectionPrefix, collectionName)
                    ?.putExtra("navigation_task_root_id", R.id.home_dest)
                    ?.apply {
                        // The link URI becomes the intent data. The product list query is added
                        // only when one can be read from that URI.
                        data = target.uri
                        getStringFromProductListRequest(target.uri)?.let {
                            putExtra("deeplink_query", it)
                        }
                        putExtra("navigation_task_root_id", R.id.home_dest)
                    }

            return IntentWrapper(intent)
        }.onFailure {
            HandleExceptionUtils.handleException("collectionIntent", it, "Product")
        }
        return null
    }

    private fun storeLandingPageIntent(
        context: Context,
        target: DeeplinkTarget,
        prefix: String,
        collectionName: String
    ): IntentWrapper? {
        runCatching {
            // No extras are added here. The store landing generator receives the target itself,
            // with the collection name in the position CategoryProcessor fills with cat.
            return IntentWrapper(
                StoreLandingPageProcessor.genStoreLandingPageIntent(
                    context,
                    target,
                    prefix,
                    collectionName
                )
            )
        }.onFailure {
            HandleExceptionUtils.handleException("storeLandingPageIntent", it, "Product")
        }
        return null
    }
}
