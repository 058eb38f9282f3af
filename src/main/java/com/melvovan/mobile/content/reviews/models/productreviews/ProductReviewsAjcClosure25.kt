/*
 * Resumes copy$default_aroundBody24 for around advice from a seven-slot state array.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductReviews$AjcClosure25`(o: Array<Any?>) : AroundClosure(o) {
    override fun run(o: Array<Any?>): Any? {
        val state = state
        // Slot 4 arrives boxed and is unboxed with Conversions.intValue, slot 5 passes through
        // untyped, and slot 6 is the JoinPoint; the order must match the target's parameters.
        return ProductReviews.`copy$default_aroundBody24`(
            state[0] as ProductReviews,
            state[1] as String?,
            state[2] as Int?,
            state[3] as List<*>?,
            Conversions.intValue(state[4]),
            state[5],
            state[6] as JoinPoint?
        )
    }
}
