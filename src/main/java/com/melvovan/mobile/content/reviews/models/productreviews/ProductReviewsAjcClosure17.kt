/*
 * Runs component1_aroundBody16 on proceed; state must hold the ProductReviews first, or the cast
 * throws ClassCastException.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReviews$AjcClosure17`(o: Array<Any?>) : AroundClosure(o) {
    override fun run(o: Array<Any?>): Any? {
        val state = state
        return ProductReviews.component1_aroundBody16(state[0] as ProductReviews, state[1] as JoinPoint?)
    }
}
