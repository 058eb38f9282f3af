/*
 * Lets an AspectJ around advice resume component14: run passes the state array's receiver (slot 0)
 * and join point (slot 1) to component14_aroundBody114.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PALReviewsItemsItem$AjcClosure115`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return PALReviewsItemsItem.component14_aroundBody114(state[0] as PALReviewsItemsItem?, state[1] as JoinPoint?)
    }
}
