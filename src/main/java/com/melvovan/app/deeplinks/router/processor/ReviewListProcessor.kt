/*
 * Opens the review list for the deeplink's "productId" parameter, sent as the "pid" extra and
 * rooted at the home tab. Any exception is reported and the result is null.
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

class ReviewListProcessor : TargetProcessor, KoinComponent {

    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? = try {
        IntentWrapper(get<ProductService>().getReviewsActivityIntent(context)
            .putExtra("pid", target.params["productId"])
            .putExtra("navigation_task_root_id", R.id.home_dest))
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("handle", e, "com.melvovan.app.deeplinks.router.processor")
        null
    }
}
