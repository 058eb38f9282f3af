/*
 * Lets an AspectJ around advice resume setItemThumbsUp: run unboxes the boolean in state slot 1
 * and passes it, with the receiver and join point, to setItemThumbsUp_aroundBody16.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `PALReviewsItemsItem$AjcClosure17`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        PALReviewsItemsItem.setItemThumbsUp_aroundBody16(
            state[0] as PALReviewsItemsItem?,
            Conversions.booleanValue(state[1]),
            state[2] as JoinPoint?
        )
        // The setter yields no value, yet run must return Any?, so the advice receives null.
        return null
    }
}
