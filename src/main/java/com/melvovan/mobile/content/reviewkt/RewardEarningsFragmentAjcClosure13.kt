/*
 * Resumes getData_aroundBody12 for around advice, unpacking five state slots in a fixed order:
 * fragment, context, reviews item, earning model, join point.
 */
package com.melvovan.mobile.content.reviewkt

import android.content.Context
import com.melvovan.mobile.content.review.model.ReviewEarningModel
import com.melvovan.mobile.content.reviews.models.myreviews.MyReviewsItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RewardEarningsFragment$AjcClosure13`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val fragment = this.state[0] as RewardEarningsFragment
        // Only slot 0 is a non-null cast; the context, item and model may be null and are passed
        // through as such.
        val context = this.state[1] as Context?
        val myReviewsItem = this.state[2] as MyReviewsItem?
        val earningModel = this.state[3] as ReviewEarningModel?
        val joinPoint = this.state[4] as JoinPoint?
        return RewardEarningsFragment.getData_aroundBody12(
            fragment,context,
            myReviewsItem,
            earningModel,
            joinPoint
        )
    }
}
