/*
 * Lets around advice on PALReviewBadge's default-argument copy proceed, passing the captured
 * badge, four strings, an int and an untyped value to the static body.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `PALReviewBadge$AjcClosure27`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Slot 5 is boxed in the state array, so Conversions.intValue unboxes it to the int the
        // body takes; slot 6 is passed through uncast.
        return PALReviewBadge.`copy$default_aroundBody26`(
            state.get(0) as PALReviewBadge?,
            state.get(1) as String?,
            state.get(2) as String?,
            state.get(3) as String?,
            state.get(4) as String?,
            Conversions.intValue(state.get(5)),
            state.get(6),
            state.get(7) as JoinPoint?
        )
    }
}
