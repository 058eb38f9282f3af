/*
 * A closure whose run resumes hashCode_aroundBody82 for the ProductReview in state[0], with the
 * JoinPoint in state[1].
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductReview$AjcClosure83`(
    state: Array<Any?>
) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        // The body returns a primitive int, which Conversions.intObject boxes because run must
        // return Any?.
        return Conversions.intObject(
            ProductReview.`hashCode_aroundBody82`(
                state[0] as ProductReview,
                state[1] as JoinPoint
            )
        )
    }
}
