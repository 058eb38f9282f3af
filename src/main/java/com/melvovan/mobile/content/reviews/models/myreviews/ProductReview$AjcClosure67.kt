/*
 * Resumes the intercepted call: run gives component14_aroundBody66 the ProductReview at state
 * index 0 and the JoinPoint at index 1.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReview$AjcClosure67`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return ProductReview.component14_aroundBody66(state[0] as `ProductReview`, state[1] as JoinPoint)
    }
}
