/*
 * Resumes the intercepted call: the ProductReview at state index 0 and JoinPoint at index 1 go to
 * component10_aroundBody58.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReview$AjcClosure59`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return ProductReview.component10_aroundBody58(state[0] as `ProductReview`, state[1] as JoinPoint)
    }
}
