/*
 * Closure that resumes the intercepted call: run takes the ProductReview at state index 0 and the
 * JoinPoint at index 1 and returns getRatingValue_aroundBody12's result.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReview$AjcClosure13`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return ProductReview.getRatingValue_aroundBody12(state[0] as `ProductReview`, state[1] as JoinPoint)
    }
}
