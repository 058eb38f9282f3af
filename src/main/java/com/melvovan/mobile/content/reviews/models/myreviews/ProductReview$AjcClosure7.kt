/*
 * Closure for around advice: run passes state index 0 (ProductReview) and index 1 (JoinPoint) to
 * getHelpfulNo_aroundBody6 and boxes its int result.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductReview$AjcClosure7`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Conversions.intObject turns the primitive int into an object so run can return it as
        // Any?.
        return Conversions.intObject(ProductReview.getHelpfulNo_aroundBody6(state[0] as `ProductReview`, state[1] as JoinPoint))
    }
}
