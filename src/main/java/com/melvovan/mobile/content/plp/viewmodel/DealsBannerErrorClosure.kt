/*
 * Unpacks the closure state, with the consumer, Throwable and join point in slots 0 to 2, into
 * DealsBannerErrorConsumer.acceptBody, and returns null.
 */
package com.melvovan.mobile.content.plp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DealsBannerErrorClosure(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        DealsBannerErrorConsumer.acceptBody(state[0] as DealsBannerErrorConsumer?, state[1] as Throwable?, state[2] as JoinPoint?)
        return null
    }
}
