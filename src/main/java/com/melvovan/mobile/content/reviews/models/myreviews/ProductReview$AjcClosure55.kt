/*
 * Lets advice continue the intercepted call: component8_aroundBody54 receives the ProductReview at
 * state index 0 and the JoinPoint at index 1.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReview$AjcClosure55`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return ProductReview.component8_aroundBody54(state[0] as `ProductReview`, state[1] as JoinPoint)
    }
}
