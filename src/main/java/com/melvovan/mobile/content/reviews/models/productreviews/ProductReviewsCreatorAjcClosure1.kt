/*
 * Lets around advice proceed into Creator.newArray_aroundBody0; the requested size sits boxed in
 * slot 1 and is unboxed with Conversions.intValue before the call.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductReviews$Creator$AjcClosure1`(o: Array<Any?>) : AroundClosure(o) {
    override fun run(o: Array<Any?>): Any? {
        val state = state
        return ProductReviews.Creator.newArray_aroundBody0(
            state[0] as ProductReviews.Creator, Conversions.intValue(state[1]), state[2] as JoinPoint?
        )
    }
}
