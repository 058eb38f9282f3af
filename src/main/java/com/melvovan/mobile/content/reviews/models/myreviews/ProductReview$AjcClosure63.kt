/*
 * Lets advice proceed with the call by passing the ProductReview at state index 0 and JoinPoint at
 * index 1 to component12_aroundBody62.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReview$AjcClosure63`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return ProductReview.component12_aroundBody62(state[0] as `ProductReview`, state[1] as JoinPoint)
    }
}
