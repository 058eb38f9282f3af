/*
 * Shares a review when its share control is tapped. onClick passes a join point and a closure to
 * CrashHandleAspect.interceptTryAndCatch, and ReviewShareClickListenerClosure calls
 * onClick_aroundBody0 with them. The body builds a link from the share_review template and opens
 * sharing through the activity's share method. It then logs an E_REVIEW_SHARE analytics event
 * whose screen_name depends on which activity hosts the review.
 */
package com.melvovan.mobile.content.pdp.productdetail

import android.os.Bundle
import android.view.View
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.pdp.ProductDetailActivity
import com.melvovan.mobile.content.review.view.ReviewDetailsActivity
import com.melvovan.mobile.product.reviewkt.ReviewsActivity
import com.melvovan.mobile.product.reviews.models.productreviews.IReviewsItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class ReviewShareClickListener(val baseActivity: BaseActivity, private val item: IReviewsItem) : View.OnClickListener {
    override fun onClick(it: View?) {
        val point = Factory.makeJP(staticPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        aspect.interceptTryAndCatch(
            ReviewShareClickListenerClosure(arrayOf<Any?>(this, it, point)).linkClosureAndJoinPoint(69648)
        )
    }

    companion object {
        /**
         * Join-point metadata, built once for all clicks, that describes onClick under
         * ReviewHelper.kt and the setReviewShare lambda class.
         */
        private val staticPart: JoinPoint.StaticPart =
            Factory("ReviewHelper.kt", ReviewShareClickListener::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "onClick",
                        "com.melvovan.mobile.content.pdp.productdetail.ReviewHelper\$Companion\$setReviewShare\$1",
                        "android.view.View", "it", "", "void"
                    ),
                    86
                )
            }

        // Body of onClick, run through the crash-handling aspect
        @JvmStatic
        fun onClick_aroundBody0(listener: ReviewShareClickListener, clicked: View?, point: JoinPoint) {
            with(listener) {

                // The template receives four values in this order: the mobile web base URL, the
                // product id, the review item id and the reviewer's profile link. Reordering them
                // changes the link.
                var url = String.format(baseActivity.getString(R.string.share_review), Paths.getMobileWebUrl(), item.itemProductId, item.itemId, item.itemCustomerProfileLink)
                baseActivity?.run {
                    // The share call gets the share_rewards_code string, the built link and true.
                    share(this.getString(R.string.share_rewards_code), url, true)
                    val bundle = Bundle()
                    // ProductDetailActivity and ReviewsActivity both report s_pdp, and
                    // ReviewDetailsActivity reports s_review_landing. Any other host logs the
                    // event with no screen_name.
                    when (baseActivity) {
                        is ProductDetailActivity, is ReviewsActivity -> bundle.putString("screen_name", "s_pdp")
                        is ReviewDetailsActivity -> bundle.putString("screen_name", "s_review_landing")
                        else -> {
                        }
                    }
                    // action is set for every host, so the event always carries at least this key.
                    bundle.putString("action", "share")
                    AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_REVIEW_SHARE).withBundle(bundle).build())
                }
            }
        }
    }
}
