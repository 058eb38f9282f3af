/*
 * Forwards proceed from around advice to component2_aroundBody18, reading the receiver and
 * nullable JoinPoint from the array given to the constructor.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReviews$AjcClosure19`(o: Array<Any?>) : AroundClosure(o) {
    override fun run(o: Array<Any?>): Any? {
        val state = state
        return ProductReviews.component2_aroundBody18(state[0] as ProductReviews, state[1] as JoinPoint?)
    }
}
