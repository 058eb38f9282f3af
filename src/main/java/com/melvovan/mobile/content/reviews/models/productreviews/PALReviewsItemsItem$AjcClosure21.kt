/*
 * Lets an AspectJ around advice resume setItemHelpfulNo: run unboxes the int in state slot 1 and
 * passes it, with the receiver and join point, to setItemHelpfulNo_aroundBody20.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `PALReviewsItemsItem$AjcClosure21`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        PALReviewsItemsItem.setItemHelpfulNo_aroundBody20(
            state[0] as PALReviewsItemsItem?,
            Conversions.intValue(state[1]),
            state[2] as JoinPoint?
        )
        // The setter returns nothing, and run must return Any?, so null is handed back to the
        // advice.
        return null
    }
}
