/*
 * Proceeds with an advised getBrandCode call by passing the stored receiver and join point to
 * getBrandCode_aroundBody22.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductInfo$AjcClosure23`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return ProductInfo.getBrandCode_aroundBody22(state[0] as ProductInfo, state[1] as JoinPoint)
    }
}
