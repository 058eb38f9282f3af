/*
 * Lets around advice proceed into equals_aroundBody30.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductReviews$AjcClosure31`(o: Array<Any?>) : AroundClosure(o) {
    override fun run(o: Array<Any?>): Any? {
        val state = state
        // Slot 1 is the object compared against and is passed uncast; the boolean result is boxed
        // with Conversions.booleanObject to fit Any?.
        return Conversions.booleanObject(
            ProductReviews.equals_aroundBody30(
                state[0] as ProductReviews, state[1], state[2] as JoinPoint?
            )
        )
    }
}
