/*
 * Wraps PALReviewsItemsItem.setHelpfulYes_aroundBody58 in an AroundClosure; run passes it the
 * item, an Int and the join point.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `PALReviewsItemsItem$AjcClosure59`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val ar = this.state
        // Conversions.intValue turns the boxed slot 1 into the Int that the setter body takes.
        PALReviewsItemsItem.setHelpfulYes_aroundBody58(ar[0] as PALReviewsItemsItem?, Conversions.intValue(ar[1]), ar[2] as JoinPoint?)
        // The setter yields no value, so run returns null.
        return null
    }
}
