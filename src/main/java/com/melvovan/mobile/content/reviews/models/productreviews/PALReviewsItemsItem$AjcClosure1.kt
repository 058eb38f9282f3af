/*
 * Lets an AspectJ around advice resume getItemId on a PALReviewsItemsItem: run hands the stored
 * receiver and join point to getItemId_aroundBody0.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PALReviewsItemsItem$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot 0 of state must hold the receiver and slot 1 the join point, or the casts throw.
        return PALReviewsItemsItem.getItemId_aroundBody0(state[0] as PALReviewsItemsItem?, state[1] as JoinPoint?)
    }
}
