/*
 * Closure for around advice: run passes state index 0 (ProductReview) and index 1 (JoinPoint) to
 * component9_aroundBody56 and returns its result.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReview$AjcClosure57`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return ProductReview.component9_aroundBody56(state[0] as `ProductReview`, state[1] as JoinPoint)
    }
}
