package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/**
 * Restores observer, boxed moved id and join point in stored order and runs onCompleteBody2.
 */
class MovedObserverClosure3(closureState: Array<Any?>?) : AroundClosure(closureState) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        MovedObserver.onCompleteBody2(state[0] as MovedObserver, Conversions.intValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
