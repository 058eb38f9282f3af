/*
 * Runs the wrapped call for AspectJ around advice: the receiver ProductReview (index 0) and
 * JoinPoint (index 1) come from state and go to getAdditionalProperties_aroundBody0.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReview$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return ProductReview.getAdditionalProperties_aroundBody0(state[0] as `ProductReview`, state[1] as JoinPoint)
    }
}
