/*
 * Lets around advice on PALReviewBadge.toString proceed by calling the static body with the
 * captured badge (slot 0) and join point (slot 1).
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PALReviewBadge$AjcClosure29`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        return PALReviewBadge.toString_aroundBody28(state.get(0) as PALReviewBadge?, state.get(1) as JoinPoint?)
    }
}
