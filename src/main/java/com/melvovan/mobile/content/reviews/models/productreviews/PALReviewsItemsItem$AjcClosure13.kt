/*
 * Lets an AspectJ around advice resume setItemHelpfulYes: run unboxes the int in state slot 1 and
 * passes it, with the receiver and join point, to setItemHelpfulYes_aroundBody12.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `PALReviewsItemsItem$AjcClosure13`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        PALReviewsItemsItem.setItemHelpfulYes_aroundBody12(
            state[0] as PALReviewsItemsItem?,
            Conversions.intValue(state[1]),
            state[2] as JoinPoint?
        )
        // The setter returns no value, but run must return Any?, so null goes back to the advice.
        return null
    }
}
