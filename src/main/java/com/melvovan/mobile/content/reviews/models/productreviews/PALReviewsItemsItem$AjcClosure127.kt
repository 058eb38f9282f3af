package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PALReviewsItemsItem$AjcClosure127`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Replays toString for the advice; the target at index 0 may be null only if the advice
        // passes it.
        return PALReviewsItemsItem.toString_aroundBody126(state[0] as PALReviewsItemsItem?, state[1] as JoinPoint?)
    }
}
