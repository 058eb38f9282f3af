/*
 * Lets an AspectJ around advice resume isItemVerifiedPurchase: run passes the receiver from state
 * slot 0 and the join point from slot 1 to isItemVerifiedPurchase_aroundBody28.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PALReviewsItemsItem$AjcClosure29`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return PALReviewsItemsItem.isItemVerifiedPurchase_aroundBody28(
            state[0] as PALReviewsItemsItem?, state
                .get(1) as JoinPoint?
        )
    }
}
