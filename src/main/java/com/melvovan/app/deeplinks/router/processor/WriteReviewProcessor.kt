package com.melvovan.app.deeplinks.router.processor

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.KoinComponent

/**
 * Builds the write-review intent from the "productId" and "ratingValue" deeplink params.
 */
class WriteReviewProcessor : TargetProcessor, KoinComponent {
    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            // A rating that is not a whole number, such as "4.5", becomes null through toIntOrNull
            // instead of failing. A missing productId or a param of a type other than String throws, and the catch then
            // returns null.
            getKoin().get<ProductService>().newWriteReviewActivityIntent(
                context, target.params["productId"] as String,
                target.params["ratingValue"]?.toIntOrNull(),
                "s_deeplink"
            ).putExtra("navigation_task_root_id", R.id.home_dest)
                .let {
                    IntentWrapper(it, true)
                }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, "com.melvovan.app.deeplinks.router.processor")
            null
        }
    }
}
