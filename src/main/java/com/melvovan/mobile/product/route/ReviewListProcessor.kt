/*
 * Opens AllReviewsActivity directly for the link's productId and cc query value, with the home
 * destination as task root. Exceptions are reported and yield null.
 */
package com.melvovan.mobile.product.route

import android.content.Context
import android.content.Intent
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.app.deeplinks.router.processor.TargetProcessor
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.product.review.compose.AllReviewsActivity

class ReviewListProcessor: TargetProcessor {
    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            val intent = Intent(context, AllReviewsActivity::class.java)
            intent.putExtra("pid", target.params["productId"])
            intent.putExtra("navigation_task_root_id", R.id.home_dest)
            // When the link has no cc parameter, countryCode is stored as a null String.
            intent.putExtra("countryCode", target.uri.getQueryParameter("cc"))
            IntentWrapper(intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, "Product")
            null
        }
    }
}
