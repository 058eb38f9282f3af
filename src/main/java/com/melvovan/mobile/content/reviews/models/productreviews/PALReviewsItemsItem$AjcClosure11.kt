/*
 * Lets an AspectJ around advice resume getItemHelpfulYes: run passes the receiver from state slot
 * 0 and the join point from slot 1 to getItemHelpfulYes_aroundBody10.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PALReviewsItemsItem$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return PALReviewsItemsItem.getItemHelpfulYes_aroundBody10(
            state[0] as PALReviewsItemsItem?,
            state[1] as JoinPoint?
        )
    }
}
