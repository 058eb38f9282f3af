/*
 * Proceeds into getNextPageToken_aroundBody10 for around advice; run ignores its own argument and
 * reads the receiver and JoinPoint from the stored state.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReviews$AjcClosure11`(o: Array<Any?>) : AroundClosure(o) {
    override fun run(o: Array<Any?>): Any? {
        val state = state
        return ProductReviews.getNextPageToken_aroundBody10(state[0] as ProductReviews, state[1] as JoinPoint?)
    }
}
