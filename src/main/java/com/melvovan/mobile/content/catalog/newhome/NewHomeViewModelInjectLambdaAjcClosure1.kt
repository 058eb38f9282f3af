/*
 * Holds the inject lambda at state slot 0 and its join point at slot 1. When run is called, it
 * passes both to invoke_aroundBody0 and returns the resolved value unchanged.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeViewModel$$special$$inlined$inject$1$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val lambda = this.state[0] as `NewHomeViewModel$$special$$inlined$inject$1`
        val thisJoinPoint = this.state[1] as JoinPoint
        return `NewHomeViewModel$$special$$inlined$inject$1`.invoke_aroundBody0(lambda, thisJoinPoint)
    }
}
