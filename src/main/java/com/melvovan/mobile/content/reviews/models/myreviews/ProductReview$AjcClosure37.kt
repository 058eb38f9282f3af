/*
 * Resumes the intercepted call by passing the ProductReview at state index 0 and the JoinPoint at
 * index 1 to getViolation_aroundBody36.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReview$AjcClosure37`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return ProductReview.getViolation_aroundBody36(state[0] as `ProductReview`, state[1] as JoinPoint)
    }
}
