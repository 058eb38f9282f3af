/*
 * Resumes the intercepted call: component3_aroundBody44 gets the ProductReview at state index 0
 * and the JoinPoint at index 1.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductReview$AjcClosure45`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The int result is boxed through Conversions.intObject because run must return an object.
        return Conversions.intObject(ProductReview.component3_aroundBody44(state[0] as `ProductReview`, state[1] as JoinPoint))
    }
}
