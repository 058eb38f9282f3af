/*
 * A closure whose run resumes equals_aroundBody84, comparing the ProductReview in state[0] with
 * the untyped object in state[1]; state[2] holds the JoinPoint.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductReview$AjcClosure85`(
    state: Array<Any?>
) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        // Conversions.booleanObject boxes the primitive result so it fits run's Any? return type.
        return Conversions.booleanObject(
            ProductReview.`equals_aroundBody84`(
                state[0] as ProductReview,
                state[1],
                state[2] as JoinPoint
            )
        )
    }
}
