/*
 * Proceeds with an advised getAttributes call by handing state slots 0 and 1 to
 * getAttributes_aroundBody14 and returning its result.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductInfo$AjcClosure15`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return ProductInfo.getAttributes_aroundBody14(state[0] as ProductInfo, state[1] as JoinPoint)
    }
}
