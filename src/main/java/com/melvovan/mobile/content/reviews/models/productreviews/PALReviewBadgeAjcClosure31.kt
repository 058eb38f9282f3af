/*
 * Lets around advice on PALReviewBadge.hashCode proceed by calling the static body with the
 * captured badge and join point.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `PALReviewBadge$AjcClosure31`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // The body returns a primitive int but run must return an object, so Conversions.intObject
        // boxes it.
        return Conversions.intObject(
            PALReviewBadge.hashCode_aroundBody30(
                state.get(0) as PALReviewBadge?,
                state.get(1) as JoinPoint?
            )
        )
    }
}
