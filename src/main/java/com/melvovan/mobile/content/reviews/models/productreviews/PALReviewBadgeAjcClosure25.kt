/*
 * Lets around advice on PALReviewBadge's copy proceed to the underlying static body by replaying
 * the arguments captured in the closure's state array.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PALReviewBadge$AjcClosure25`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // The slot order is badge, four strings, then join point; any other order makes these
        // casts throw ClassCastException.
        return PALReviewBadge.copy_aroundBody24(
            state.get(0) as PALReviewBadge?,
            state.get(1) as String?,
            state.get(2) as String?,
            state.get(3) as String?,
            state.get(4) as String?,
            state.get(5) as JoinPoint?
        )
    }
}
