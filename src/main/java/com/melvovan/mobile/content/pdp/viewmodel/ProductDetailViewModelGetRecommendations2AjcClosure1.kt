/*
 * run recovers the consumer, the throwable and the join point from the state array in accept's
 * order, calls acceptAroundBody1, and returns null for the void body.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$getRecommendations$2$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        `ProductDetailViewModel$getRecommendations$2`.acceptAroundBody1(state[0] as `ProductDetailViewModel$getRecommendations$2`<*>, state[1] as Throwable, state[2] as JoinPoint)
        return null
    }
}
