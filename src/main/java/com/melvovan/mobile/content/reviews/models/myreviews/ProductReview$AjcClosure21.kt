/*
 * Closure for around advice: run casts state index 0 to ProductReview and index 1 to JoinPoint,
 * then returns getReviewText_aroundBody20's result.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReview$AjcClosure21`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return ProductReview.getReviewText_aroundBody20(state[0] as `ProductReview`, state[1] as JoinPoint)
    }
}
