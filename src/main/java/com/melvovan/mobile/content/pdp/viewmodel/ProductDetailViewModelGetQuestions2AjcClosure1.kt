/*
 * Unpacks the state array filled in the consumer's accept, casting each slot to its expected type,
 * and forwards the values to acceptAroundBody1, returning null because accept is void.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$getQuestions$2$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        `ProductDetailViewModel$getQuestions$2`.acceptAroundBody1(
            state[0] as `ProductDetailViewModel$getQuestions$2`<*>,
            state[1] as Throwable,
            state[2] as JoinPoint
        )
        return null
    }
}
