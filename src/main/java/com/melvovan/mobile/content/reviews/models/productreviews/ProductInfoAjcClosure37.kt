/*
 * Proceeds with an advised component7 call and returns component7_aroundBody36 for the ProductInfo
 * in state slot 0.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductInfo$AjcClosure37`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return ProductInfo.component7_aroundBody36(state[0] as ProductInfo, state[1] as JoinPoint)
    }
}
