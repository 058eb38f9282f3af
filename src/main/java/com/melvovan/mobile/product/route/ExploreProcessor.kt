/*
 * Builds the explore intent from ProductService and wraps it. Failures are reported to
 * HandleExceptionUtils and return null.
 */
package com.melvovan.mobile.product.route

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.app.deeplinks.router.processor.TargetProcessor
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ExploreProcessor: TargetProcessor, KoinComponent {
    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            val productService = get<ProductService>()
            // This is the only processor here whose task root is R.id.explore_dest; the others use
            // R.id.home_dest. No uri is attached as data.
            val intent = productService.getExploreIntent(context)
                .putExtra("navigation_task_root_id", R.id.explore_dest)
            IntentWrapper(intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, "Product")
            null
        }
    }
}
