/*
 * Lets an AspectJ around advice resume getItemCustomerProfileLink: run passes the receiver from
 * state slot 0 and the join point from slot 1 to getItemCustomerProfileLink_aroundBody24.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PALReviewsItemsItem$AjcClosure25`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return PALReviewsItemsItem.getItemCustomerProfileLink_aroundBody24(
            state[0] as PALReviewsItemsItem?, state
                .get(1) as JoinPoint?
        )
    }
}
