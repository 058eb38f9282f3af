/*
 * Lets around advice proceed into describeContents_aroundBody32.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductReviews$AjcClosure33`(o: Array<Any?>) : AroundClosure(o) {
    override fun run(o: Array<Any?>): Any? {
        val state = state
        // The Int result is boxed through Conversions.intObject because run returns Any?; slot 1
        // holds the JoinPoint.
        return Conversions.intObject(
            ProductReviews.describeContents_aroundBody32(
                state[0] as ProductReviews, state[1] as JoinPoint?
            )
        )
    }
}
