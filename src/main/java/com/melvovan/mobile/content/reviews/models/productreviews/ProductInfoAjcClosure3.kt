/*
 * Proceeds with an advised setAdditionalProperty call, reading the receiver, a String, an uncast
 * value and the join point from four state slots.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductInfo$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        // Slot 2 is passed without a cast, so a value of any type, including null, reaches the
        // body.
        ProductInfo.setAdditionalProperty_aroundBody2(
            state[0] as ProductInfo,
            state[1] as String,
            state[2],
            state[3] as JoinPoint,
        )
        // The body's result is not used, so proceed always sees null here.
        return null
    }
}
