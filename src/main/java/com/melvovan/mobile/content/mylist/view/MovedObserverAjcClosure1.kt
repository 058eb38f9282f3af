/*
 * Restores the observer, the boxed moved id and the join point from the closure state, unboxing
 * the id with Conversions.intValue. It then runs MovedObserver's body and returns null.
 */
package com.melvovan.mobile.content.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class MovedObserverAjcClosure1(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state : Array<Any?> = getState() as Array<Any?>
        MovedObserver.onComplete_aroundBody0(state[0] as MovedObserver, Conversions.intValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
