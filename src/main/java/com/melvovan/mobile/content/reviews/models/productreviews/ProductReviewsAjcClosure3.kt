/*
 * Proceeds into getReviewsTotalCount_aroundBody2 when around advice calls proceed, casting state
 * slot 0 to ProductReviews and slot 1 to JoinPoint.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReviews$AjcClosure3`(o: Array<Any?>) : AroundClosure(o) {
    override fun run(o: Array<Any?>): Any? {
        val state = state
        return ProductReviews.getReviewsTotalCount_aroundBody2(
            state[0] as ProductReviews, state[1] as JoinPoint?
        )
    }
}
