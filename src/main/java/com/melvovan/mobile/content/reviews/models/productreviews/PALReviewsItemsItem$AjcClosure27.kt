/*
 * Lets an AspectJ around advice resume getItemPostedDate: run passes the receiver from state slot
 * 0 and the join point from slot 1 to getItemPostedDate_aroundBody26, declaring any Throwable.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PALReviewsItemsItem$AjcClosure27`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return PALReviewsItemsItem.getItemPostedDate_aroundBody26(
            state[0] as PALReviewsItemsItem?, state
                .get(1) as JoinPoint?
        )
    }
}
