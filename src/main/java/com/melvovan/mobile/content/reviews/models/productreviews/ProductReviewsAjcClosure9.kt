/*
 * Lets around advice proceed into setAdditionalProperty_aroundBody8 with a String key from slot 1
 * and an untyped value from slot 2.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReviews$AjcClosure9`(o: Array<Any?>) : AroundClosure(o) {
    override fun run(o: Array<Any?>): Any? {
        val state = state
        ProductReviews.setAdditionalProperty_aroundBody8(
            state[0] as ProductReviews,
            state[1] as String?,
            state[2],
            state[3] as JoinPoint?
        )
        // The setter returns nothing, so proceed gets null.
        return null
    }
}
