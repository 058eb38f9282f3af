/*
 * Wraps PALReviewsItemsItem.getHasRewarded_aroundBody74 in an AroundClosure, so that run calls it
 * with the item and join point from state.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PALReviewsItemsItem$AjcClosure75`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val ar = this.state
        // Unlike the primitive getters, the result is returned without any Conversions boxing.
        return PALReviewsItemsItem.getHasRewarded_aroundBody74(ar[0] as PALReviewsItemsItem?, ar[1] as JoinPoint?)
    }
}
