/*
 * Closure for around advice: run passes state index 0 (ProductReview) and index 1 (JoinPoint) to
 * component2_aroundBody42 and boxes its int result.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductReview$AjcClosure43`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Conversions.intObject wraps the primitive int so it can be returned as Any?.
        return Conversions.intObject(ProductReview.component2_aroundBody42(state[0] as `ProductReview`, state[1] as JoinPoint))
    }
}
