/*
 * Lets around advice on PALReviewBadge.equals proceed, passing the captured badge, the compared
 * value from slot 1 and the join point.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `PALReviewBadge$AjcClosure33`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Conversions.booleanObject boxes the primitive result because run must return an object;
        // slot 1 stays uncast since equals accepts any value.
        return Conversions.booleanObject(
            PALReviewBadge.equals_aroundBody32(
                state.get(0) as PALReviewBadge?,
                state.get(1),
                state.get(2) as JoinPoint?
            )
        )
    }
}
