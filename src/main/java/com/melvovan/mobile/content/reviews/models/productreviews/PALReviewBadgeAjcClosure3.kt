/*
 * Lets around advice on getBadgeTranslatedName proceed: run casts state slot 0 to the badge and
 * slot 1 to the join point, then calls the static body.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PALReviewBadge$AjcClosure3`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        return PALReviewBadge.getBadgeTranslatedName_aroundBody2(state.get(0) as PALReviewBadge?, state.get(1) as JoinPoint?)
    }
}
