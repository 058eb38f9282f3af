/*
 * Wraps PALReviewsItemsItem.getHelpfulNo_aroundBody60 in an AroundClosure; run calls it with the
 * item and join point and returns its Int result.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `PALReviewsItemsItem$AjcClosure61`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val ar = this.state
        // The Int result is boxed with Conversions.intObject, since run returns Any?.
        return Conversions.intObject(PALReviewsItemsItem.getHelpfulNo_aroundBody60(ar[0] as PALReviewsItemsItem?, ar[1] as JoinPoint?))
    }
}
