/*
 * Opens the my-reviews screen from ProductService. It passes the "filterId" parameter as the
 * "reviewRatingFilter" extra, sets the home destination as navigation root and wraps the intent as
 * secure. Any exception is reported and becomes a null result.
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

class MyReviewProcessor: TargetProcessor, KoinComponent {

    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            val intent = get<ProductService>().newMyReviewsActivityIntent(context).apply {
                // Without a "filterId" parameter the extra is still put, with a null value.
                putExtra(
                    "reviewRatingFilter",
                    target.params["filterId"]
                )
            }.putExtra("navigation_task_root_id", R.id.home_dest)
            IntentWrapper(intent, isSecure = true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, TAG)
            null
        }
    }

    companion object {
        private val TAG = "com.melvovan.app.deeplinks.router.processor"
    }
}
