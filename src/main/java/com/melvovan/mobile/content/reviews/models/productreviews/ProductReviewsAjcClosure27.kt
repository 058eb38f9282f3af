/*
 * Lets around advice proceed into toString_aroundBody26, passing the stored ProductReviews and
 * JoinPoint.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReviews$AjcClosure27`(o: Array<Any?>) : AroundClosure(o) {
    override fun run(o: Array<Any?>): Any? {
        val state = state
        return ProductReviews.toString_aroundBody26(state[0] as ProductReviews, state[1] as JoinPoint?)
    }
}
