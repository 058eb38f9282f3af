package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/**
 * Restores observer, boxed success flag and join point in stored order and runs
 * onComplete_aroundBody0.
 */
class DeleteFolderObserverAjcClosure1(closureState: Array<Any?>?) : AroundClosure(closureState) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        DeleteFolderObserver.onComplete_aroundBody0(state[0] as DeleteFolderObserver, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
