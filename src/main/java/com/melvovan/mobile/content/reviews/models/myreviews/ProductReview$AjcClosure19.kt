/*
 * Lets advice proceed with the intercepted call: the ProductReview at state index 0 and the
 * JoinPoint at index 1 go to getReviewId_aroundBody18.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReview$AjcClosure19`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return ProductReview.getReviewId_aroundBody18(state[0] as `ProductReview`, state[1] as JoinPoint)
    }
}
