/*
 * Closure for around advice: state index 0 is the ProductReview and index 1 the JoinPoint handed
 * to component13_aroundBody64, whose result run returns.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReview$AjcClosure65`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return ProductReview.component13_aroundBody64(state[0] as `ProductReview`, state[1] as JoinPoint)
    }
}
