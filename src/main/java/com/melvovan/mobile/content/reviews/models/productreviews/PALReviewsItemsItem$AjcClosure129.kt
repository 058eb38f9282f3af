/*
 * Lets an AspectJ around advice resume hashCode: run passes the receiver in state slot 0 and the
 * join point in slot 1 to hashCode_aroundBody128.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PALReviewsItemsItem$AjcClosure129`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return PALReviewsItemsItem.hashCode_aroundBody128(state[0] as PALReviewsItemsItem?, state[1] as JoinPoint?)
    }
}
