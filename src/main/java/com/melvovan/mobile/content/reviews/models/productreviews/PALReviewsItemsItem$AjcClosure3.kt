/*
 * Lets an AspectJ around advice resume getItemImages: run passes the receiver from state slot 0
 * and the join point from slot 1 to getItemImages_aroundBody2.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PALReviewsItemsItem$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return PALReviewsItemsItem.getItemImages_aroundBody2(
            state[0] as PALReviewsItemsItem?,
            state[1] as JoinPoint?
        )
    }
}
