/*
 * Resumes the intercepted call by handing the ProductReview at state index 0 and JoinPoint at
 * index 1 to component6_aroundBody50.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReview$AjcClosure51`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return ProductReview.component6_aroundBody50(state[0] as `ProductReview`, state[1] as JoinPoint)
    }
}
