/*
 * Opens the write-review screen for UGC product deeplinks whose type is "review". Any other type
 * yields a wrapper holding a null intent.
 */
package com.melvovan.mobile.product.route

import android.content.Context
import android.content.Intent
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.app.deeplinks.router.processor.TargetProcessor
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal class UgcProductProcessor : TargetProcessor, KoinComponent {

    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        try {
            val productId = target.params["productID"]
            var intent: Intent? = null
            // Only an exact, case-sensitive "review" matches.
            if (target.params["type"] == "review") {
                // A missing productID makes !! throw, which the catch below reports before
                // returning null. The rating argument is null.
                intent = get<ProductService>().newWriteReviewActivityIntent(context, productId!!, null, "s_deeplink")
                intent.putExtra("navigation_task_root_id", R.id.home_dest)
            }
            // The second argument is true, the position that StoreLandingPageProcessor fills with
            // isSecure.
            return IntentWrapper(intent, true)
        } catch (throwable: Exception) {
            HandleExceptionUtils.handleException("handle", throwable, "Product")
            return null
        }
    }
}
