/*
 * Lets an AspectJ around advice resume hasItemThumbsUp: run passes the receiver from state slot 0
 * and the join point from slot 1 to hasItemThumbsUp_aroundBody14.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PALReviewsItemsItem$AjcClosure15`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return PALReviewsItemsItem.hasItemThumbsUp_aroundBody14(
            state[0] as PALReviewsItemsItem?,
            state[1] as JoinPoint?
        )
    }
}
