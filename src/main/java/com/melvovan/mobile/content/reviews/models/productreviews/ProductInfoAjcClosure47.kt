/*
 * Proceeds with an advised copy$default call, forwarding the receiver, ten nullable values, an
 * Int, one untyped argument and the join point to its static body.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductInfo$AjcClosure47`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        // Conversions.intValue unboxes slot 11 to a primitive Int, slot 12 goes through uncast,
        // and slot 13 must be the JoinPoint, so the array needs fourteen entries.
        return ProductInfo.`copy$default_aroundBody46`(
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
            Conversions.intValue(state[11]),
            state[12],
            state[13] as JoinPoint,
        )
    }
}
