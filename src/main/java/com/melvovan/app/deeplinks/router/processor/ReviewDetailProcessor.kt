/*
 * Opens one review's detail screen from the deeplink's product and review ids, rooted at the home
 * tab. The wrapper uses the default security flag, and exceptions are reported and give null.
 */
package com.melvovan.app.deeplinks.router.processor

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ReviewDetailProcessor : TargetProcessor, KoinComponent {

    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? = try {
        // Keys here are spelled "productID" and "reviewID" with a capital ID, unlike the
        // "productId" read by the other product processors; a link using the other spelling leaves
        // these null.
        val productId = target.params["productID"]

        val reviewId = target.params["reviewID"]

        // Each putExtra returns the same intent, so the chain hands the wrapper one intent
        // carrying pid, reviewId and the home root.
        val intent = get<ProductService>().newReviewDetailsActivityIntent(context)
            .putExtra("pid", productId)
            .putExtra("reviewId", reviewId)
            .putExtra("navigation_task_root_id", R.id.home_dest)
        IntentWrapper(intent)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("handle", e, "com.melvovan.app.deeplinks.router.processor")
        null
    }
}
