/*
 * Unpacks a consumer, its untyped argument and a join point from the stored closure state, then
 * passes them to acceptAroundBody and returns null.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class NewHomeFragmentConsumerAcceptClosure(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        NewHomeFragmentConsumer.acceptAroundBody(state[0] as NewHomeFragmentConsumer, state[1], state[2] as JoinPoint)
        return null
    }
}
