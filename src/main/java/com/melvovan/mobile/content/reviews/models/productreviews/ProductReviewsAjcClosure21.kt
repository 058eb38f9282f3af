/*
 * Holds the receiver and JoinPoint for component3_aroundBody20 so that around advice can invoke it
 * later through run.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReviews$AjcClosure21`(o: Array<Any?>) : AroundClosure(o) {
    override fun run(o: Array<Any?>): Any? {
        val state = state
        return ProductReviews.component3_aroundBody20(state[0] as ProductReviews, state[1] as JoinPoint?)
    }
}
