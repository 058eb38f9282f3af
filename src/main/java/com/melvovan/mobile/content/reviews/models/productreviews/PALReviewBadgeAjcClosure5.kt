/*
 * Lets around advice on getBadgeTranslatedTitle proceed to the static body with the captured
 * arguments.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PALReviewBadge$AjcClosure5` : AroundClosure {
    constructor(os: Array<Any?>?) : super(os) {}

    override fun run(os: Array<Any?>?): Any? {
        val state: Array<Any?> = this.state
        // State holds the badge at index 0 and the join point at index 1; any other order makes
        // these casts throw ClassCastException.
        val badge: PALReviewBadge? = state.get(0) as PALReviewBadge?
        val joinPoint: JoinPoint? = state.get(1) as JoinPoint?
        return PALReviewBadge.getBadgeTranslatedTitle_aroundBody4(badge, joinPoint)
    }
}
