/*
 * Called by AspectJ when the aspect proceeds, run unpacks the three-slot state array in the order
 * accept filled it, calls acceptAroundBody1, and returns null because the body returns nothing.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$getProductFreeShippingLimit$2$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        `ProductDetailViewModel$getProductFreeShippingLimit$2`.acceptAroundBody1(state[0] as `ProductDetailViewModel$getProductFreeShippingLimit$2`<*>, state[1] as Throwable, state[2] as JoinPoint)
        return null
    }
}
