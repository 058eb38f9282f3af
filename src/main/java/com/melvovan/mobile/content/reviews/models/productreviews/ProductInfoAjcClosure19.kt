/*
 * Proceeds with an advised getProductUrl call, casting state slot 0 to ProductInfo and slot 1 to
 * JoinPoint first.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductInfo$AjcClosure19`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return ProductInfo.getProductUrl_aroundBody18(state[0] as ProductInfo, state[1] as JoinPoint)
    }
}
