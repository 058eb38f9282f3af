/*
 * Lets AspectJ around advice proceed into getReviewsNextPageToken_aroundBody0, using the
 * ProductReviews instance and JoinPoint held in the closure's state array.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReviews$AjcClosure1`(o: Array<Any?>) : AroundClosure(o) {
    override fun run(o: Array<Any?>): Any? {
        val state = state
        return ProductReviews.getReviewsNextPageToken_aroundBody0(
            state[0] as ProductReviews, state[1] as JoinPoint?
        )
    }
}
