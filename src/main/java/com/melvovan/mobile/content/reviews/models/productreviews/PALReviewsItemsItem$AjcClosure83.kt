/*
 * Wraps PALReviewsItemsItem.setHasThumbsUp_aroundBody82 in an AroundClosure; run passes it the
 * item, a nullable Boolean and the join point.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PALReviewsItemsItem$AjcClosure83`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val ar = this.state
        // Slot 1 is the nullable Boolean to set, and slot 2 the join point.
        PALReviewsItemsItem.setHasThumbsUp_aroundBody82(ar[0] as PALReviewsItemsItem?, ar[1] as Boolean?, ar[2] as JoinPoint?)
        // Returns null because the setter body produces nothing.
        return null
    }
}
