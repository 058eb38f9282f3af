/*
 * Resumes getTotalCount_aroundBody12 when around advice proceeds, taking the receiver from state
 * slot 0 and the JoinPoint from slot 1.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReviews$AjcClosure13`(o: Array<Any?>) : AroundClosure(o) {
    override fun run(o: Array<Any?>): Any? {
        val state = state
        return ProductReviews.getTotalCount_aroundBody12(state[0] as ProductReviews, state[1] as JoinPoint?)
    }
}
