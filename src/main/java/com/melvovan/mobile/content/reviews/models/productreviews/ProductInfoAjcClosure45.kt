/*
 * Proceeds with an advised copy call by passing the stored receiver, ten nullable values and the
 * join point to copy_aroundBody44.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductInfo$AjcClosure45`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        // Slots 1 to 10 must follow copy's parameter order: slots 3 and 9 are Int?, slot 6 is a
        // List and the rest are String?, and a mismatch throws ClassCastException.
        return ProductInfo.copy_aroundBody44(
            state[0] as ProductInfo,
            state[1] as String?,
            state[2] as String?,
            state[3] as Int?,
            state[4] as String?,
            state[5] as String?,
            state[6] as List<*>?,
            state[7] as String?,
            state[8] as String?,
            state[9] as Int?,
            state[10] as String?,
            state[11] as JoinPoint,
        )
    }
}
