/*
 * Around-advice closure: run passes the ProductReview at state index 0 and JoinPoint at index 1 to
 * getStatus_aroundBody30 and returns its result.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReview$AjcClosure31`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return ProductReview.getStatus_aroundBody30(state[0] as `ProductReview`, state[1] as JoinPoint)
    }
}
