/*
 * Opens a collection listing from ProductService, named by the collectionPrefix and collectionName
 * params. It then attaches home as the navigation root and the deep-link URI as data. A
 * product-list query string is also attached when one can be derived from the URI.
 */
package com.melvovan.app.deeplinks.router.processor

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.commons.utils.deeplink.handler.getStringFromProductListRequest
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@Suppress("CyclomaticComplexMethod")
internal class CollectionsProcessor : TargetProcessor, KoinComponent {
    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            // Missing params become empty strings, so the service call always receives two
            // non-null names.
            val collectionPrefix = target.params["collectionPrefix"] ?: ""
            val collectionName = target.params["collectionName"] ?: ""
            // A null intent from the service skips every chained step, and the wrapper is returned
            // holding a null intent. Only a thrown Exception makes this method return null.
            IntentWrapper(
                intent = get<ProductService>().getCollectionsIntent(
                    context,
                    collectionPrefix,
                    collectionName,
                )
                    ?.putExtra("navigation_task_root_id", R.id.home_dest)
                    ?.setData(target.uri)
                    ?.also {
                        getStringFromProductListRequest(target.uri)?.let { deeplinkQuery ->
                            it.putExtra("deeplink_query", deeplinkQuery)
                        }
                        it.putExtra("navigation_task_root_id", R.id.home_dest)
                    },
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, "com.melvovan.app.deeplinks.router.processor")
            null
        }
    }
}
