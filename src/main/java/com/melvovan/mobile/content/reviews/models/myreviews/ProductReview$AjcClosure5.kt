/*
 * Closure for around advice: state index 0 becomes the ProductReview and index 1 the JoinPoint for
 * getVisible_aroundBody4, whose result run returns.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReview$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return ProductReview.getVisible_aroundBody4(state[0] as `ProductReview`, state[1] as JoinPoint)
    }
}
