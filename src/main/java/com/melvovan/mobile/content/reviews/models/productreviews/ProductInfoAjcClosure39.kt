/*
 * Proceeds with an advised component8 call and returns component8_aroundBody38 for the ProductInfo
 * in state slot 0.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductInfo$AjcClosure39`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return ProductInfo.component8_aroundBody38(state[0] as ProductInfo, state[1] as JoinPoint)
    }
}
