/*
 * Lets advice continue the intercepted call: the ProductReview at state index 0 and JoinPoint at
 * index 1 go to component1_aroundBody40.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReview$AjcClosure41`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return ProductReview.component1_aroundBody40(state[0] as `ProductReview`, state[1] as JoinPoint)
    }
}
