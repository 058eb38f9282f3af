/*
 * Proceeds with an advised equals call, passing the receiver in slot 0 and the other object in
 * slot 1 to equals_aroundBody52.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductInfo$AjcClosure53`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        // Slot 1 may be null, because only slots 0 and 2 are cast to non-null types.
        return ProductInfo.equals_aroundBody52(
            state[0] as ProductInfo,
            state[1] as Any?,
            state[2] as JoinPoint,
        )
    }
}
