/*
 * Chooses between the all-reviews screen and the single-review screen, depending on whether the
 * link carries a review id. It builds both intents directly, without ProductService or Koin.
 * Exceptions go to HandleExceptionUtils and return null.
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
import com.melvovan.mobile.product.review.compose.ReviewDetailsIclActivity

class ReviewDetailProcessor: TargetProcessor {
    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            // These keys use a capital ID, unlike the productId key in ReviewListProcessor.
            val productId = target.params["productID"]
            val reviewId = target.params["reviewID"]
            val intent: Intent
            // A missing or blank reviewID opens AllReviewsActivity with only pid set. For example,
            // productID=12 and reviewID=34 instead open ReviewDetailsIclActivity with pid "12" and
            // reviewId "34". Both branches set the home destination.
            if (reviewId.isNullOrBlank()) {
                intent = Intent(context, AllReviewsActivity::class.java)
                intent.putExtra("pid", productId)
                intent.putExtra("navigation_task_root_id", R.id.home_dest)
            } else {
                intent = Intent(context, ReviewDetailsIclActivity::class.java)
                intent.putExtra("pid", productId)
                intent.putExtra("reviewId", reviewId)
                intent.putExtra("navigation_task_root_id", R.id.home_dest)
            }
            IntentWrapper(intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, "Product")
            null
        }
    }
}
