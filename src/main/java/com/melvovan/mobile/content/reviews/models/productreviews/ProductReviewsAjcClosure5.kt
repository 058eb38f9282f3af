/*
 * Runs getReviewsItems_aroundBody4 when around advice proceeds, with the receiver and JoinPoint
 * read from the closure's stored state array.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReviews$AjcClosure5`(o: Array<Any?>) : AroundClosure(o) {
    override fun run(o: Array<Any?>): Any? {
        val state = state
        return ProductReviews.getReviewsItems_aroundBody4(state[0] as ProductReviews, state[1] as JoinPoint?)
    }
}
