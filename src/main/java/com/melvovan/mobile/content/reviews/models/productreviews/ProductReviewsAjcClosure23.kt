/*
 * Lets around advice proceed into copy_aroundBody22 using the stored state.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReviews$AjcClosure23`(o: Array<Any?>) : AroundClosure(o) {
    override fun run(o: Array<Any?>): Any? {
        val state = state
        // Slots 1 to 3 hold the nullable String, Int and List to copy with, and slot 4 holds the
        // JoinPoint.
        return ProductReviews.copy_aroundBody22(
            state[0] as ProductReviews,
            state[1] as String?,
            state[2] as Int?,
            state[3] as List<*>?,
            state[4] as JoinPoint?
        )
    }
}
