/*
 * Opens the write-review screen for a product deeplink. It passes along an optional preset rating
 * and roots navigation at the home destination.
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

class WriteReviewProcessor : TargetProcessor, KoinComponent {
    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        try {
            // A missing "productId" makes the String cast throw. The catch then reports it under
            // "Product" and returns null.
            var intent = get<ProductService>()
                .newWriteReviewActivityIntent(
                    context,
                    target.params["productId"] as String,
                    target.params["ratingValue"]?.toIntOrNull(),
                    "s_deeplink"
                )
            intent.putExtra("navigation_task_root_id", R.id.home_dest)
            // The second argument is true, matching UgcProductProcessor.
            return IntentWrapper(intent, true)
        } catch (throwable: Exception) {
            HandleExceptionUtils.handleException("handle", throwable, "Product")
            return null
        }
    }
}
