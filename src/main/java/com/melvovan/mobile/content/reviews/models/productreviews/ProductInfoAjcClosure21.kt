/*
 * Proceeds with an advised getPrimaryImageIndex call, and its result is returned as Any?, so the
 * caller casts it back.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductInfo$AjcClosure21`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return ProductInfo.getPrimaryImageIndex_aroundBody20(state[0] as ProductInfo, state[1] as JoinPoint)
    }
}
