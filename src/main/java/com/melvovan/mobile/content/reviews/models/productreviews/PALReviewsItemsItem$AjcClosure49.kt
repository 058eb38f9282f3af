/*
 * Wraps PALReviewsItemsItem.getId_aroundBody48 in an AroundClosure, so that run calls it with the
 * item and join point stored in state.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PALReviewsItemsItem$AjcClosure49`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val ar = this.state
        // Slot order matters: item first, join point second, or the casts fail.
        return PALReviewsItemsItem.getId_aroundBody48(ar[0] as PALReviewsItemsItem?, ar[1] as JoinPoint?)
    }
}
