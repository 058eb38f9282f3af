/*
 * Passes the consumer, Throwable and join point held in its state to
 * ProductListErrorConsumer.acceptBody, then returns null to the aspect.
 */
package com.melvovan.mobile.content.plp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ProductListErrorClosure(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        ProductListErrorConsumer.acceptBody(state[0] as ProductListErrorConsumer?, state[1] as Throwable?, state[2] as JoinPoint?)
        return null
    }
}
