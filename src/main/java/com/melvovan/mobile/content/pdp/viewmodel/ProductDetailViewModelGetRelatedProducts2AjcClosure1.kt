/*
 * run casts the three state slots back to the consumer, the throwable and the join point in
 * accept's order, forwards them to acceptAroundBody1, and returns null.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$getRelatedProducts$2$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        `ProductDetailViewModel$getRelatedProducts$2`.acceptAroundBody1(state[0] as `ProductDetailViewModel$getRelatedProducts$2`<*>, state[1] as Throwable, state[2] as JoinPoint)
        return null
    }
}
