/*
 * Lets around advice proceed into hashCode_aroundBody28.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductReviews$AjcClosure29`(o: Array<Any?>) : AroundClosure(o) {
    override fun run(o: Array<Any?>): Any? {
        val state = state
        // The primitive hash is boxed by Conversions.intObject because run must return Any?, and
        // advice receives the boxed value.
        return Conversions.intObject(
            ProductReviews.hashCode_aroundBody28(
                state[0] as ProductReviews, state[1] as JoinPoint?
            )
        )
    }
}
