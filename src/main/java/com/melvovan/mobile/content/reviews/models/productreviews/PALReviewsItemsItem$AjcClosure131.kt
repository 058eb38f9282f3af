/*
 * Lets an AspectJ around advice resume getItemHelpfulNo… no — resume hashCode: run passes the
 * receiver in state slot 0 and the join point in slot 1 to hashCode_aroundBody128.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Lets an AspectJ around advice resume equals: run passes the receiver, the compared object and
 * the join point from state to equals_aroundBody130.
 */
class `PALReviewsItemsItem$AjcClosure131`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot 1 is passed uncast because equals accepts any object, including null.
        return PALReviewsItemsItem.equals_aroundBody130(
            state[0] as PALReviewsItemsItem?,
            state[1],
            state[2] as JoinPoint?
        )
    }
}
