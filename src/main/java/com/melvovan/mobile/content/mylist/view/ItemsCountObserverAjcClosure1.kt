/*
 * Unpacks the state saved by ItemsCountObserver.onComplete and runs that observer's body. The args
 * passed to run are ignored, and null is returned because the body has no result.
 */
package com.melvovan.mobile.content.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ItemsCountObserverAjcClosure1(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state : Array<Any?> = getState() as Array<Any?>
        ItemsCountObserver.onComplete_aroundBody0(state[0] as ItemsCountObserver, state[1] as Int?, state[2] as JoinPoint)
        return null
    }
}
