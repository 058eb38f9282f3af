/*
 * Opens the my-reviews activity from ProductService, forwarding the link's filterId and the home
 * destination. Errors are reported and give null.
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

class MyReviewProcessor: TargetProcessor, KoinComponent {
    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            val intent = get<ProductService>()
                .newMyReviewsActivityIntent(context)
            // filterId is copied through unchecked; when it is absent, the extra is stored as a
            // null String.
            intent.putExtra("reviewRatingFilter", target.params["filterId"])
            intent.putExtra("navigation_task_root_id", R.id.home_dest)
            // This is the only processor here that sets isNeedCreateTask.
            IntentWrapper(intent, isNeedCreateTask = true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, "Product")
            null
        }
    }
}
