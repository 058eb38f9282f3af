/*
 * A closure whose run resumes getHelpfulYes_aroundBody8 for the ProductReview in state[0], passing
 * the JoinPoint from state[1]; args is ignored.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductReview$AjcClosure9`(
    state: Array<Any?>
) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        // Conversions.intObject boxes the primitive int result so it fits run's Any? return type.
        return Conversions.intObject(
            ProductReview.`getHelpfulYes_aroundBody8`(
                state[0] as ProductReview,
                state[1] as JoinPoint
            )
        )
    }
}
