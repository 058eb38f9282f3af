/*
 * Around-advice closure: run passes state index 0 as the ProductReview and index 1 as the
 * JoinPoint to getImages_aroundBody16 and returns its result unchanged.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReview$AjcClosure17`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return ProductReview.getImages_aroundBody16(state[0] as `ProductReview`, state[1] as JoinPoint)
    }
}
