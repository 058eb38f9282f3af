/*
 * Proceeds with an advised component5 call and returns component5_aroundBody32 for the ProductInfo
 * in state slot 0.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductInfo$AjcClosure33`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return ProductInfo.component5_aroundBody32(state[0] as ProductInfo, state[1] as JoinPoint)
    }
}
